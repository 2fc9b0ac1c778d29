/*
 * Maps each a_2 item from the photo picker into a PhotoSelectorResult and passes the list to
 * callback. Moshi is looked up from Koin on every use; its JSON output is discarded.
 */
package com.welsalia.idcardcheck.module.utils

import com.squareup.moshi.Moshi
import gb.a_2
import ib.m_2
import kotlin.Unit
import org.koin.java.KoinJavaComponent.get

class PhotoSelectCallback(val callback:(List<PhotoSelectorResult>) -> Unit) : m_2<a_2> {
    override fun a(result: java.util.ArrayList<a_2>) {
        // An empty result never calls callback, so callers get no call rather than an empty list.
        if (result.isNotEmpty()) {
            val list = result.map {
                // the JSON produced here is not used
                get<Moshi>(Moshi::class.java).adapter(a_2::class.java).toJson(it)

                PhotoSelectorResult(
                    it.N,
                    it.p,
                    it.o
                )
            }
            get<Moshi>(Moshi::class.java).adapter(List::class.java).toJson(list)
            callback.invoke(list)
        }
    }

    override fun onCancel() {

    }
}
