/*
 * Holds a phonetic name, its audio string and a color integer.
 */
package com.alroren.shelllistening.data.bean

data class Phonetic(
    val name: String,
    val audio: String,
    val color: Int
)
