/*
 * Configures the shared fragment tab helper for the home screen's three tabs. It supplies a
 * highlight colour and parallel arrays of unselected icons, selected icons and labels.
 */
package com.alroren.shelllistening.module.home_tab

import android.content.Context
import android.graphics.Color
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import tabhelper.FragmentTabHelper

internal class HomeTabHelper(
    host: StableFragmentTabHost?,
    manager: FragmentManager?,
    context: Context,
) : FragmentTabHelper(host!!, manager!!, context) {

    override val highlightColor: Int = Color.parseColor("#FFDCFB8A")

    /**
     * Index 0 is home, 1 is the new-word list and 2 is mine. All three arrays must keep this order
     * and length.
     */
    override val iconResIds: Array<Int> =
        arrayOf(
            com.alroren.shelllistening.R.drawable.tab_home_page_ic_unselect,
            com.alroren.shelllistening.R.drawable.tab_middle_page_ic_unselect,
            com.alroren.shelllistening.R.drawable.tab_mine_ic_unselect
        )

    override val selectedIconResIds: Array<Int> =
        arrayOf(
            com.alroren.shelllistening.R.drawable.tab_home_page_ic_select,
            com.alroren.shelllistening.R.drawable.tab_middle_page_ic_select,
            com.alroren.shelllistening.R.drawable.tab_mine_ic_select
        )

    override val labelResIds: Array<Int> =
        arrayOf(
            com.alroren.shelllistening.R.string.home_tab_name,
            com.alroren.shelllistening.R.string.new_word_tab_name,
            com.alroren.shelllistening.R.string.mine_tab_name
        )
}
