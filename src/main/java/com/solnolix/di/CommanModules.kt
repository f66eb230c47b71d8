/*
 * Koin modules that build a named external-files directory and an InAppComponent, each from the
 * first injection parameter.
 */
package com.solnolix.di

import android.content.Context
import com.solnolix.utils.InAppComponent
import java.io.File
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val fileDirModule = module {
    // Being a single, the directory is resolved once, so parameters passed on later lookups are
    // not used.
    single { params -> getAbsoluteFile(params[0], androidApplication()) }
}


// Returns the app-specific external directory, creating it when it is available.
private fun getAbsoluteFile(dirName : String ,context: Context) : File? {
    return context.getExternalFilesDir(dirName)?.also {
            it.mkdir()
    }
}

val inAppModule = module {
    factory { params -> InAppComponent(params[0]) }

}
