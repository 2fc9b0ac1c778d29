/*
 * Holds the consonant chart as three fixed lists, voiceless, voiced and sonorant, which
 * ConsonantFragment shows in separate grids. The third constructor argument matches the group (0,
 * 1 or 2). Each list is built once, when the ViewModel is created.
 */
package com.alroren.shelllistening.module.phonetic

import android.app.Application
import com.alroren.shelllistening.data.bean.Phonetic
import com.alroren.shelllistening.module.base.MYBaseViewModel

class ConsonantViewModel(app: Application) : MYBaseViewModel(app) {
     /**
      * There are ten entries, so this is the tallest grid: two full rows of four and two cells in
      * the third.
      */
     val voicelessConsonants:List<Phonetic> = listOf(
                Phonetic("p","consonant_p",0),
                Phonetic("t","consonant_t",0),
                Phonetic("k","consonant_k",0),
                Phonetic("f","consonant_f",0),
                Phonetic("θ","consonant_1",0),
                Phonetic("s","consonant_s",0),
                Phonetic("tr","consonant_tr",0),
                Phonetic("ts","consonant_ts",0),
                Phonetic("∫","consonant_2",0),
                Phonetic("t∫","consonant_3",0))

     val  voicedConsonants:List<Phonetic> = listOf(
                 Phonetic("b","consonant_b",1),
                 Phonetic("d","consonant_d",1),
                 Phonetic("g","consonant_g",1),
                 Phonetic("v","consonant_v",1),
                 Phonetic("ð","consonant_nn",1),
                 Phonetic("z","consonant_z",1),
                 Phonetic("dr","consonant_dr",1),
                 Phonetic("dz","consonant_dz",1),
                 Phonetic("dʒ","consonant_4",1)
             )

     /**
      * There are seven entries, so with four columns this is one full row and three cells in the
      * second.
      */
     val sonorantConsonants:List<Phonetic> = listOf(
                 Phonetic("h","consonant_h",2),
                 Phonetic("m","consonant_m",2),
                 Phonetic("n", "consonant_n",2),
                 Phonetic("l","consonant_l",2),
                 Phonetic("r","consonant_r",2),
                 Phonetic("w","consonant_w",2),
                 Phonetic("j","consonant_j",2))


}
