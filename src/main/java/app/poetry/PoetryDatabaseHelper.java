package app.poetry;

import android.content.Context;

public class PoetryDatabaseHelper extends d.d.a.a {

    /**
     * Opens the poem database file at schema version 1.
     */
    public PoetryDatabaseHelper(Context context) {
        super(context,
                "poetry_of_makhtumkuli_data_base.db",
                null,
                1);
    }

}
