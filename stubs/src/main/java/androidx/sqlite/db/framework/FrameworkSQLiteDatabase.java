// Stand-in for androidx.sqlite's FrameworkSQLiteDatabase cursor factories (called by a_2).
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;

import cursor.CursorCallback;

public final class FrameworkSQLiteDatabase {
    /**
     * This stub binds no arguments from supportQuery, which androidx does before it creates the
     * cursor.
     */
    public static Cursor b(SupportSQLiteQuery supportQuery, SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
        return new SQLiteCursor(driver, table, query);
    }

    public static Cursor c(CursorCallback callback, SQLiteDatabase db, SQLiteCursorDriver driver, String table, SQLiteQuery query) {
        return new SQLiteCursor(driver, table, query);
    }
}
