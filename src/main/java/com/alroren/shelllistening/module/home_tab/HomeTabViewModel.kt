/*
 * Subscribes to ChangeTabEvent on the main thread. It requires the activity to have set
 * tabChangeCallback first.
 */
package com.alroren.shelllistening.module.home_tab

import android.app.Application
import com.alroren.shelllistening.module.base.MYBaseViewModel
import event.ChangeTabEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabViewModel(
    app: Application
) : MYBaseViewModel(app) {

    var tabChangeCallback: TabChangeCallback? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(changeTabEvent: ChangeTabEvent) {
        if (tabChangeCallback == null) {
            throw NullPointerException()
        }
    }

    /**
     * This interface declares no members, so implementing it only identifies the receiver.
     */
    interface TabChangeCallback {

    }
}
