/*
 * Binds the word detail screen's views to a DetailViewModel and a DetailFragment, filling texts,
 * the collect icon and click handlers. Setters and LiveData change callbacks OR bits into
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose bits are set. Bits 1 to 32 stand for the six observed
 * LiveData fields (local ids 0 to 5), 64 for the page, 128 for the view model and 256 for a full
 * refresh. Clicks reach the fragment through small cached handler objects, or, for the collect
 * icon and the two pronunciation labels, through _internalCallbackOnClick.
 */
package com.alroren.shelllistening.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ImageViewBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewBindingAdapters
import callback.ClickCallback
import com.welsalia.base.util.ActivityRouter
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.WordBean
import com.alroren.shelllistening.data.bean.WordDetail
import com.alroren.shelllistening.module.word.DetailFragment
import com.alroren.shelllistening.module.word.DetailViewModel
import com.alroren.shelllistening.module.word.ReadFragment
import com.alroren.shelllistening.module.word.SpellFragment
import java.util.Date
import org.litepal.LitePal

class FragmentDetailBindingImpl : FragmentDetailBinding, ClickCallback.Listener {
    /**
     * Handler objects are created once and kept across passes; later passes only re-point them at
     * the current page instead of allocating new ones.
     */
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickNextKotlinJvmFunctionsFunction0: Function0Impl3? = null
    private var mPageOnClickPreviousKotlinJvmFunctionsFunction0: Function0Impl? = null
    private var mPageOnClickReadKotlinJvmFunctionsFunction0: Function0Impl2? = null
    private var mPageOnClickSpellKotlinJvmFunctionsFunction0: Function0Impl1? = null
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 256 before
     * the first pass.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * The source ids match the ClickCallback instances made in the constructor: 1 is the icon in
     * mboundView3, 2 is mboundView7 (UK, type 1) and 3 is mboundView8 (US, type 0).
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            3 -> {
                mPage?.playPronunciation(0)
            }
            2 -> {
                mPage?.playPronunciation(1)
            }
            1 -> {
                mPage?.let {
                    // Toggles the saved state: a collected word has its first matching WordBean
                    // row deleted, otherwise a new row with the current time, word and translation
                    // is saved; the collect flag is then inverted, which through bit 1 swaps the
                    // icon on the next pass.
                    if (it.viewModel.collect.value == true) {
                        LitePal.where("word = ?", it.viewModel.currentWord.value!!.word).findFirst(WordBean::class.java).delete()
                    } else {
                        WordBean(Date().time, it.viewModel.currentWord.value!!.word, it.viewModel.translation.value!!).save()
                    }
                    it.viewModel.collect.value = it.viewModel.collect.value == false
                }
            }
        }
    }

    public override fun executeBindings() {
        // The flags are read and cleared under the same lock the setters use, so a change that
        // lands during this pass sets its bit again and schedules another pass instead of being
        // lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = mPage
        val viewModel = mViewModel
        var previousClick: Function0Impl? = null
        var spellClick: Function0Impl1? = null
        var readClick: Function0Impl2? = null
        var backClick: OnClickListenerImpl? = null
        var nextClick: Function0Impl3? = null
        // 0x140 is the page bit (64) or the full refresh (256); without a page no handlers are
        // built and null is bound to the views.
        if ((dirtyFlags and 0x140L) != 0L && page != null) {
            var previousImpl = mPageOnClickPreviousKotlinJvmFunctionsFunction0
            if (previousImpl == null) {
                previousImpl = Function0Impl()
                mPageOnClickPreviousKotlinJvmFunctionsFunction0 = previousImpl
            }
            previousClick = previousImpl.setValue(page)
            var spellImpl = mPageOnClickSpellKotlinJvmFunctionsFunction0
            if (spellImpl == null) {
                spellImpl = Function0Impl1()
                mPageOnClickSpellKotlinJvmFunctionsFunction0 = spellImpl
            }
            spellClick = spellImpl.setValue(page)
            var readImpl = mPageOnClickReadKotlinJvmFunctionsFunction0
            if (readImpl == null) {
                readImpl = Function0Impl2()
                mPageOnClickReadKotlinJvmFunctionsFunction0 = readImpl
            }
            readClick = readImpl.setValue(page)
            var backImpl = mPageOnClickBackAndroidViewViewOnClickListener
            if (backImpl == null) {
                backImpl = OnClickListenerImpl()
                mPageOnClickBackAndroidViewViewOnClickListener = backImpl
            }
            backClick = backImpl.setValue(page)
            var nextImpl = mPageOnClickNextKotlinJvmFunctionsFunction0
            if (nextImpl == null) {
                nextImpl = Function0Impl3()
                mPageOnClickNextKotlinJvmFunctionsFunction0 = nextImpl
            }
            nextClick = nextImpl.setValue(page)
        }
        var previousEnabled = false
        var currentWordText: String? = null
        var totalCountText: String? = null
        var collectDrawable: Drawable? = null
        var wordNameText: String? = null
        var positionText: String? = null
        var nextButtonText: String? = null
        var translationText: String? = null
        // 0x1bf covers every bit except the page bit, and each inner mask includes 256 and 128, so
        // a new view model or a full refresh recomputes every value.
        if ((dirtyFlags and 0x1bfL) != 0L) {
            if ((dirtyFlags and 0x181L) != 0L) {
                val collect = viewModel?.collect
                // Registering under local id 0 makes later changes of this LiveData arrive at
                // onFieldChange with id 0, which sets bit 1; the other registrations follow the
                // same id-to-bit pattern.
                updateLiveDataRegistration(0, collect)
                // safeUnbox turns a null value into false, so an unset flag shows the uncollected
                // icon.
                val collected = ViewDataBinding.safeUnbox(collect?.value)
                dirtyFlags = dirtyFlags or if (collected) 4096L else 2048L
                // collected / not collected icon
                collectDrawable = AppCompatResources.getDrawable(mboundView3.context, if (collected) 2131165866 else 2131165865)
            }
            // List (bit 2) and position (bit 8) feed the count, the next button label and the
            // previous button state. Example: 5 words at index 4 gives "/5", position "5",
            // previous enabled and the finish label. A missing list gives size 0 and index 0, so
            // isLast is false (0 is not -1) and the label stays nextWord.
            if ((dirtyFlags and 0x18aL) != 0L) {
                val wordDetailList = viewModel?.wordDetailList
                val currentPos = viewModel?.currentPos
                updateLiveDataRegistration(1, wordDetailList)
                updateLiveDataRegistration(3, currentPos)
                val list = wordDetailList?.value
                val position = currentPos?.value
                val size = list?.size ?: 0
                val index = ViewDataBinding.safeUnbox(position)
                // total word count label
                totalCountText = if ((dirtyFlags and 0x182L) != 0L) "/$size" else null
                val isLast = index == size - 1
                dirtyFlags = dirtyFlags or if (isLast) 1024L else 512L
                nextButtonText = if (isLast) {
                    mboundView13.resources.getString(R.string.finish)
                } else {
                    mboundView13.resources.getString(R.string.nextWord)
                }
                if ((dirtyFlags and 0x188L) != 0L) {
                    // Only index 0 disables the previous button; the shown position is 1-based.
                    previousEnabled = index != 0
                    positionText = "${index + 1}"
                }
            }
            if ((dirtyFlags and 0x184L) != 0L) {
                val currentWord = viewModel?.currentWord
                updateLiveDataRegistration(2, currentWord)
                currentWordText = currentWord?.value?.word
            }
            if ((dirtyFlags and 0x190L) != 0L) {
                val translation = viewModel?.translation
                updateLiveDataRegistration(4, translation)
                translationText = translation?.value
            }
            if ((dirtyFlags and 0x1a0L) != 0L) {
                val wordName = viewModel?.wordName
                updateLiveDataRegistration(5, wordName)
                wordNameText = wordName?.value
            }
        }
        // These handlers are null when no page is set.
        if ((dirtyFlags and 0x140L) != 0L) {
            ViewBindingAdapters.bindClick(mboundView1, backClick)
            ViewBindingAdapters.setOnClick(mboundView10, readClick)
            ViewBindingAdapters.setOnClick(mboundView11, spellClick)
            ViewBindingAdapters.setOnClick(mboundView12, previousClick)
            ViewBindingAdapters.setOnClick(mboundView13, nextClick)
        }
        if ((dirtyFlags and 0x188L) != 0L) {
            mboundView12.isEnabled = previousEnabled
            TextViewBindingAdapter.setText(mboundView4, positionText)
        }
        if ((dirtyFlags and 0x18aL) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, nextButtonText)
        }
        if ((dirtyFlags and 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, wordNameText)
        }
        if ((dirtyFlags and 0x181L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(mboundView3, collectDrawable)
        }
        // The three ClickCallback listeners never change after construction, so they are attached
        // only on a full refresh.
        if ((dirtyFlags and 0x100L) != 0L) {
            ViewBindingAdapters.bindClick(mboundView3, callback1)
            ViewBindingAdapters.bindClick(mboundView7, callback2)
            ViewBindingAdapters.bindClick(mboundView8, callback3)
        }
        if ((dirtyFlags and 0x182L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, totalCountText)
        }
        if ((dirtyFlags and 0x184L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, currentWordText)
        }
        if ((dirtyFlags and 0x190L) != 0L) {
            TextViewBindingAdapter.setText(mboundView9, translationText)
        }
    }

    /**
     * True while any bit is waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 256 is part of every mask in executeBindings, so the next pass refreshes all views.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 256L
        }
        requestRebind()
    }

    /**
     * Dispatches by the local id given to updateLiveDataRegistration; each handler sets bit 1 shl
     * id, and returning true lets the base class request a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            2 -> return onChangeViewModelCurrentWord(`object` as MutableLiveData<WordDetail>?, fieldId)
            3 -> return onChangeViewModelCurrentPos(`object` as MutableLiveData<Int>?, fieldId)
            4 -> return onChangeViewModelTranslation(`object` as MutableLiveData<String>?, fieldId)
            0 -> return onChangeViewModelCollect(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelWordDetailList(`object` as MutableLiveData<List<WordDetail>>?, fieldId)
            5 -> return onChangeViewModelWordName(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelCurrentWord(ViewModelCurrentWord: MutableLiveData<WordDetail>?, fieldId: Int): Boolean {
        // Only fieldId 0, a change of the whole value, marks the field dirty; any other id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCurrentPos(ViewModelCurrentPos: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTranslation(ViewModelTranslation: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelCollect(ViewModelCollect: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelWordDetailList(ViewModelWordDetailList: MutableLiveData<List<WordDetail>>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelWordName(ViewModelWordName: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32
            }
            return true
        }
        return false
    }

    /**
     * Bit 64 rebuilds the click handlers; property id 11 is the same id setVariable accepts for
     * the page.
     */
    override fun setPage(Page: DetailFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 64
        }
        notifyPropertyChanged(11)
        super.requestRebind()
    }

    /**
     * Bit 128 recomputes every LiveData-backed value and registers the new view model's LiveData;
     * id 15 matches setVariable.
     */
    override fun setViewModel(ViewModel: DetailViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 128
        }
        notifyPropertyChanged(15)
        super.requestRebind()
    }

    /**
     * Any id other than 11 or 15 returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (11 == variableId) {
            setPage(variable as DetailFragment?)
        } else if (15 == variableId) {
            setViewModel(variable as DetailViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Handler for the previous-word button.
     */
    class Function0Impl : () -> Unit {
        private var value: DetailFragment? = null

        /**
         * Returns null for a null page so executeBindings binds no handler; otherwise returns
         * itself after re-pointing it.
         */
        fun setValue(value: DetailFragment?): Function0Impl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = this.value!!
            // current position
            val i = value.viewModel.currentPos.value
            // Moves back only from position 1 or higher. Because selectWord runs first, the
            // collect flag is then set from whether any WordBean row holds the word currentWord
            // has after selectWord.
            if (i != null && i > 0) {
                val newPos = i - 1
                value.viewModel.selectWord(newPos)
                value.viewModel.collect.value = LitePal.where("word = ?", value.viewModel.currentWord.value!!.word).find(WordBean::class.java).isNotEmpty()
            }
        }
    }
    class Function0Impl1 : () -> Unit {
        private var value: DetailFragment? = null

        fun setValue(value: DetailFragment?): Function0Impl1? {
            this.value = value
            return if (value == null) null else this
        }

        /**
         * Opens SpellFragment with the current word, or an empty string if there is none, under
         * the key SPELL_WORD, and hands the page's onSpellResult to the router as its result
         * callback.
         */
        override fun invoke() {
            val value = this.value!!
            val word = value.viewModel.currentWord.value?.word ?: ""
            val resultCallback = value::onSpellResult
            val router = ActivityRouter(value)
            router.put("SPELL_WORD", word)
            router.resultCallback = resultCallback
            router.startFragment(SpellFragment::class.java)
        }
    }
    class Function0Impl2 : () -> Unit {
        private var value: DetailFragment? = null

        fun setValue(value: DetailFragment?): Function0Impl2? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = this.value!!
            // Opens ReadFragment without passing any word.
            ActivityRouter(value).startFragment(ReadFragment::class.java)
        }
    }
    /**
     * Back arrow handler. It is a plain View.OnClickListener, unlike the others, so it goes
     * through bindClick instead of setOnClick.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: DetailFragment? = null

        fun setValue(value: DetailFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }

        override fun onClick(arg0: View) {
            // Delegates to closePage on the bound page.
            this.value!!.closePage()
        }
    }
    /**
     * Handler for the next-word button.
     */
    class Function0Impl3 : () -> Unit {
        private var value: DetailFragment? = null

        fun setValue(value: DetailFragment?): Function0Impl3? {
            this.value = value
            return if (value == null) null else this
        }

        override fun invoke() {
            val value = this.value!!
            // current position
            val i = value.viewModel.currentPos.value
            // The upper bound is size - 1, and a missing list counts as size 1, so no move
            // happens. With 5 words, index 3 moves to 4 and index 4 stays.
            if (i != null && i < (value.viewModel.wordDetailList.value?.size ?: 1) - 1) {
                val newPos = i + 1
                value.viewModel.selectWord(newPos)
                // Same recomputation of the collect flag as the previous handler, run after
                // selectWord.
                value.viewModel.collect.value = LitePal.where("word = ?", value.viewModel.currentWord.value!!.word).find(WordBean::class.java).isNotEmpty()
            }
        }
    }
    /**
     * With no included layouts and no id-only views, mapBindings finds all 14 views through their
     * binding tags.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * 14 is the number of bound views, at indices 0 to 13 of the mapped array.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds))

    /**
     * 6 is the number of observed local fields, ids 0 to 5, matching the cases in onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 6) {
        this.mboundView0 = bindings[0] as FrameLayout
        // The tag used to map each view is cleared once the view is stored.
        this.mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.tag = null
        this.mboundView10 = bindings[10] as ImageView
        this.mboundView10.tag = null
        this.mboundView11 = bindings[11] as ImageView
        this.mboundView11.tag = null
        this.mboundView12 = bindings[12] as Button
        this.mboundView12.tag = null
        this.mboundView13 = bindings[13] as Button
        this.mboundView13.tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as ImageView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.tag = null
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.tag = null
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.tag = null
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.tag = null
        this.mboundView9 = bindings[9] as TextView
        this.mboundView9.tag = null
        // setRootTag ties this binding to the root view.
        setRootTag(root)
        // listeners
        callback3 = ClickCallback(this, 3)
        callback2 = ClickCallback(this, 2)
        callback1 = ClickCallback(this, 1)
        // Sets the full-refresh bit, so the first executeBindings fills every view and attaches
        // the fixed listeners.
        invalidateAll()
    }
    /**
     * Fixed listeners created in the constructor; their ids choose the branch in
     * _internalCallbackOnClick.
     */
    private val callback3: View.OnClickListener?
    private val callback2: View.OnClickListener?
    private val callback1: View.OnClickListener?
    private val mboundView0: FrameLayout
    /**
     * Each mboundViewN holds the view at index N of the mapped bindings array.
     */
    private val mboundView1: ImageView
    private val mboundView10: ImageView
    private val mboundView11: ImageView
    private val mboundView12: Button
    private val mboundView13: Button
    private val mboundView2: TextView
    private val mboundView3: ImageView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
}
