package app.callscreen;

import android.content.DialogInterface;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.UserChat;

/**
 * Listener for the dismiss option in the chat UI.
 */
public class ChatDismissListener implements android.content.DialogInterface.OnClickListener {

    /**
     * The UserChat argument is not stored; a click only dismisses the dialog.
     */
    public ChatDismissListener(UserChat userChat) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
