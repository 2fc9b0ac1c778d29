package com.alroren.shelllistening.module.vip

import android.view.View
import listener.OnItemChildClickListener

/**
 * The banner's item click. (The APM track-file helpers this class also held read the APMInsight
 * SDK, which is not in the tree, and nothing called them.)
 */
class TrackInfoHelper : OnItemChildClickListener {

    override fun onItemChildClick(itemView: View, childView: View, item: Any?, position: Int) {
        // Banner images have no click action
    }
}
