// Stand-in for the ad SDK's start-up: no ad service is contacted.
package com.google.android.gms.ads

import android.content.Context

object MobileAds {
    fun initialize(context: Context, name: String) {
    }
}
