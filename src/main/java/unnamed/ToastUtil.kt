package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Toasts for RewardPreferences. The duration is in seconds: up to the two seconds of Android's
 * short toast gives a short one, more gives a long one.
 */
object ToastUtil {
    const val STYLE_DEFAULT = 0

    fun makeText(context: Context, message: String, style: Int, duration: Int): Toast {
        // For example, a duration of 2 gives LENGTH_SHORT and 3 gives LENGTH_LONG.
        return Toast.makeText(context, message, if (duration > 2) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
    }
}
