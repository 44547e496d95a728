/*
 * Keeps a SQLite table of installed apps, one row per insert with an autoincrement id, an app name
 * and a package. insertApp stores whatever ContentValues it is given, resetAppTable deletes every
 * row, and App_Install_Test reads the package column back directly.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Keeps the apps that Alarm_Receiver saw installed, one row each with its name and package.
 */
class DatabaseHelper(context: Context) : SQLiteOpenHelper(context, "Re_App_Database", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE $appTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, Database_App_Name TEXT, Database_Package TEXT)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun insertApp(contentValues: ContentValues) {
        // Columns absent from contentValues are stored as NULL, as with the package-only row the
        // boot test inserts.
        writableDatabase.insert(appTable, null, contentValues)
    }

    fun resetAppTable() {
        writableDatabase.delete(appTable, null, null)
    }

    companion object {
        const val appTable = "Re_App_Table"
    }
}
