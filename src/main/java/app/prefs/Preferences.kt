/*
 * Thin SharedPreferences helpers on Context. Every read and write uses the private preferences
 * file named after the package, so all callers share one store. Writes go through buildEditor,
 * which picks the typed put by runtime type. saveValueAsync then applies the edit in the
 * background, while saveValueSync commits it and blocks.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences

fun Context.getPrefs(): SharedPreferences {
    val prefs = getSharedPreferences(packageName, Context.MODE_PRIVATE)
    return prefs
}

fun Context.getBooleanPref(key: String, defaultVal: Boolean): Boolean {
    return getPrefs().getBoolean(key, defaultVal)
}

/**
 * Argument order is default first, then key, which is the reverse of the other getters.
 */
fun Context.getIntPref(defaultVal: Int, key: String): Int {
    return getPrefs().getInt(key, defaultVal)
}

fun Context.getLongPref(key: String, defaultVal: Long): Long {
    return getPrefs().getLong(key, defaultVal)
}

/**
 * The ContextWrapper and Application receivers here mean these two helpers cannot be called on a
 * plain Context.
 */
fun ContextWrapper.getStringPref(key: String, defaultVal: String?): String? {
    return getPrefs().getString(key, defaultVal)
}

fun Application.getStringSetPref(key: String, defaultVal: Set<String>?): Set<String>? {
    return getPrefs().getStringSet(key, defaultVal)
}

/**
 * A value of any other type leaves the editor empty, so saving it writes nothing.
 */
fun Context.buildEditor(key: String, value: Any): SharedPreferences.Editor {
    val editor = getPrefs().edit()
    when (value) {
        is Int -> editor.putInt(key, value)
        is String -> editor.putString(key, value)
        is Long -> editor.putLong(key, value)
        is Boolean -> editor.putBoolean(key, value)
        is Float -> editor.putFloat(key, value)

        is Set<*> -> editor.putStringSet(key, value as Set<String>)
    }
    return editor
}

fun Context.saveValueAsync(key: String, value: Any) {
    buildEditor(key, value).apply()
}

fun Context.saveValueSync(key: String, value: Any) {
    // commit blocks until the write finishes, and its success result is discarded.
    buildEditor(key, value).commit()
}
