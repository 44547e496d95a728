/*
 * Keeps an Alarm_Receiver registered for ACTION_PACKAGE_ADDED for as long as the service lives: it
 * registers in onCreate and unregisters in onDestroy, after which installs go unheard, as
 * App_Install_Test checks.
 */
package ixrotec.cashrewards.giftcards.Receiver_Class

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder

/**
 * While it runs, Alarm_Receiver hears every app install.
 */
class MyService_Receiver : Service() {
    lateinit var App_Receiver: Alarm_Receiver

    override fun onCreate() {
        super.onCreate()
        App_Receiver = Alarm_Receiver()
        val filter = IntentFilter(Intent.ACTION_PACKAGE_ADDED)
        // Package broadcasts carry a package: data URI, so a filter without this scheme would
        // match none of them.
        filter.addDataScheme("package")
        registerReceiver(App_Receiver, filter)
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onDestroy() {
        unregisterReceiver(App_Receiver)
        super.onDestroy()
    }
}
