/*
 * Stores chat messages in a local SQLite table, each with the id of its user, one row per
 * addChatMessage call. getInstance opens the helper on the application context.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.tornevo.core.model.AdminUserChatModel;

/** Keeps the broadcast messages on the device, for each user. */
public final class FirebaseDatabaseManager extends SQLiteOpenHelper {

    private FirebaseDatabaseManager(Context context) {
        super(context, "firebase_messages.db", null, 1);
    }

    /**
     * Creates a new helper on every call rather than reusing one. The application context keeps an
     * Activity from being held.
     */
    public static FirebaseDatabaseManager getInstance(Context context) {
        return new FirebaseDatabaseManager(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each row gets an autoincremented id, so adding the same message twice stores two rows.
        db.execSQL("CREATE TABLE chat_messages (id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT, title TEXT, message TEXT, posted_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addChatMessage(AdminUserChatModel message, String userId) {
        ContentValues values = new ContentValues();
        values.put("user_id", userId);
        values.put("title", message.title);
        values.put("message", message.message);
        values.put("posted_at", message.postedAt);
        getWritableDatabase().insert("chat_messages", null, values);
    }
}
