/*
 * Keeps two SQLite tables, designs and favourits, each holding unique names with an insert
 * timestamp. LandingPage fills designs through saveDesigns and reads its size with getDesignCount.
 * addFavourite, removeFavourite and getFavourites manage the favourites list. Each favourites
 * method opens the database and closes it again before returning. The design methods leave it
 * open. Because name is UNIQUE in both tables, inserting a name that is already present fails for
 * that row only, and insert returns -1.
 */
package welvirex.designs.menhdi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {

    public DbHelper(Context context) {
        // Version 1 of the database file; raising this number makes SQLiteOpenHelper call
        // onUpgrade, which wipes both tables.
        super(context, "MyDBName", null, 1);
    }

    public void removeFavourite(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deletes by exact name. The UNIQUE constraint means at most one row matches, and an
        // unknown name deletes nothing.
        db.delete("favourits", "name = ? ", new String[]{name});
        db.close(); // Closing database connection
    }

    public long addFavourite(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", name);
        // Returns the new row id, or -1 if the name is already a favourite, since the UNIQUE
        // column rejects the insert.
        long ID = db.insert("favourits", null, contentValues);
        db.close(); // Closing database connection
        return ID;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        String query;
        // id and timestamp fill themselves, so callers only ever supply name.
        query = "CREATE TABLE designs(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name TEXT NOT NULL UNIQUE," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(query);

        query = "CREATE TABLE favourits(id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "name TEXT NOT NULL UNIQUE," +
                "timestamp DATETIME DEFAULT CURRENT_TIMESTAMP)";
        db.execSQL(query);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops both tables and rebuilds them, so any upgrade discards the user's saved
        // favourites.
        String query = "DROP TABLE IF EXISTS 'designs'";
        db.execSQL(query);
        query = "DROP TABLE IF EXISTS 'favourits'";
        db.execSQL(query);
        onCreate(db);
    }

    public ArrayList<String> getFavourites() {

        ArrayList<String> favouriteList = new ArrayList<String>();
        SQLiteDatabase db = this.getWritableDatabase();
        // Newest first: the most recently added favourite is returned at index 0, and an empty
        // table gives an empty list.
        String selectQuery = "SELECT  * FROM favourits ORDER BY timestamp DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                favouriteList.add(cursor.getString(cursor.getColumnIndex("name")));
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close(); // Closing database connection
        return favouriteList;
    }

    /**
     * Counts rows by walking a full SELECT. On an SQLite error it logs the error and reports 0,
     * which makes LandingPage rewrite the designs.
     */
    public int getDesignCount() {

        int count = 0;
        try {
            String countQuery = "SELECT  * FROM designs";
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(countQuery, null);
            count = cursor.getCount();
            cursor.close();
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

        return count;
    }

    public void saveDesigns(ArrayList<String[]> allDesigns) {
        SQLiteDatabase db = this.getWritableDatabase();
        // All inserts share one transaction, so a long list is written in a single commit. If any
        // step throws, endTransaction rolls back everything.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            for (String[] names : allDesigns) {
                values.put("name", names[0]);
                // Names already in the table fail silently here with -1, so re-saving the full
                // list adds only the new names.
                db.insert("designs", null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

}
