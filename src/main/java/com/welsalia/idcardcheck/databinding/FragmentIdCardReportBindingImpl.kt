/*
 * Binds the report screen's layout to an IdCardReportFragment held as the page variable. An
 * EditText is two-way bound to the fragment's mInPutText LiveData, an image preview and
 * placeholder follow mImagePath, and three views get click handlers for going back, picking a
 * picture and submitting. Changes from the LiveData, from setPage or from invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views they cover. Bit 1 is the text, 2 the image path, 8 the page, and 16 a
 * full refresh that also installs the one-time listeners.
 */
package com.welsalia.idcardcheck.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import callback.ClickCallback
import com.welsalia.base.widget.QMUIRadiusImageView
import com.welsalia.common.AhzyAppHelper
import com.welsalia.idcardcheck.R
import com.welsalia.idcardcheck.module.report.IdCardReportFragment
import com.welsalia.idcardcheck.module.report.PhotoSelectHandler
import com.welsalia.idcardcheck.module.report.SubmitReportCoroutine
import com.welsalia.idcardcheck.module.utils.PermissionCanAskAgainCondition
import com.welsalia.idcardcheck.module.utils.PermissionDeniedAction
import com.welsalia.idcardcheck.module.utils.PictureSelectorLauncher
import com.welsalia.permission.ActivityPermissionCallback
import com.welsalia.permission.DialogHolder
import com.welsalia.permission.StoragePermissionDialogAction
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import java.io.File
import kotlinx.coroutines.launch
import permissions.PermissionChecker
import permissions.PermissionRequest
import picker.PictureSelectRequest
import toast.DialogToast

/**
 * Also acts as the ClickCallback listener, so the back click on mboundView1 is routed to
 * _internalCallbackOnClick.
 */
class FragmentIdCardReportBindingImpl : FragmentIdCardReportBinding, ClickCallback.Listener {

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView2: EditText
    private val mboundView3: QMUIRoundFrameLayout
    private val mboundView4: QMUIRadiusImageView
    private val mboundView5: ImageView
    private val mboundView6: QMUIRoundButton
    /**
     * Wraps this binding and is attached to mboundView1 during the first full refresh.
     */
    private val mCallback1: View.OnClickListener?
    private val mboundView2androidTextAttrChanged: InverseBindingListener
    /**
     * Bit set of pending updates, read and written under synchronized(this); zero means the views
     * are current.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings collects the layout's 8 views into an array: slots 0 to 6 are the tagged views
     * and slot 7 comes from the id map in the companion.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 8, sIncludes, sViewsWithIds
        )
    ) {
    }

    /**
     * The 2 passed to super is the number of LiveData fields this binding observes, matching local
     * field ids 0 and 1.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        2,
        bindings[7] as TextView
    ) {
        this.mboundView2androidTextAttrChanged = object : InverseBindingListener {
            override fun onChange() {
                val textViewBindingAdapterGetTextString =
                    TextViewBindingAdapter.getTextString(this@FragmentIdCardReportBindingImpl.mboundView2)
                val iDCardReportVM = this@FragmentIdCardReportBindingImpl.mPage
                if (iDCardReportVM != null) {
                    val read = iDCardReportVM.mInPutText
                    if (read != null) {
                        read.value = textViewBindingAdapterGetTextString
                    }
                }
            }
        }
        this.mDirtyFlags = -1L
        val frameLayout = bindings[0] as FrameLayout
        this.mboundView0 = frameLayout
        frameLayout.tag = null
        val imageView = bindings[1] as ImageView
        this.mboundView1 = imageView
        imageView.tag = null
        val editText = bindings[2] as EditText
        this.mboundView2 = editText
        editText.tag = null
        val qMUIRoundFrameLayout = bindings[3] as QMUIRoundFrameLayout
        this.mboundView3 = qMUIRoundFrameLayout
        qMUIRoundFrameLayout.tag = null
        val qMUIRadiusImageView = bindings[4] as QMUIRadiusImageView
        this.mboundView4 = qMUIRadiusImageView
        qMUIRadiusImageView.tag = null
        val imageView2 = bindings[5] as ImageView
        this.mboundView5 = imageView2
        imageView2.tag = null
        val qMUIRoundButton = bindings[6] as QMUIRoundButton
        this.mboundView6 = qMUIRoundButton
        qMUIRoundButton.tag = null
        setRootTag(root)
        this.mCallback1 = ClickCallback(this)
        // Sets bit 16, so the first executeBindings runs every block, including the one-time
        // listener setup.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-refresh bit alone; this is enough because
            // every mask tested in executeBindings includes 16.
            this.mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for mInPutText and 1 for mImagePath. Returning true marks the
     * binding as needing a rebind.
     */
    override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangePageMInPutText(
                    obj as MutableLiveData<String?>,
                    fieldId
                )
            }
            1 -> {
                return onChangePageMImagePath(
                    obj as MutableLiveData<String?>,
                    fieldId
                )
            }
            else -> {
                return false
            }
        }
    }

    private fun onChangePageMInPutText(
        liveData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        // Only fieldId 0, the LiveData value itself, is handled; any other id leaves the flags
        // untouched and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangePageMImagePath(
        liveData: MutableLiveData<String?>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    /**
     * Bit 8 re-reads both LiveData fields and rebuilds both click listeners against the new page;
     * property id 11 is the same id setVariable uses for the page.
     */
    override fun setPage(iDCardReportVM: IdCardReportFragment?) {
        this.mPage = iDCardReportVM
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 8
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Generic setter used by the data binding framework. Ids 10 and 11 map to onclickAdd and page;
     * any other id returns false so the caller knows the value was not taken.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            10 -> {
                setOnclickAdd(value as View.OnClickListener?)
                return true
            }
            11 -> {
                setPage(value as IdCardReportFragment?)
                return true
            }
            else -> {
                return false
            }
        }
    }

    override fun setOnclickAdd(view: View.OnClickListener?) {
        this.mOnclickAdd = view
    }

    override fun executeBindings() {
        var j: Long
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a change arriving during this pass
            // sets new bits and causes another pass instead of being lost.
            j = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val iDCardReportVM = this.mPage
        var inputText: String? = null
        var imagePath: String? = null
        var imageMissing = false
        var imagePresent = false
        var clickActionListener: OnClickListenerImpl? = null
        var selectPicListener: OnClickListenerImpl1? = null
        // 27 is 16|8|2|1, and the masks below split it: 25 covers the text, 26 the image path and
        // 24 the page alone. For example, if only mImagePath changed, j is 2. Then j and 27 and j
        // and 26 are nonzero while j and 25 and j and 24 are zero, so only the preview and
        // placeholder are refreshed.
        if ((j and 27) != 0L) {
            if ((j and 25) != 0L) {
                val inputTextLiveData = iDCardReportVM?.mInPutText
                // Registering under slot 0 moves the observer to the new LiveData, or drops it for
                // null. This is what routes later changes to onChangePageMInPutText.
                updateLiveDataRegistration(0, inputTextLiveData)
                if (inputTextLiveData != null) {
                    inputText = inputTextLiveData.value
                }
            }
            if ((j and 26) != 0L) {
                val imagePathLiveData = iDCardReportVM?.mImagePath
                updateLiveDataRegistration(1, imagePathLiveData)
                if (imagePathLiveData != null) {
                    imagePath = imagePathLiveData.value
                }
                // An empty string counts as present here; only null shows the placeholder.
                imageMissing = imagePath == null
                imagePresent = imagePath != null
            }
            // The listener objects are created once and reused, and setValue only swaps the
            // fragment they act on. With a null page this block is skipped, so both listeners stay
            // null and bindClick receives null.
            if ((j and 24) != 0L && iDCardReportVM != null) {
                val mi = this.mPageOnClickActionAndroidViewViewOnClickListener
                val miNewValue = if (mi == null) OnClickListenerImpl().also { this.mPageOnClickActionAndroidViewViewOnClickListener = it } else mi
                clickActionListener = miNewValue.setValue(iDCardReportVM)
                val mi2 = this.mPageOnSelectPicAndroidViewViewOnClickListener
                val miNewValue2 = if (mi2 == null) OnClickListenerImpl1().also { this.mPageOnSelectPicAndroidViewViewOnClickListener = it } else mi2
                selectPicListener = miNewValue2.setValue(iDCardReportVM)
            }
        }
        // Runs only on a full refresh, so the back click and the text watcher feeding
        // mboundView2androidTextAttrChanged are attached once rather than on every change.
        if ((j and 16) != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView1, this.mCallback1)
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, this.mboundView2androidTextAttrChanged)
        }
        if ((j and 25) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, inputText)
        }
        if ((j and 24) != 0L) {
            ViewBindingAdapters.bindClick(this.mboundView3, selectPicListener)
            ViewBindingAdapters.bindClick(this.mboundView6, clickActionListener)
        }
        if ((j and 26) != 0L) {
            if (imagePath != null) {
                // Paths with a scheme are loaded as URIs, plain paths as local files
                val uri = if (imagePath.contains("://")) Uri.parse(imagePath) else Uri.fromFile(File(imagePath))
                Glide.with(this.mboundView4).asDrawable().load(uri).into(this.mboundView4)
            }
            // The preview and placeholder are exclusive: a path shows mboundView4, and no path
            // shows mboundView5.
            ViewBindingAdapters.setVisible(this.mboundView4, imagePresent)
            ViewBindingAdapters.setVisible(this.mboundView5, imageMissing)
        }
    }

    /**
     * Submit handler bound to mboundView6.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: IdCardReportFragment? = null

        fun setValue(iDCardReportVM: IdCardReportFragment?): OnClickListenerImpl? {
            this.value = iDCardReportVM
            return if (iDCardReportVM == null) null else this
        }

        /**
         * Checks run in order, text before screenshot. The first null or empty value shows a toast
         * and returns, so the coroutine is launched only when both are set. The !! relies on
         * setValue having received a non-null fragment, which executeBindings ensures before
         * binding.
         */
        override fun onClick(view: View) {
            val iDCardReportVM = this.value!!
            val text = iDCardReportVM.mInPutText.value
            if (text.isNullOrEmpty()) {
                DialogToast.show(iDCardReportVM, "请输入举报内容")
                return
            }

            val str = iDCardReportVM.mImagePath.value
            if (str.isNullOrEmpty()) {
                DialogToast.show(iDCardReportVM, "请上传举报截图")
                return
            }
            iDCardReportVM.viewModel.launch(block = SubmitReportCoroutine(iDCardReportVM, null))
        }
    }

    /**
     * Picture-selection handler bound to mboundView3.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: IdCardReportFragment? = null

        fun setValue(iDCardReportVM: IdCardReportFragment?): OnClickListenerImpl1? {
            this.value = iDCardReportVM
            return if (iDCardReportVM == null) null else this
        }

        override fun onClick(view: View) {
            val iDCardReportVM = this.value!!
            val requireActivity = iDCardReportVM.requireActivity()
            // Requests one picture, compressed and croppable, with the camera offered;
            // PhotoSelectHandler receives the result on behalf of the fragment.
            val selectRequest = PictureSelectRequest(0)
            selectRequest.isSingle = true
            selectRequest.maxCount = 1
            selectRequest.enableCompress = true
            selectRequest.enableCrop = true
            selectRequest.showCamera = true
            val photoSelectHandler = PhotoSelectHandler(iDCardReportVM)
            val arrayList = listOf<String>("android.permission.WRITE_EXTERNAL_STORAGE")
            val pictureSelectorLauncher = PictureSelectorLauncher(requireActivity, selectRequest, photoSelectHandler)
            // When the storage permission is not yet granted, an explanation dialog is shown and
            // kept in DialogHolder.currentDialog before the request goes out.
            if (!PermissionChecker.isGranted(requireActivity, arrayList)) {
                AhzyAppHelper.onRequestPermission(AhzyAppHelper.instance)
                val d2 = com.rainy.dialog.b.b(StoragePermissionDialogAction(requireActivity))
                DialogHolder.currentDialog = d2
                d2.m(requireActivity)
            }
            // The request is issued whether or not the permission was already granted. The
            // launcher is passed to ActivityPermissionCallback together with the denial action and
            // the ask-again condition.
            val permissionRequest = PermissionRequest(requireActivity)
            permissionRequest.permission(arrayList)
            permissionRequest.request(
                ActivityPermissionCallback(
                    PermissionDeniedAction, requireActivity, pictureSelectorLauncher, PermissionCanAskAgainCondition
                )
            )
        }
    }

    /**
     * Only one callback exists (mCallback1 on mboundView1), so sourceId is not checked; with no
     * page set, the click does nothing.
     */
    override fun _internalCallbackOnClick(
        sourceId: Int,
        view: View?
    ) {
        val iDCardReportVM = this.mPage
        if (iDCardReportVM != null) {
            iDCardReportVM.navigateBack()
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slot 7 is the view found by id rather than by tag; the constructor casts it to
            // TextView and hands it to the superclass.
            sViewsWithIds.put(R.id.text, 7)
        }
    }

}
