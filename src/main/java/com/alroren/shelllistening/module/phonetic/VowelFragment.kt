/*
 * Shows the vowel phonetic symbols in two four-column grids and plays a sound asset when an item
 * is tapped. The fragment gets its ViewModel from Koin and binds both itself and the ViewModel to
 * the layout. It then hands each of the ViewModel's two lists to initRv, which builds a separate
 * adapter for each grid. The lists are fixed, so each adapter receives its data once.
 */
package com.alroren.shelllistening.module.phonetic

import android.os.Bundle
import com.alroren.shelllistening.utils.AudioPlayerManager
import listener.OnItemChildClickListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.alroren.shelllistening.data.bean.Phonetic
import com.alroren.shelllistening.BR
import com.alroren.shelllistening.R
import com.alroren.shelllistening.databinding.FragmentVowelBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class VowelFragment :
    MYBaseFragment<FragmentVowelBinding, VowelViewModel>() {

    // We use Koin to inject the ViewModel
    private val vowelViewModel by viewModel<VowelViewModel>()

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * Returns the same Koin-provided instance that is bound to the layout, so the page and its
     * bindings share one ViewModel.
     */
    override fun getViewModel(): VowelViewModel = vowelViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mViewBinding.page = this
        mViewBinding.viewModel = vowelViewModel
        // Setting lifecycleOwner lets LiveData expressions in the layout refresh while this
        // fragment is active.
        mViewBinding.lifecycleOwner = this

        // Setup RecyclerView 1 (Short Vowels)
        initRv(mViewBinding.rvVowel1, vowelViewModel.shortVowels)

        // Setup RecyclerView 2 (Long Vowels)
        initRv(mViewBinding.rvVowel2, vowelViewModel.longVowels)
    }

    /**
     * Each grid gets its own adapter, so the two lists never share state. With 4 spans, the seven
     * short vowels fill two rows (4 + 3) and the five long vowels fill two rows (4 + 1).
     */
    private fun initRv(rv: RecyclerView, data: List<Phonetic>) {
        rv.layoutManager = GridLayoutManager(requireActivity(), 4)

        // Simple item callback from ListHelper
        val adapter = object : CommonAdapter<Phonetic>(
            BR.viewModel,
            BR.onItemClickListener,
            diffCallback = ListHelper.getSimpleItemCallback(),
            onItemClickListener = OnItemChildClickListener { _, _, item, _ -> AudioPlayerManager.playAsset((item as Phonetic).audio) }
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_phonetic
            }
        }

        // Initialize with the static list
        adapter.submitList(data)

        rv.adapter = adapter
    }

    companion object {
        const val defaultIndex = 0
    }
}
