package app.callscreen;

import android.os.CountDownTimer;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.UserChat;

/**
 * A CountDownTimer subclass that is used to control the timing of chat messages. When it finishes,
 * the reply at the given index is added to the chat.
 */
public class ChatCountdownTimer extends CountDownTimer {

    public final UserChat chat;

    public final int index;

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override // android.os.CountDownTimer
    public void onFinish() {
        chat.sentFlag = "no";
        chat.receivedFlag = "yes";
        chat.sentText = " ";
        chat.replyTone.start();
        // index must lie within chat.replies or get() throws IndexOutOfBoundsException; the flags
        // and single-space text are saved with that reply.
        chat.saveMessage(chat.chatName, chat.sentFlag, chat.receivedFlag, chat.sentText, chat.replies.get(index));
    }

    /**
     * millis is the total countdown and interval the spacing of onTick calls.
     */
    public ChatCountdownTimer(UserChat userChat, long millis, long interval, int index) {
        super(millis, interval);
        this.chat = userChat;
        this.index = index;
    }
}
