/*
 * Holds the guide's current page index, starting at 0, and the image resource shown for it,
 * starting with the first guide background.
 */
package com.alroren.shelllistening.module.splash.guide

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alroren.shelllistening.R
import com.alroren.shelllistening.module.base.MYBaseViewModel

class GuideViewModel(app: Application) : MYBaseViewModel(app) {
        // Observable fields
        val pageIndex = MutableLiveData(0)
        val imageResId = MutableLiveData(R.drawable.guide_bg_1)
}
