package com.welsalia.base.arch;

import androidx.fragment.app.Fragment;

/**
 * The view-model accessor of BaseVMFragment, in Java so that pages may override getViewModel()
 * as a function while callers read it as the property {@code page.viewModel}.
 */
public abstract class VMFragmentCore<VM extends BaseViewModel> extends Fragment {

    /**
     * Pages that keep their view model under another name hand it over here.
     */
    public BaseViewModel createViewModel() {
        // Null by default, so getViewModel() returns null unless a page overrides this or
        // getViewModel().
        return null;
    }

    @SuppressWarnings("unchecked")
    public VM getViewModel() {
        // Unchecked: the value must really be a VM, or the ClassCastException appears where a
        // caller uses it.
        return (VM) createViewModel();
    }
}
