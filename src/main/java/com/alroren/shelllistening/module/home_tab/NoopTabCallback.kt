/*
 * Tab action listener whose onTabAction does nothing when called.
 */
package com.alroren.shelllistening.module.home_tab

import tabhelper.FragmentTabHelper

internal class NoopTabCallback : FragmentTabHelper.TabActionListener {
    override fun onTabAction() {

    }
}
