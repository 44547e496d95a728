// Stand-in for StartApp's ad type, handed to the display listener.
package com.startapp.android.publish.adsCommon

open class Ad
