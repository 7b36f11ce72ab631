/*
 * onCreate reads the name and status extras, loads the replies array and the tone, opens
 * ChatDbHelper and replays the stored rows. sendMessage stores the outgoing row, switches the
 * status to typing, and starts a ChatCountdownTimer with the index of the next reply. saveMessage
 * is the one path that both stores and draws a message. showStoredMessages rebuilds replyCount
 * from the stored received rows, so the replies carry on in order after a restart.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dorviria.prankcall.fakecalling.prankvideocall.R;

import java.util.Arrays;
import java.util.List;

import app.callscreen.ChatClearListener;
import app.callscreen.ChatCountdownTimer;
import app.callscreen.ChatDismissListener;
import database.ChatDbHelper;

/**
 * A chat with USER_NAME. Each message sent is answered a moment later by the next of the replies, in
 * turn; every message is stored, so the chat shows again when reopened.
 */
public class UserChat extends AppCompatActivity {
    public ChatDbHelper dbHelper;
    /**
     * sentFlag, receivedFlag and sentText hold the flags and text of the last message sent, set by
     * sendMessage.
     */
    public String sentFlag;
    public String receivedFlag;
    public String sentText;
    public MediaPlayer replyTone;
    public String chatName;
    /**
     * A fixed-size list over the resource array; it must not be empty, because sendMessage takes
     * replyCount modulo its size.
     */
    public List<String> replies;
    /** How many replies were taken so far; the next one is taken from here. */
    public int replyCount;
    public TextView statusView;
    public LinearLayout messageList;
    public EditText messageInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_chat);
        Intent intent = getIntent();
        // Used both as the title and as the key that filters stored rows, so chats with the same
        // name share one history.
        chatName = intent.getStringExtra("USER_NAME");
        ((TextView) findViewById(R.id.tv_name)).setText(chatName);
        statusView = findViewById(R.id.tv_status);
        // The status line switches between the USER_ONLINE and USER_TYPING extras; a missing extra
        // shows empty text.
        statusView.setText(intent.getStringExtra("USER_ONLINE"));
        messageList = findViewById(R.id.chat_list);
        messageInput = findViewById(R.id.et_message);
        replies = Arrays.asList(getResources().getStringArray(R.array.replies));
        replyTone = MediaPlayer.create(this, R.raw.momo);
        dbHelper = new ChatDbHelper(this);
        // Runs after replies and dbHelper are set up, since it needs the database and it restores
        // replyCount.
        showStoredMessages();

        findViewById(R.id.btn_send).setOnClickListener(v -> sendMessage());
        findViewById(R.id.btn_clear).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setMessage(R.string.clear_chat)
                .setPositiveButton(R.string.clear, new ChatClearListener(this))
                .setNegativeButton(R.string.cancel, new ChatDismissListener(this))
                .show());
    }

    public void sendMessage() {
        // Because of trim, input made only of whitespace sends nothing.
        String text = messageInput.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        sentFlag = "yes";
        receivedFlag = "no";
        sentText = text;
        // An outgoing row stores "yes" and "no" as its flags and a single space as its received
        // text.
        saveMessage(chatName, sentFlag, receivedFlag, sentText, " ");
        messageInput.setText("");
        statusView.setText(getIntent().getStringExtra("USER_TYPING"));
        // The index is taken before the increment: with 3 replies and replyCount 4 the timer gets
        // 4 % 3 = 1, and replyCount becomes 5. The timer also receives this activity, 2000 and
        // 1000.
        new ChatCountdownTimer(this, 2000, 1000, replyCount++ % replies.size()).start();
    }

    /** Stores one message of the chat and shows it. */
    public void saveMessage(String name, String sent, String received, String sentText, String receivedText) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("sent", sent);
        row.put("received", received);
        row.put("sent_text", sentText);
        row.put("received_text", receivedText);
        // Called on every save; SQLiteOpenHelper returns its cached database once one is open, so
        // this does not reopen the file each time.
        dbHelper.db = dbHelper.getWritableDatabase();
        dbHelper.db.insert("chat_info", null, row);
        // The bubble is drawn whatever insert returned.
        showMessage(sent, sentText, receivedText);
        // Only a received row brings back the online status, replacing the typing status set by
        // sendMessage.
        if ("yes".equals(received)) {
            statusView.setText(getIntent().getStringExtra("USER_ONLINE"));
        }
    }

    private void showStoredMessages() {
        dbHelper.db = dbHelper.getReadableDatabase();
        // Sorting by the autoincrement id replays the rows in the order they were inserted.
        try (Cursor rows = dbHelper.db.query("chat_info", new String[]{"sent", "sent_text", "received_text"},
                "name = ?", new String[]{chatName}, null, null, "id")) {
            while (rows.moveToNext()) {
                // Every row whose sent flag is not "yes" counts as a reply already given; after
                // two stored replies, the next send uses index 2.
                if (!"yes".equals(rows.getString(0))) {
                    replyCount++;
                }
                showMessage(rows.getString(0), rows.getString(1), rows.getString(2));
            }
        }
    }

    /** Sent messages stand on the right, received ones on the left, each in its own colour. */
    private void showMessage(String sent, String sentText, String receivedText) {
        // "yes" shows the sent text; any other value, including null, shows the received text.
        boolean mine = "yes".equals(sent);
        TextView bubble = new TextView(this);
        bubble.setText(mine ? sentText : receivedText);
        bubble.setTextColor(getResources().getColor(R.color.bubble_text));
        bubble.setBackgroundResource(mine ? R.color.bubble_sent : R.color.bubble_received);
        // Padding and margin are raw pixels, so bubbles scale differently with screen density.
        bubble.setPadding(24, 12, 24, 12);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // END and START follow the layout direction, so the sides swap in right-to-left locales.
        params.gravity = mine ? Gravity.END : Gravity.START;
        params.topMargin = 8;
        messageList.addView(bubble, params);
    }
}
