/*
 * Drives the chat screen under Robolectric, opened as the main menu opens it, and reads its state
 * through UserChat's fields. One test sends blank and real text, advances the clock for the
 * delayed reply, then opens a second chat to show the history comes back from the chat_info table.
 * The other walks the clear dialog: negative keeps all, positive deletes the rows and finishes.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.UserChat;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    @Before
    public void hostMedia() {
        // Every source reports a 1000 ms length and no preparation delay, so the reply tone can
        // prepare and start under the shadow player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** Opens the chat as the main menu's chat button does. */
    private static UserChat openChat() {
        MainActivity_momo main = Robolectric.buildActivity(MainActivity_momo.class).setup().get();
        main.findViewById(R.id.btn_chat).performClick();
        // The new chat receives the intent the button started, so it gets the same extras, such as
        // the name shown in tv_name.
        return Robolectric.buildActivity(UserChat.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static void send(UserChat chat, String text) {
        chat.messageInput.setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    private static String textAt(UserChat chat, int i) {
        return ((TextView) chat.messageList.getChildAt(i)).getText().toString();
    }

    private static int gravityAt(UserChat chat, int i) {
        // END marks messages sent here and START the replies, as the reopen checks below expect.
        return ((LinearLayout.LayoutParams) chat.messageList.getChildAt(i).getLayoutParams()).gravity;
    }

    private static long rows(UserChat chat) {
        return DatabaseUtils.queryNumEntries(chat.dbHelper.getReadableDatabase(), "chat_info");
    }

    @Test
    public void messageAndRepliesInTurnAreStoredAndListedWhenTheChatReopens() {
        UserChat chat = openChat();
        assertEquals("Momo", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        // Whitespace-only text adds no bubble.
        send(chat, "   ");
        assertEquals(0, chat.messageList.getChildCount());

        send(chat, "Hello");
        assertEquals("", chat.messageInput.getText().toString());
        assertEquals("Typing", chat.statusView.getText().toString());
        assertEquals(1, chat.messageList.getChildCount());
        // Two seconds of clock run the delayed reply, which resets the status and plays the tone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("online", chat.statusView.getText().toString());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(chat.replyTone).getState());
        assertEquals(chat.replies.get(0), textAt(chat, 1));

        UserChat reopened = openChat();
        assertEquals(2, reopened.messageList.getChildCount());
        assertEquals("Hello", textAt(reopened, 0));
        assertEquals(Gravity.END, gravityAt(reopened, 0));
        assertEquals(chat.replies.get(0), textAt(reopened, 1));
        assertEquals(Gravity.START, gravityAt(reopened, 1));
        send(reopened, "Who?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Slots run Hello, reply 0, Who?, reply 1, so the new screen continues the reply order
        // rather than starting over.
        assertEquals(chat.replies.get(1), textAt(reopened, 3));
        assertEquals(4, rows(reopened));
    }

    @Test
    public void clearEmptiesTheChatAndDismissKeepsIt() {
        UserChat chat = openChat();
        send(chat, "Hello");
        chat.findViewById(R.id.btn_clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Dialog buttons dismiss through a posted message, so the looper is idled before isShowing
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // One row: Hello was stored at once, but its reply had no clock time to arrive.
        assertEquals(1, rows(chat));
        assertFalse(chat.isFinishing());

        chat.findViewById(R.id.btn_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, rows(chat));
        assertTrue(chat.isFinishing());
    }
}
