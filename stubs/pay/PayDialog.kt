/*
 * Stand-in for the pay dialog of the maker's WeChat login/pay module (a billing service that
 * cannot be had here): no payment is ever in progress, so a WeChat callback activity has nothing
 * to report to.
 */
package pay

import android.app.Activity

object PayDialog {

    /**
     * Would hand the callback activity to the payment in progress; there is none here.
     */
    fun attach(activity: Activity) {
    }
}
