package com.alroren.shelllistening.module.phonetic

import android.os.Bundle
import com.alroren.shelllistening.databinding.FragmentPhoneticLearningBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class PhoneticLearningFragment : MYBaseFragment() {
    override val isBindingEnabled: Boolean
        get() = false

    override val viewModel: PhoneticLearningViewModel by viewModel()

    /**
     * The cast throws ClassCastException unless mViewBinding is a FragmentPhoneticLearningBinding;
     * the layout reads page and viewModel.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (mViewBinding as FragmentPhoneticLearningBinding).page = this
        (mViewBinding as FragmentPhoneticLearningBinding).viewModel = viewModel
        (mViewBinding as FragmentPhoneticLearningBinding).lifecycleOwner = this

    }
}
