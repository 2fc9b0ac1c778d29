package com.welsalia.common.util

/**
 * The remote settings of the app (review mode, ad switches, the real-name check switch, the bot
 * id, the screen-capture rule), read from one settings map. It starts from the defaults below and
 * from system properties named "remote.<key>", except review mode ("auditing"), which passes the
 * purchase check: no run's setting may turn it on, only a test's own call
 * (`DeviceUtils.settings["auditing"] = "1"`).
 */
object DeviceUtils {

    /**
     * Defaults go in first, so a "remote.<key>" system property overrides them. "remote.auditing"
     * is filtered out, so review mode stays "0" unless a test sets it.
     */
    val settings: MutableMap<String, String> = HashMap<String, String>().apply {
        put("auditing", "0")
        put("screen_capture_allowed", "1")
        put("id_card_check_status", "0")
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith("remote.") && it != "remote.auditing" }
            .forEach { put(it.removePrefix("remote."), System.getProperty(it)) }
    }

    /**
     * Null for a key that was never set. The checks below then mean review mode off, screenshots
     * allowed and ads off.
     */
    fun getString(key: String): String? = settings[key]

    /**
     * Review mode: every paid item counts as free.
     */
    fun isAuditing(): Boolean = getString("auditing") == "1"

    /**
     * Whether screenshots are allowed; pages set FLAG_SECURE when they are not.
     */
    fun isAllowed(): Boolean = getString("screen_capture_allowed") != "0"

    /**
     * An ad placement shows only when its switch is "1"; switches are off unless set.
     */
    fun isAdEnabled(option: String): Boolean = getString(option) == "1"
}
