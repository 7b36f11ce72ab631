package app.callscreen;

import android.content.DialogInterface;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.UserChat;

import database.ChatDbHelper;

/**
 * Listener for the clear chat option in the UserChat UI.
 *
 * <p>This class implements the {@link android.content.DialogInterface.OnClickListener} interface
 * to handle the click event when the user selects the clear chat option. It deletes all the chat
 * messages from the local database and closes the UserChat screen.
 */
public class ChatClearListener implements android.content.DialogInterface.OnClickListener {

    public final UserChat chat;

    public ChatClearListener(UserChat userChat) {
        this.chat = userChat;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        ChatDbHelper dbHelper = chat.dbHelper;
        // Opens a writable database and deletes every chat_info row, since the where clause is
        // null. It then closes it, leaving dbHelper.db closed.
        dbHelper.db = dbHelper.getWritableDatabase();
        dbHelper.db.delete("chat_info", null, null);
        dbHelper.db.close();
        chat.finish();
    }
}
