/*
 * Groups the entries found for one query with that query's language and type.
 */
package com.alroren.shelllistening.data.bean

data class Data(
    val entries: List<Entries>,
    val query: String,
    val language: String,
    val type: String
)
