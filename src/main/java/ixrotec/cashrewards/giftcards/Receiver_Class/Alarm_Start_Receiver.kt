/*
 * On each broadcast, starts MyService_Receiver and sets the referral task flag, which
 * Alarm_Receiver sets to "true" on a match, back to "false". It then opens a writable database on
 * a new DatabaseHelper and calls resetAppTable.
 */
package ixrotec.cashrewards.giftcards.Receiver_Class

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import unnamed.DatabaseHelper
import unnamed.RewardPreferences

class Alarm_Start_Receiver : BroadcastReceiver() {
    lateinit var database: SQLiteDatabase
    lateinit var Database_helper: DatabaseHelper

    override fun onReceive(context: Context, intent: Intent) {
        context.startService(Intent(context, MyService_Receiver::class.java))
        RewardPreferences.saveString(context, RewardPreferences.referralTaskValueKey, "false")

        Database_helper = DatabaseHelper(context)
        database = Database_helper.writableDatabase
        Database_helper.resetAppTable()
    }
}
