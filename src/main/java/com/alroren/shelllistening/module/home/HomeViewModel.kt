/*
 * Home view model with no members beyond MYBaseViewModel.
 */
package com.alroren.shelllistening.module.home

import android.app.Application
import com.alroren.shelllistening.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app) {

}
