/*
 * One letter's content with an observable selected flag for data-bound views.
 */
package com.alroren.shelllistening.data.bean

import androidx.databinding.ObservableBoolean

data class Letter(
  val content: String,
  val selected: ObservableBoolean
)
