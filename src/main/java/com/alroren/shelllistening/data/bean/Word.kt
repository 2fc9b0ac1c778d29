/*
 * Defines a Room row of table_word that can also be passed in a Parcel.
 */
package com.alroren.shelllistening.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * An id of 0 lets Room assign one on insert.
 */
@Parcelize
@Entity(tableName = "table_word")
data class Word(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id:Long = 0,

    val name :String,
    var lock:Boolean = true,

    val marginTop:Int,

    val words: String = "",
) : Parcelable
