/*
 * Implements RuntimeProvider with no members beyond the stored enableRuntime flag.
 */
package com.ss.android.paidownloadlib.provider

import com.ss.android.paidownload.api.provider.RuntimeProvider

class RuntimeProviderImpl(
    private val enableRuntime: Boolean
) : RuntimeProvider {

    companion object
}
