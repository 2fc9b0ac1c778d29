/*
 * Adds one tab per fragment class to a StableFragmentTabHost and keeps each tab's icon and label
 * colour matched to the current tab. Subclasses supply the colour and three resource arrays that
 * are read by tab position, so init must be given the classes in the order the arrays use. After
 * init, every tab change repaints all indicators, then tells the change listener, then the action
 * listener.
 */
package tabhelper

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.R

/**
 * Builds one tab per page class on a tab host: a layout_tab_item view with the page's icon and
 * label; the selected tab shows its selected icon and its label in [highlightColor].
 */
abstract class FragmentTabHelper(
    private val host: StableFragmentTabHost,
    private val manager: FragmentManager,
    private val context: Context,
) {
    abstract val highlightColor: Int

    /**
     * Read by tab index on every repaint, so it needs at least as many entries as classes given to
     * init, or updateTabs throws.
     */
    abstract val iconResIds: Array<Int>

    abstract val selectedIconResIds: Array<Int>

    abstract val labelResIds: Array<Int>

    /**
     * Optional. The tab-change lambda reads this field on each change, so a listener set after
     * init still gets later changes.
     */
    private var tabChangeListener: TabHost.OnTabChangeListener? = null

    private var tabActionListener: TabActionListener? = null

    /**
     * Indicator views in the order their tabs were added, so a list index equals the host's tab
     * index.
     */
    private val tabViews = ArrayList<View>()

    fun init(vararg classes: Class<out Fragment>) {
        // The host is set up before any tab is added; tab_content is the container id handed to
        // it.
        host.setup(context, manager, R.id.tab_content)
        classes.forEachIndexed { index, cls ->
            val tabView = LayoutInflater.from(context).inflate(R.layout.layout_tab_item, host.tabWidget, false)
            tabView.findViewById<TextView>(R.id.tvTabText).setText(labelResIds[index])
            tabViews.add(tabView)
            // The class name serves as the tab's tag and is what tabChangeListener later receives
            // as tabId.
            host.addTab(host.newTabSpec(cls.name).setIndicator(tabView), cls, null)
        }
        // Paints the starting selection once, because the listener below repaints only on later
        // changes.
        updateTabs()
        host.setOnTabChangedListener { tabId ->
            updateTabs()
            tabChangeListener?.onTabChanged(tabId)
            tabActionListener?.onTabAction()
        }
    }

    fun setTabChangeListener(listener: TabHost.OnTabChangeListener) {
        tabChangeListener = listener
    }

    fun setTabActionListener(listener: TabActionListener) {
        tabActionListener = listener
    }

    /**
     * With three tabs and currentTab 1, tab 1 gets selectedIconResIds[1] and highlightColor, while
     * tabs 0 and 2 get their plain icons in grey.
     */
    private fun updateTabs() {
        tabViews.forEachIndexed { index, tabView ->
            val selected = index == host.currentTab
            tabView.findViewById<ImageView>(R.id.ivTabIcon)
                .setImageResource(if (selected) selectedIconResIds[index] else iconResIds[index])
            tabView.findViewById<TextView>(R.id.tvTabText)
                .setTextColor(if (selected) highlightColor else Color.GRAY)
        }
    }

    /**
     * Told after every tab change, once the change listener has run.
     */
    interface TabActionListener {
        fun onTabAction()
    }
}
