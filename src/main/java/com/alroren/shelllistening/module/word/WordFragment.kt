/*
 * Lists word groups loaded by the view model and opens DetailFragment for a tapped group, passing
 * its name and word list. When showHide is true, opening is gated by CheckLoginAndVip and goes
 * ahead only if its callback reports true. Otherwise the page opens directly. onActivityCreated
 * starts the coroutine load and observes words with the activity as lifecycle owner.
 */
package com.alroren.shelllistening.module.word

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityRouter
import com.alroren.shelllistening.databinding.FragmentWordBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import com.alroren.shelllistening.utils.CheckLoginAndVip
import org.koin.androidx.viewmodel.ext.android.viewModel

class WordFragment : MYBaseFragment<FragmentWordBinding, WordViewModel>(), View.OnClickListener {

    private val mViewModel: WordViewModel by viewModel()
    override fun getViewModel() = mViewModel

    override fun isLoadingEnabled() = false

    /**
     * position indexes words.value; a null list or name throws through !!, and an out-of-range
     * position throws IndexOutOfBoundsException.
     */
    fun openWordDetail(position: Int, showHide: Boolean) {
        if (showHide) {
            val activity = requireActivity()
            CheckLoginAndVip.checkLoginAndVip(activity) { dontToVip ->
                if (dontToVip) {
                    mViewModel.words.value?.get(position)
                    val wordName: String = mViewModel.words.value?.get(position)?.name!!
                    val words = mViewModel.words.value?.get(position)!!.words
                    val router = ActivityRouter(this@WordFragment)
                    // Both extras travel under the literal keys WORD_NAME and WORDS.
                    router.put("WORD_NAME", wordName)
                    router.put("WORDS", words)
                    router.startFragment(DetailFragment::class.java)
                }
            }
        } else {
            // Same steps as the gated branch, without the login and VIP check.
            mViewModel.words.value?.get(position)
            val wordName: String = mViewModel.words.value?.get(position)?.name!!
            val words = mViewModel.words.value?.get(position)!!.words
            val router = ActivityRouter(this@WordFragment)
            router.put("WORD_NAME", wordName)
            router.put("WORDS", words)
            router.startFragment(DetailFragment::class.java)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = mViewModel
        mViewBinding.lifecycleOwner = this

        // The load runs in a coroutine started by the view model, so words fill in later.
        mViewModel.loadWordsCoroutine()
        mViewModel.words.observe(requireActivity()) { }

    }

    override fun onClick(p0: View?) {}

}
