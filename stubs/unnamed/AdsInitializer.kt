// Stand-in for the ad SDK's start-up: no ad service is contacted.
package unnamed

import android.content.Context

object AdsInitializer {
    fun initialize(context: Context, name: String) {
    }
}
