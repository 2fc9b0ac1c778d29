package util

import android.content.Context

/**
 * dp to pixels, rounded.
 */
object DpUtils {
    /**
     * Adding 0.5 rounds half up for positive values: 3dp at density 1.5 is 4.5, which gives 5px.
     */
    fun dp2px(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
