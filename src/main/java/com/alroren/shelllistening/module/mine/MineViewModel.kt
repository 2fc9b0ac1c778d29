/*
 * Profile-page view model adding nothing to its base.
 */
package com.alroren.shelllistening.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(application: Application) : AhzyMineViewModel(application) {


}
