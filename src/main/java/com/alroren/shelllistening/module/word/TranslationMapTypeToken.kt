/*
 * A Gson type token for a string-keyed map of values.
 */
package com.alroren.shelllistening.module.word

import com.google.gson.reflect.TypeToken

class TranslationMapTypeToken : TypeToken<Map<String, Any>>()
