/*
 * Room entity stored in table_oral and Parcelable, so it can be saved and passed between Android
 * components.
 */
package com.alroren.shelllistening.data.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "table_oral")
data class Oral(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0L,
    val name: String,
    var lock: Boolean = true,
    val marginTop: Int,
    val resName: String
) : Parcelable
