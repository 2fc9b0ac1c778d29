/*
 * Shows the consonant chart as three four-column grids, one for each list held by
 * ConsonantViewModel. After the base setup, onActivityCreated gives the page, the ViewModel and
 * the lifecycle owner to the data binding, then calls initRv once per grid. The lists are fixed,
 * so each grid is filled once and nothing is observed afterwards.
 */
package com.alroren.shelllistening.module.phonetic

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.alroren.shelllistening.BR
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.Phonetic
import com.alroren.shelllistening.databinding.FragmentConsonantBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsonantFragment : MYBaseFragment<FragmentConsonantBinding, ConsonantViewModel>() {
    companion object {
        const val DEFAULT_TYPE = 0
    }

    override val isBindingEnabled: Boolean
        get() = false

    /**
     * Koin resolves this lazily on first access and scopes it to this fragment.
     */
    private val mViewModel: ConsonantViewModel by viewModel()
    override fun getViewModel() = mViewModel

    /**
     * The page, viewModel and lifecycleOwner must be set before the grids are built.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // One variable is reused for all three grids. rvConsonant1 gets voiceless, rvConsonant2
        // voiced and rvConsonant3 sonorant consonants.
        var recyclerView: RecyclerView
        recyclerView = mViewBinding.rvConsonant1
        initRv(recyclerView, viewModel.voicelessConsonants)
        recyclerView = mViewBinding.rvConsonant2
        initRv(recyclerView, viewModel.voicedConsonants)
        recyclerView = mViewBinding.rvConsonant3
        initRv(recyclerView, viewModel.sonorantConsonants)
    }


    /**
     * With four columns, the ten voiceless entries fill rows of 4, 4 and 2. The anonymous subclass
     * only supplies the item layout, and the diff keys each entry on its name.
     */
    fun initRv(recyclerView: RecyclerView, list: List<Phonetic>) {
        recyclerView.layoutManager = GridLayoutManager(requireActivity(), 4)
        val adapter =
            object : CommonAdapter<Phonetic>(
                BR.viewModel,
                BR.onItemClickListener,
                diffCallback = ListHelper.getSimpleItemCallback<Phonetic>(),
                diffKey = { it.name }
            ) {
                override fun getLayoutId(): Int {
                    return R.layout.item_phonetic
                }
            }

        adapter.submitList(list)
        recyclerView.adapter = adapter
    }
}
