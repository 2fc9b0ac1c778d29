/*
 * Open view model that passes the Application to AhzyViewModel and adds nothing.
 */
package com.alroren.shelllistening.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel(app: Application) : AhzyViewModel(app)
