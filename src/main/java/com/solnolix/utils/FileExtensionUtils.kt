package com.solnolix.utils

/** The extension of a file path or name: what follows its last dot, without the dot. */
object FileExtensionUtils {
    fun getExtension(path: String?): String = path.orEmpty().substringAfterLast('.', "")

    fun getFileExtension(path: String?): String = getExtension(path)

    fun getMimeType(path: String?): String = getExtension(path)
}
