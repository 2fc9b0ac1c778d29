/*
 * Shows the saved new words as a one-column list backed by NewWordListViewModel. Each item can be
 * deleted, and a clear-all button removes them all; both first ask through the view model's
 * confirm dialog. initView resets the paging counters and fetches the list itself, so auto load is
 * off. onResume refreshes the list each time the page returns.
 */
package com.alroren.shelllistening.module.new_word

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.LoadType
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.alroren.shelllistening.BR
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.databinding.NewWordFragmentListBinding
import com.alroren.shelllistening.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewWordListFragment : MYBaseListFragment<NewWordFragmentListBinding, NewWordListViewModel, WordBean>() {

    private
    /**
     * Exposed through getViewModel, which ClearAllLauncher uses to reach the items and to refresh
     * them.
     */
    val mViewModel by viewModel<NewWordListViewModel>()

    companion object {
        private
        const val PAGE_START = 0
    }

    override
    /**
     * Off because initView starts the FETCH itself, after resetting the paging counters.
     */
    fun isAutoLoad(): Boolean {
        return false
    }

    override
    fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = viewLifecycleOwner
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        // reset the paging state before fetching again
        mViewModel.pageIndex = 0
        mViewModel.loadedCount = 0
        mViewModel.totalCount = 0
        mViewModel.load(LoadType.FETCH)
        // 清空: asks with the same hint dialog, then deletes every loaded word.
        view.findViewById<View>(R.id.clear_all).setOnClickListener {
            // Cancel does nothing; confirm runs ClearAllLauncher with this fragment.
            mViewModel.showConfirmDialog(requireActivity(), getString(R.string.new_word_clear_all_hint), {}, ClearAllLauncher(this))
        }
        // topBar may be null; when present its title is cleared.
        topBar?.setTitle("")
    }

    override
    fun getViewModel(): NewWordListViewModel {
        return mViewModel
    }

    private
    /**
     * Each item layout gets the view model and the click listener bound to these binding
     * variables.
     */
    val adapter = createPageAdapter(
        BR.viewModel,
        BR.onItemClickListener,
        null,
        R.layout.item_new_word_bean
    )

    override
    fun onItemClick(itemView: View, view: View, t: Any, position: Int) {
        val item = t as WordBean
        // Only taps on an item's delete button act; any other click is ignored.
        if (view.id == R.id.delete) {
            getViewModel().showConfirmDialog(requireActivity(),
                content = "确定要删除吗？",
                onClickCancel = {},
                onClickNotarize = DeleteWordAction(this, item)
            )
        }
    }

    override
    fun getAdapter() = adapter

    override
    fun createLayoutManager(): RecyclerView.LayoutManager {
        // A span count of 1 with vertical orientation makes this a single-column list.
        return GridLayoutManager(
            requireContext(),
            1,
            GridLayoutManager.VERTICAL,
            false
        )
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list matches the database after returning from another
        // screen.
        mViewModel.refresh()
    }

    override
    fun getLoadMoreType(): LoadMoreType {
        // Off because loadPage returns every word in one page.
        return LoadMoreType.NONE
    }
}
