/*
 * Handles taps on a letter button in the spelling grid by appending the letter to the answer text,
 * marking it selected and recording it.
 */
package com.alroren.shelllistening.module.word

import android.view.View
import com.alroren.shelllistening.R
import com.alroren.shelllistening.data.bean.Letter
import listener.OnItemChildClickListener

class SpellLetterClickListener(private val fragment: SpellFragment) : OnItemChildClickListener {
    override fun onItemChildClick(
        parentView: View,
        view: View,
        itemData: Any?,
        adapterPosition: Int
    ) {
        // This cast throws if the adapter's item is not a Letter.
        val letter = itemData as Letter
        when (view.id) {
            R.id.btn_letter -> {
                fragment.viewModel.answerText.value += letter.content
                letter.selected.set(true)
                // Tapped letters are stored in order, matching the spelled text.
                fragment.viewModel.selectedLetters.add(letter)
            }
        }
    }
}
