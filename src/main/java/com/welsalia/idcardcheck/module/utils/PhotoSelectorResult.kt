/*
 * Holds one selected photo's name, original path and returned path; Serializable, so it can be put
 * into an Intent or Bundle.
 */
package com.welsalia.idcardcheck.module.utils

import java.io.Serializable

data class PhotoSelectorResult(
    val name: String,         // 文件名
    val originalPath: String, // 原始路径
    val path: String          // 实际返回路径
) : Serializable
