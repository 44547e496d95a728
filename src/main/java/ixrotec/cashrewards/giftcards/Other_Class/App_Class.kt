package ixrotec.cashrewards.giftcards.Other_Class

import android.app.Application
import com.startapp.android.publish.adsCommon.StartAppSDK
import unnamed.AdsInitializer
import unnamed.RewardPreferences

class App_Class: Application() {

    /*for ads init start*/
    override fun onCreate() {
        super.onCreate()

        // StartApp is set up before AdsInitializer, both once per process start.
        StartAppSDK.init(this, RewardPreferences.startAppId, true)
        AdsInitializer.initialize(this, RewardPreferences.prefFileName)
    }
    /*for ads init end*/
}
