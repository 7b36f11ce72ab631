/*
 * Opens chat.db at schema version 1 and creates chat_info on first open. The sent and received
 * flags are TEXT, and id autoincrements to give the read order. onUpgrade does nothing, so raising
 * the version would leave the existing table as it is.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The chat's messages, one chat_info row each: the chat's name, whether it was sent or received, and
 * its text.
 */
public class ChatDbHelper extends SQLiteOpenHelper {
    /** The database last opened through this helper. */
    public SQLiteDatabase db;

    public ChatDbHelper(Context context) {
        super(context, "chat.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE chat_info (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, sent TEXT,"
                + " received TEXT, sent_text TEXT, received_text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
