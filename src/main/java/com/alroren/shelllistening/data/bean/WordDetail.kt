/*
 * Pairs a word with a mutable result flag, false by default.
 */
package com.alroren.shelllistening.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordDetail(
    val word:String,
    var result:Boolean = false
) : Parcelable
