/*
 * Adds nothing to MYBaseViewModel and only passes the Application through.
 */
package com.alroren.shelllistening.module.phonetic

import android.app.Application
import com.alroren.shelllistening.module.base.MYBaseViewModel

class PhoneticLearningViewModel(app:Application):MYBaseViewModel(app) {
}
