/*
 * A timestamped word with its details, saved through LitePal and passable in a Parcel.
 */
package com.alroren.shelllistening.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

@Parcelize
data class WordBean(
    val timestamp: Long,
    val word: String,
    val details: String
) : LitePalSupport(), Parcelable
