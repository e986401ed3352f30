/*
 * Wraps a recipe database that ships as an app asset. prepareDatabase copies that file into the
 * app's database folder when none exists or when the version stored in TipPrefs is 1 or less, and
 * getAllRecipes runs that check before every full query. The other methods set or clear the
 * Favourite flag of rows by name, return favourites, or fetch one row by serial. The open helper
 * creates no schema, so every table and column comes from the copied file, and cursors returned
 * here are left for the caller to close.
 */
package com.evreno.pakistanifoodrecipes;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class RecipeDatabase {
    /**
     * Column and table names as spelled in the shipped file; queries fail if these differ from it.
     */
    public static String nameColumn = "RecepieName";
    public static String ingredientsColumn = "RecepieIngredients";
    public static String detailColumn = "RecepieDetail";
    public static String favouriteColumn = "Favourite";
    public static String serialColumn = "Serial";
    public static String databaseName = "BodyBuilding.db";
    public static String recipesTable = "Recepies";
    private DbOpenHelper dbHelper;
    private Context context;


    public RecipeDatabase(Context ctx) {
        context = ctx;
        dbHelper = new DbOpenHelper(context);
    }

    /**
     * A failed read-only open throws SQLiteException, which is caught so that a missing or
     * unreadable file yields false; a handle that did open is closed at once.
     */
    private boolean databaseExists() {
        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = SQLiteDatabase.openDatabase(context.getDatabasePath(databaseName).getPath(),
                    null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException sqLiteException) {
        }

        if (sqLiteDatabase != null) {
            sqLiteDatabase.close();
        }

        return sqLiteDatabase != null;
    }

    /**
     * Sets RecipeData.isFavourite to true when any row with this name has Favourite 1; it only
     * ever assigns true, so with no such row the flag keeps its prior value.
     */
    public void checkFavorite(String name) {

        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT " + favouriteColumn + " From " + recipesTable + " WHERE " + nameColumn + " =?", new String[]{name});

        Log.e("FAvOrNot", " " + cursor.getCount());
        if (cursor.getCount() > 0) {

            cursor.moveToFirst();

            do {

                Log.e("Favorite", " " + cursor.getInt(cursor.getColumnIndex(favouriteColumn)));

               if (cursor.getInt(cursor.getColumnIndex(favouriteColumn)) == 1)
                RecipeData.isFavourite = true;


            } while (cursor.moveToNext());
        }
        cursor.close();
    }


    public void removeFavorite(String name){
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(favouriteColumn, 0);

        // update returns the number of rows changed, which is 0 when no recipe has this name.
        long result = sqLiteDatabase.update(recipesTable, contentValues, nameColumn + " =?", new String[]{name});

        Log.e("REmovedFromfavorite",  " " + result);
    }
    /**
     * Overwrites the database file with the asset in chunks of up to 1024 bytes; read returns -1
     * at end of stream, which ends the loop.
     */
    public void copyDatabaseFromAssets() throws IOException {

        String destinationPath = context.getDatabasePath(databaseName).getPath(); //have database path
        InputStream inputStream = context.getAssets().open(databaseName);
        OutputStream outputStream = new FileOutputStream(destinationPath);
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, length);
        }
        outputStream.flush();
        outputStream.close();
        inputStream.close();
    }

    /**
     * Example: with no file yet, the helper opens and closes to make the path, the asset is copied
     * and version 2 is stored. With a file and stored version 1, the file is recopied and version
     * 2 is stored. With version 2 or higher, nothing happens.
     */
    public void prepareDatabase() throws IOException {
        TipPrefs tipPrefs = new TipPrefs(context);
        boolean dbExist = databaseExists();
        int dbVersion = tipPrefs.getDatabaseVersion();
        if (!dbExist) {
            // Opening through the helper creates the database file and its folder first, so the
            // copy has a destination.
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            db.close();
            try {
                copyDatabaseFromAssets();
                tipPrefs.setDatabaseVersion(2);
            } catch (IOException e) {
                // Here a copy failure becomes an Error; in the else branch an IOException reaches
                // the caller instead.
                throw new Error("Error copying database");
            }
        } else {
            if (dbVersion <= 1) {
                copyDatabaseFromAssets();
            }

            if (1 >= dbVersion) {
                tipPrefs.setDatabaseVersion(2);
            }
        }

    }

    public Cursor getAllRecipes() throws IOException {
        prepareDatabase();

        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursorRecipes = db.query(recipesTable, new String[]{nameColumn,
                        ingredientsColumn,
                        detailColumn,
                        favouriteColumn},
                null, null, null, null, null, null);

        return cursorRecipes;

    }

    public Cursor getFavorites() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Favourite is compared against '1', the value addFavorite writes.
        Cursor fav = db.rawQuery("SELECT *  "
                + " from " + recipesTable + " where " + favouriteColumn + " ='1'", null);


        return fav;
    }

    public Cursor getRecipeBySerial(int id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * from " + recipesTable + " WHERE " + serialColumn + " ='" + id + "'", null);
        return cursor;
    }

    public void addFavorite(String name){
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        ContentValues contentValues = new ContentValues();

        contentValues.put(favouriteColumn, 1);
        long result = sqLiteDatabase.update(recipesTable, contentValues, nameColumn + " =?", new String[]{name});
        Log.e("Result",  " " + result);
    }

    private static class DbOpenHelper extends SQLiteOpenHelper {

        DbOpenHelper(Context context) {
            // With version 1 and empty onCreate and onUpgrade, the helper never builds or migrates
            // tables; the content version is tracked in TipPrefs instead.
            super(context, databaseName, null, 1);
        }


        @Override
        public void onCreate(SQLiteDatabase sqLiteDatabase) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

        }
    }
}
