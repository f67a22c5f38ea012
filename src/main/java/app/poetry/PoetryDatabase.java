/*
 * Single entry point to the bundled SQLite database. The poetry table holds poems with their like
 * flag and language. The settings table holds one row, id 1, with the language, text size and
 * theme indexes. Each method opens the database through the shared helper, runs one query or
 * update and closes it again.
 */
package app.poetry;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class PoetryDatabase {

    /**
     * Created on the first getInstance call with that call's context; later contexts are ignored.
     */
    public static PoetryDatabase ourInstance;
    public SQLiteOpenHelper helper;

    public static PoetryDatabase getInstance(Context context) {
        if (ourInstance == null) {
            ourInstance = new PoetryDatabase(context);
        }
        return ourInstance;
    }

    public PoetryDatabase(Context context) {
        helper = new PoetryDatabaseHelper(context);
    }

    public List<Poem> getLikedPoems() {
        List<Poem> poems = new ArrayList<>();
        SQLiteDatabase db = helper.getReadableDatabase();
        // SELECT * ties cursor indexes to the table's column order, which must be id, like index,
        // language index, title, explanation. An empty result gives an empty list.
        Cursor cursor = db.rawQuery("SELECT * FROM poetry_of_makhtumkuli_db_table WHERE like_index = '1'", null);
        if (cursor.moveToFirst()) {
            do {
                Poem poem = new Poem(cursor.getInt(0), cursor.getInt(1), cursor.getInt(2),
                        cursor.getString(3), cursor.getString(4));
                poems.add(poem);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return poems;
    }

    public int updateLikeIndex(Poem poem) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("like_index", poem.likeIndex);
        // Writes poem.likeIndex to the row with poem.id and returns the number of rows changed,
        // which is 0 if no row has that id.
        int i = db.update("poetry_of_makhtumkuli_db_table", values, "id=?", new String[]{String.valueOf(poem.id)});
        db.close();
        return i;
    }

    public int getThemeIndex() {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Column indexes follow this projection, so index 3 is theme_index.
        Cursor cursor = db.query("settings_db_table", new String[] {
                        "id", "language_index", "text_size_index", "theme_index" }, "id=?",
                new String[] { String.valueOf(1) }, null, null, null, null );
        if (cursor != null)
            cursor.moveToFirst();
        int i = cursor.getInt(3);
        db.close();
        cursor.close();
        return i;
    }

    public int getLanguageIndex() {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("settings_db_table", new String[] {
                        "id", "language_index" }, "id=?",
                new String[] { String.valueOf(1) }, null, null, null, null );
        if (cursor != null)
            cursor.moveToFirst();
        // Index 1 of this projection is language_index.
        int i = cursor.getInt(1);
        db.close();
        cursor.close();
        return i;
    }

    public int getTextSizeIndex() {
        SQLiteDatabase db = helper.getReadableDatabase();
        // Reads row id 1 only; index 2 of this projection is text_size_index.
        Cursor cursor = db.query("settings_db_table", new String[] {
                        "id", "language_index", "text_size_index" }, "id=?",
                new String[] { String.valueOf(1) }, null, null, null, null );
        if (cursor != null)
            cursor.moveToFirst();
        int i = cursor.getInt(2);
        db.close();
        cursor.close();
        return i;
    }

    public void setThemeIndex(int i) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("theme_index", i);
        // Updates the existing row id 1 and inserts nothing, so that row must already be in the
        // bundled file.
        db.update("settings_db_table", values, "id=?", new String[]{String.valueOf(1)});
        db.close();
    }

    public void setTextSizeIndex(int i) {
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("text_size_index", i);
        // Stores the size exactly as given; TextSizeDialog keeps it within 10 to 25.
        db.update("settings_db_table", values, "id=?", new String[]{String.valueOf(1)});
        db.close();
    }

}
