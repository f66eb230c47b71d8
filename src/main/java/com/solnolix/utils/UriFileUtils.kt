package com.solnolix.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/** A file path for a picked Uri: a file Uri's own path, or a copy of the content in the cache. */
object UriFileUtils {
    fun getFilePath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == "file") return uri.path
        val resolver = context.contentResolver
        val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0)?.let { n -> File(n).name }?.takeUnless { n -> n.isEmpty() || n == "." || n == ".." } else null
        } ?: "${System.currentTimeMillis()}"
        val file = File(context.cacheDir, name)
        resolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return null
        return file.absolutePath
    }
}
