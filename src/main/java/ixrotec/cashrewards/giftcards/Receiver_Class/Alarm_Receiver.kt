/*
 * Handles a broadcast whose data URI names a package: it records that package and its label in the
 * app table. When the package matches the stored profile value, it marks the referral task done,
 * posts a notification that opens Dashboard_Class and adds profileLimit to the stored coin count.
 * The steps share state only through the lateinit fields, each set on a call before it is used;
 * notificationmanager and builder are set only on the matching path.
 */
package ixrotec.cashrewards.giftcards.Receiver_Class

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import ixrotec.cashrewards.giftcards.Activity_Class.Dashboard_Class
import ixrotec.cashrewards.giftcards.R
import unnamed.DatabaseHelper
import unnamed.RewardPreferences

class Alarm_Receiver : BroadcastReceiver() {
    lateinit var App_Dbhelper: DatabaseHelper
    lateinit var PackageName: String
    lateinit var App_Receiver_intent: Intent
    lateinit var notificationmanager: NotificationManager
    lateinit var builder: NotificationCompat.Builder

    override fun onReceive(context: Context, intent: Intent) {

        /*start install app and task completed*/
        PackageName = intent.data!!.encodedSchemeSpecificPart
        App_Dbhelper = DatabaseHelper(context)
        val contentValues = ContentValues()
        // The "" + prefix turns the label into a string; getAppName returns an empty label when
        // the package is not found.
        contentValues.put("Database_App_Name", "" + getAppName(context, PackageName))
        contentValues.put("Database_Package", "" + PackageName)
        App_Dbhelper.insertApp(contentValues)

        // The comparison ignores case, and the !! throws if getString yields null.
        if (RewardPreferences.getString(context, RewardPreferences.profileValueKey, "")!!.equals(PackageName, ignoreCase = true)) {
            RewardPreferences.saveString(context, RewardPreferences.referralTaskValueKey, "true")

            App_Receiver_intent = Intent(context, Dashboard_Class::class.java)
            // A receiver context has no activity task of its own, so starting an activity from it
            // needs FLAG_ACTIVITY_NEW_TASK.
            App_Receiver_intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent for this intent,
            // refreshing it on each match instead of adding more.
            val pendingIntent = PendingIntent.getActivity(context, 0, App_Receiver_intent, PendingIntent.FLAG_UPDATE_CURRENT)

            /*notification setup start*/
            val icon = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher)
            builder = NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(icon)
                    .setContentTitle("Earn Point")
                    .setContentText("You have earn +" + RewardPreferences.profileLimit + " Coins")
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            builder.setSound(sound)
            builder.setVibrate(longArrayOf(1000, 1000))
            /*notification setup end*/

            notificationmanager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android O on, and there a notification is shown only
            // through the channel its builder names, so setChannelId comes before build.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance = NotificationManager.IMPORTANCE_DEFAULT
                val notificationChannel = NotificationChannel(CHANNEL_ID, "Earn Point", importance)
                notificationChannel.enableLights(true)
                notificationChannel.description = "You have earn +" + RewardPreferences.profileLimit + " Coins"
                notificationChannel.lightColor = Color.RED
                notificationChannel.enableVibration(true)
                notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

                assert(notificationmanager != null)
                builder.setChannelId(CHANNEL_ID)
                notificationmanager.createNotificationChannel(notificationChannel)
            }
            // The fixed id 13 means a later notify replaces the notification already shown instead
            // of adding a second one.
            notificationmanager.notify(13, builder.build())
            // Coins are stored as a string: with "40" stored and profileLimit 10, "50" is saved; a
            // stored value that is not an integer makes parseInt throw.
            val updatedPoint = Integer.parseInt(RewardPreferences.getString(context, RewardPreferences.appCoinKey, "0")) + RewardPreferences.profileLimit
            RewardPreferences.saveString(context, RewardPreferences.appCoinKey, "" + updatedPoint)
        }
        /*end*/
    }

    /*method gives with app name*/
    private fun getAppName(context: Context, packageName: String): String {
        val packageManager = context.packageManager
        var ai: ApplicationInfo? = null
        try {
            ai = packageManager.getApplicationInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // toString keeps the plain text of a styled label.
        return (if (ai != null) packageManager.getApplicationLabel(ai) else "").toString()
    }

    companion object {
        private val CHANNEL_ID = "10001"
    }
}
