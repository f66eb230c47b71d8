/*
 * Lists the files kept in the app's private Downloads folder and lets the user open or delete
 * them. On each view binding, the fragment asks the view model to scan that folder and fills the
 * adapter from the list the view model publishes. Whenever the list changes, the fragment shows
 * either the list or the empty-state container. Tapping a row sends a view intent through a
 * FileProvider content URI. The row's menu button opens a bottom sheet whose delete entry removes
 * the file from disk and from the adapter.
 */
package com.solnolix.communities.ui.downloaded_files

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Environment
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.content.FileProvider
import androidx.navigation.fragment.findNavController
import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.communities.OnOptionMenuClick
import com.solnolix.communities.data.OptionMenuData
import com.solnolix.communities.ui.bottom_sheet.OptionMenuBottomSheetFragment
import com.solnolix.utils.Analytics
import app.binding.ListBaseBinding
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

class DownloadedFiles : BaseFragment<ListBaseBinding>() {

    private val viewModel: DownloadedFilesVM by viewModel()
    /**
     * Assigned in bindViews, so the delete handler and the row callbacks that read it can only run
     * after binding.
     */
    lateinit var adapter: DownloadedFilesAdapter

    override fun layoutRes() = R.layout.downloaded_files_view

    /**
     * Maps a MIME type by prefix to a category name, for example "video/mp4" gives "video". A null
     * type or an unmatched prefix gives "image".
     */
    private fun getFileType(fileType: String?): String {
        return when {
            fileType?.startsWith("image/") == true -> "image"
            fileType?.startsWith("video/") == true -> "video"
            fileType?.startsWith("audio/") == true -> "audio"
            fileType?.startsWith("application/*") == true -> "document"
            else -> "image"
        }
    }

    private fun openOptionMenu(item: FileData, position: Int) {
        val list = ArrayList<OptionMenuData>()
        // Key 2 here must match the branch in the click listener below, or the delete entry does
        // nothing.
        list.add(
            OptionMenuData(
                2,
                R.drawable.ic_baseline_delete_24,
                requireContext().getString(R.string.delete_file)
            )
        )
        val clickListener = object : OnOptionMenuClick {
            override fun onClick(key: Int) {
                when (key) {
                    2 -> {
                        analytics.logAnalyticsData("Delete_Dowloaded_File_click")
                        val fdelete = File(item.filePath)
                        // If the file is already gone or the delete fails, the row stays and no
                        // message is shown.
                        if (fdelete.exists()) {
                            if (fdelete.delete()) {
                                // Removes the row by equality and then redraws the whole list.
                                adapter.list.remove(item)
                                adapter.notifyDataSetChanged()
                                showSnackBarMsg(requireContext().getString(R.string.success), true)
                                // Uses the same show/hide rule as the list observer, so deleting
                                // the last file shows the empty-state container.
                                bindingView.recyclerView.visibility = if (adapter.list.size > 0) VISIBLE else GONE
                                bindingView.container.visibility = if (adapter.list.size > 0) GONE else VISIBLE
                            }
                        }
                    }
                }
            }
        }
        OptionMenuBottomSheetFragment(list , clickListener).show(requireActivity().supportFragmentManager , "optionMenuBottomSheetFragment")
    }

    /**
     * Opens the file with whatever app handles its MIME type. Despite the name, it sends
     * ACTION_VIEW, not a share intent.
     */
    private fun sharePDF(path: String, type: String = "application/*") {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // Exits while detached, because requireActivity below would otherwise throw.
        if (activity == null) return
        val packageName = activity?.applicationContext?.packageName
        // Must match a FileProvider authority declared for this package, and the file must sit
        // under that provider's configured paths, or getUriForFile throws.
        val authority = "$packageName.provider"
        val file = File(path)
        val uri =
            FileProvider.getUriForFile(
                requireActivity(),
                authority,
                file
            )
        intent.setDataAndType(uri, type)
        // Without this grant, the receiving app cannot read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can view this file type; nothing is opened.
        }
    }

    override fun bindViews() {

        // Clears the stored "is_file_viewed" flag every time this screen binds its views.
        database.putBoolean("is_file_viewed" , false)

        bindingView.imageView.setOnClickListener {
            findNavController().navigateUp()
        }
        // Scans a Download folder under the app's internal files directory, not shared external
        // storage.
        viewModel.getAllFiles(File(requireContext().filesDir, Environment.DIRECTORY_DOWNLOADS).path)

        adapter = DownloadedFilesAdapter(ArrayList())
        bindingView.recyclerView.adapter = adapter

        // Registered after the adapter is created, because the callback writes into it.
        viewModel.listNotfy.observe(viewLifecycleOwner){
            adapter.setNewData(it)
            bindingView.recyclerView.visibility = if (it.size > 0) VISIBLE else GONE
            bindingView.container.visibility = if (it.size > 0) GONE else VISIBLE
        }

        // A file with a null MIME type does nothing when tapped.
        adapter.onItemClick = {
            analytics.logAnalyticsData("Open_Dowloaded_File_click")
            it.fileType?.let { type ->
                sharePDF(
                    path = it.filePath,
                    type = type
                )
            }
        }

        adapter.onImgOptionMenuClick = { item, position ->
            openOptionMenu(item, position)
        }
    }

}
