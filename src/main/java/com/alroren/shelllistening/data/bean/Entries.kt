/*
 * Pairs an entry string with its explain text; Data holds a list of these.
 */
package com.alroren.shelllistening.data.bean

data class Entries(
    val explain: String,
    val entry: String
)
