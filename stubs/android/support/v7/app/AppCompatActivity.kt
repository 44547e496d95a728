// Stand-in for appcompat-v7's AppCompatActivity: the real AAR needs android.arch.lifecycle, which no
// registry here serves. A plain Activity and nothing more.
package android.support.v7.app

import android.app.Activity

/**
 * It has none of AppCompatActivity's support action bar or delegate.
 */
open class AppCompatActivity : Activity()
