package com.welsalia.common.module.base

import android.app.Application
import com.welsalia.base.arch.list.BaseListViewModel

/**
 * The list view model of the common module; subclasses supply loadPage.
 */
abstract class AhzyListViewModel<T>(app: Application) : BaseListViewModel<T>(app)
