package com.alroren.shelllistening.module.word

import com.welsalia.base.net.convert.TypeToken

/**
 * Type token capturing Map<String, Any> so its generic type survives erasure.
 */
class TranslationMapTypeToken : TypeToken<Map<String, Any>>()
