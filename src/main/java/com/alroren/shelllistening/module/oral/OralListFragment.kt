/*
 * Shows the oral practice list and opens a practice screen for a chosen entry. On activity
 * creation it binds the page and view model, starts loading the list and observes it with an image
 * observer. openPractice reads the entry at a position, looks up its raw resource id by name and
 * routes to the practice fragment with ORAL_NAME and ORAL_RES. A limited entry first needs a
 * passing login-and-VIP check; otherwise nothing opens.
 */
package com.alroren.shelllistening.module.oral

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityRouter
import com.alroren.shelllistening.databinding.FragmentOralListBinding
import com.alroren.shelllistening.module.base.MYBaseFragment
import com.alroren.shelllistening.utils.CheckLoginAndVip
import org.koin.androidx.viewmodel.ext.android.viewModel

class OralListFragment : MYBaseFragment<FragmentOralListBinding, OralListViewModel>(), View.OnClickListener {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val mViewModel: OralListViewModel by viewModel()
    override fun getViewModel() = mViewModel

    override fun isLoginRequired(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        viewModel.launch { viewModel.loadOralList() }

        // Observation is tied to the activity's lifecycle rather than the fragment's.
        viewModel.oralList.observe(requireActivity(), OralListImageObserver(this))
    }

    override fun onClick(v: View?) {
    }

    fun openPractice(position: Int, isLimit: Boolean) {
        if (isLimit) {
            CheckLoginAndVip.checkLoginAndVip(requireActivity()) {
                if (it) {
                    val bean = viewModel.oralList.getValue()!![position]
                    // getIdentifier returns 0 when no raw resource has that name, and that 0 is
                    // passed on as ORAL_RES.
                    val res = resources.getIdentifier(bean.resName, "raw", context?.getPackageName())
                    val router = ActivityRouter(this)
                    router.put("ORAL_NAME", bean.name)
                    router.put("ORAL_RES", res)
                    router.startFragment(OralPracticeFragment::class.java)
                }
            }
        } else {
            val bean = viewModel.oralList.getValue()!![position]
            val res = resources.getIdentifier(bean.resName, "raw", context?.getPackageName())
            val router = ActivityRouter(this)
            router.put("ORAL_NAME", bean.name)
            router.put("ORAL_RES", res)
            router.startFragment(OralPracticeFragment::class.java)
        }
    }
}
