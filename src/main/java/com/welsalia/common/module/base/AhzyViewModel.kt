package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.BaseViewModel

/**
 * The plain view model of the common module; Koin creates it for pages that need no own state.
 */
open class AhzyViewModel(app: Application) : BaseViewModel(app)
