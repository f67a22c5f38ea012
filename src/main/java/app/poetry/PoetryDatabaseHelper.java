/*
 * Opens the database file shipped in the app's assets through SQLiteAssetHelper, at schema version
 * 1.
 */
package app.poetry;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class PoetryDatabaseHelper extends SQLiteAssetHelper {

    public PoetryDatabaseHelper(Context context) {
        super(context,
                "poetry_of_makhtumkuli_data_base.db",
                null,
                1);
    }

}
