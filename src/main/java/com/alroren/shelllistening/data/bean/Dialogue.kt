/*
 * One dialogue line; hideContent is observable, so bound views react when it toggles.
 */
package com.alroren.shelllistening.data.bean

import androidx.databinding.ObservableBoolean

data class Dialogue(
  val content: String,
  val leftFlag: Boolean,
  val pos: Int,
  val hideContent: ObservableBoolean
)
