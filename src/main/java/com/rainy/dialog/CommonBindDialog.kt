package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A CommonDialog whose content is the data-bound layout [layoutId]; [action] receives the binding
 * and the dialog once the content is created.
 */
open class CommonBindDialog<B : ViewDataBinding> : CommonDialog() {

    var layoutId: Int = 0

    var action: ((B, Dialog?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // layoutId must name a data-bound layout and be set before the dialog is shown.
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        // With a lifecycle owner, LiveData in the layout updates the views.
        binding.lifecycleOwner = this
        // The fragment's dialog already exists here, because DialogFragment creates it before
        // onCreateView.
        action?.invoke(binding, dialog)
        return binding.root
    }
}
