@file:JvmName("SequencesKt")
@file:JvmMultifileClass

package kotlin.sequences

import java.io.IOException

/** Returns a [Sequence] produced by [nextFunction], ending when it returns null. */
public fun <T : Any> a(nextFunction: () -> T?): Sequence<T> = generateSequence(nextFunction)

/** Joins the elements of this sequence into a string using [separator]. */
@Throws(IOException::class)
public fun <T> Sequence<T>.b(separator: String): String = joinToString(separator)

/**
 * Returns a sequence which iterates over the elements of the original sequence and then the items of the [elements] list.
 */
public fun <T> Sequence<T>.c(elements: List<T>): Sequence<T> = plus(elements)
