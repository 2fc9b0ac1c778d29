/*
 * Shows the phonetic learning page bound to PhoneticLearningViewModel. Its only setup is handing
 * the page, the ViewModel and the lifecycle owner to the data binding after the base fragment is
 * ready.
 */
package com.alroren.shelllistening.module.phonetic

import android.os.Bundle
import com.alroren.shelllistening.databinding.FragmentPhoneticLearningBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneticLearningFragment : MYBaseFragment<FragmentPhoneticLearningBinding, PhoneticLearningViewModel>() {
    override val isBindingEnabled: Boolean
        get() = false

    private val mViewModel: PhoneticLearningViewModel by viewModel()
    override fun getViewModel() = mViewModel

    /**
     * The layout reads page and viewModel.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        // Without a lifecycle owner, the binding would not update from LiveData used in the
        // layout.
        mViewBinding.lifecycleOwner = this

    }
}
