package com.solnolix.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * The local path of a picked file: a file uri as it is, a content uri copied into the cache under its own name
 * (empty when there is nothing to read).
 */
object FilePathUtils {
    fun getFilePath(context: Context, uri: Uri?): String {
        uri ?: return ""
        if (uri.scheme == "file") return uri.path.orEmpty()
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: "picked"
        val file = File(context.cacheDir, File(name).name.takeUnless { it.isEmpty() || it == "." || it == ".." } ?: "picked")
        context.contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
            ?: return ""
        return file.absolutePath
    }
}

/** The first index at which this text and [other] differ (the shorter one's length when one starts the other). */
fun CharSequence.diffIndex(other: CharSequence): Int =
    indices.firstOrNull { it >= other.length || this[it] != other[it] } ?: length
