/*
 * Holds the two fixed vowel lists that VowelFragment shows in separate grids; nothing in them
 * changes after construction.
 */
package com.alroren.shelllistening.module.phonetic

import android.app.Application
import com.alroren.shelllistening.data.bean.Phonetic
import com.alroren.shelllistening.module.base.MYBaseViewModel

/**
 * The third Phonetic argument is 0 for every short vowel and 1 for every long one, so new entries
 * should keep that value matched to their list.
 */
class VowelViewModel(app: Application) : MYBaseViewModel(app) {

    // 短元音
    val shortVowels = listOf(
        Phonetic("i", "short_vowel_i", 0),
        Phonetic("ə", "short_vowel_6", 0),
        Phonetic("ɒ", "short_vowel_8", 0),
        Phonetic("u", "short_vowel_9", 0),
        Phonetic("\u039b", "short_vowel_5", 0),
        Phonetic("æ", "short_vowel_7", 0),
        Phonetic("e", "short_vowel_e", 0)
    )

    // 长元音
    val longVowels = listOf(
        Phonetic("i:", "long_vowel_i", 1),
        Phonetic("ə:", "long_vowel_3", 1),
        Phonetic("ɔ:", "long_vowel_4", 1),
        Phonetic("u:", "long_vowel_u", 1),
        Phonetic("ɑ:", "long_vowel_2", 1)
    )
}
