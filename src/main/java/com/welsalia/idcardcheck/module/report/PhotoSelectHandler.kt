/*
 * Receives photo picker results and puts the path of the first entry into the fragment's
 * photoPath, ignoring any further entries.
 */
package com.welsalia.idcardcheck.module.report

import com.welsalia.idcardcheck.module.utils.PhotoSelectorResult

class PhotoSelectHandler(
    private val fragment: IdCardReportFragment
) : (List<PhotoSelectorResult>) -> Unit {
    override fun invoke(result: List<PhotoSelectorResult>) {
        fragment.photoPath.value = result[0].path
    }
}
