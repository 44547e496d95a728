// Stand-in for the StartApp SDK's setup call: no ad service is contacted.
package com.startapp.android.publish.adsCommon

import android.content.Context

object StartAppSDK {
    @JvmStatic
    fun init(context: Context, appId: String, returnAds: Boolean) {
    }
}
