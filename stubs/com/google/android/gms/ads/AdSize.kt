// Stand-in for the ad SDK's banner sizes; SMART_BANNER is the one size the screens ask for.
package com.google.android.gms.ads

class AdSize {
    companion object {
        val SMART_BANNER = AdSize()
    }
}
