/*
 * Lists a directory's direct entries on the IO dispatcher, wraps each in a FileData and posts the
 * finished list to listNotfy on the main thread, where observers read it; the returned Job allows
 * cancellation.
 */
package com.solnolix.communities.ui.downloaded_files

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnolix.utils.getFileType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadedFilesVM : ViewModel() {
    var listNotfy = MutableLiveData<List<FileData>>()
    fun getAllFiles(rootPath: String): Job {
        return viewModelScope.launch {
            val list = ArrayList<FileData>()
            withContext(Dispatchers.IO) {
                list.clear()
                val file = File(rootPath)
                // listFiles gives null for a missing, unreadable or non-directory path, and an
                // empty list is then still posted.
                val fList = file.listFiles()
                if (fList != null) {
                    var i = 0
                    for (f in fList) {
                        // id is the zero-based position and name its one-based text, so the third
                        // entry gets id 2 and name "3".
                        list.add(
                            FileData(
                                i,
                                (i + 1).toString(),
                                f.name,
                                f.path,
                                getFileType(f)
                            )
                        )
                        i++
                    }
                }
                withContext(Dispatchers.Main) {
                    listNotfy.value = list
                }
            }
        }
    }
}
