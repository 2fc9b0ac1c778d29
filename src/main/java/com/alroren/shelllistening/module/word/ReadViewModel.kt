package com.alroren.shelllistening.module.word

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.alroren.shelllistening.module.base.MYBaseViewModel

/**
 * Recording flags and the recording's file path live here so data binding can read them.
 */
class ReadViewModel(app: Application) : MYBaseViewModel(app) {


    var hasRecording = false

    var recordingPath = ""

    /**
     * Starts as false, so the bound views begin in the not-recording state.
     */
    val recordingStatus = MutableLiveData(false)


}
