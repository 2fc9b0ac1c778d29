/*
 * Backs a Kotlin property with a SharedPreferences entry through the Context extension helpers,
 * caching the value in memory. The first read chooses a reader by the runtime type of the default,
 * and later reads return the cache. A write saves asynchronously and updates the cache
 * immediately, so reads see the new value before it reaches disk.
 */
package app.prefs

import android.app.Application
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class PrefDelegate<T>(defaultVal: Number) : ReadWriteProperty<Any, T> {

    /**
     * key stays null, so each property is stored under its own name. For example, var launches by
     * PrefDelegate<Int>(0) uses the key "launches".
     */
    private val key: String? = null

    private val defaultVal: T = defaultVal as T

    private var cachedValue: T? = null

    /**
     * The Koin lookup is deferred to the first read or write, so a delegate can be created before
     * Koin starts.
     */
    private val appLazy = lazy(ApplicationFactory)
    private val application: Application
        get() = appLazy.value

    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        // Storage is read only while the cache is empty. After that, writes made to the same key
        // outside this delegate are not seen.
        if (cachedValue == null) {
            val keyName = key ?: property.name
            cachedValue = when (val defVal = defaultVal) {
                is Int ->
                    application.getIntPref(defVal, keyName)

                is String ->
                    application.getStringPref(keyName, defVal)

                is Long ->
                    application.getLongPref(keyName, defVal)

                is Boolean ->
                    application.getBooleanPref(keyName, defVal)

                is Float ->
                    application.getPrefs().getFloat(keyName, defVal)
                is Set<*> ->
                    application.getStringSetPref(keyName, (defVal as Set<String>).map { "$it" }.toSet())

                else -> error("Unsupported type")
            } as T
        }
        return cachedValue!!
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val keyName = key ?: property.name
        // A type outside these six throws before the cache is touched, so the cache is updated
        // only after a save was requested.
        when (value) {
            is Int -> application.saveValueAsync(keyName, value)
            is String -> application.saveValueAsync(keyName, value)
            is Long -> application.saveValueAsync(keyName, value)
            is Boolean -> application.saveValueAsync(keyName, value)
            is Float -> application.saveValueAsync(keyName, value)
            is Set<*> -> application.saveValueAsync(keyName, value)

            else -> error("Unsupported type")
        }
        cachedValue = value
    }
}
