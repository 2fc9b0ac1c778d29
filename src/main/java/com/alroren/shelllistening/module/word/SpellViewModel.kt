/*
 * Holds the target word, its shuffled letters, the letters tapped so far and the answer text built
 * from them.
 */
package com.alroren.shelllistening.module.word

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.alroren.shelllistening.data.bean.Letter
import com.alroren.shelllistening.module.base.MYBaseViewModel

class SpellViewModel(app: Application) : MYBaseViewModel(app) {


    override fun loadArguments(savedInstanceState: Bundle?) {
        // A null bundle or a missing key gives "", which yields no letters.
        spellWord = savedInstanceState?.getString("SPELL_WORD") ?: ""
    }

    var spellWord = ""

    val letters = MutableLiveData<List<Letter>>()


    val selectedLetters = ArrayList<Letter>()

    val answerText = MutableLiveData("")

    /**
     * Exact, case-sensitive match; an empty answer matches only an empty word.
     */
    fun isSpelledRight(): Boolean = answerText.value == spellWord

    /**
     * Clears the answer: every tapped letter can be tapped again.
     */
    fun erase() {
        selectedLetters.forEach { it.selected.set(false) }
        selectedLetters.clear()
        answerText.value = ""
    }

    // Splits the word into single letters and publishes them in random order
    fun generateRandomLetters() {
        val list = ArrayList<Letter>()
        for (c in spellWord.toCharArray()) {
            list.add(Letter(c.toString(), ObservableBoolean(false)))
        }
        // Repeated letters each get their own entry, so "book" gives four letters, two of them
        // "o".
        letters.value = list.shuffled().toMutableList()
    }


}
