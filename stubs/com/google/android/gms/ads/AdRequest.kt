// Stand-in for the ad SDK's request: carries nothing, since no ad is ever loaded.
package com.google.android.gms.ads

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}
