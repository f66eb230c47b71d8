/*
 * Holds one listed file's index, display number, name, path and detected type.
 */
package com.solnolix.communities.ui.downloaded_files

data class FileData(val id:Int,val name:String,val title:String, val filePath:String, val fileType:String?)
