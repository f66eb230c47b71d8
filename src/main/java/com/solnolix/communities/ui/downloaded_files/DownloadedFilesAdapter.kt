/*
 * Binds downloaded-file entries to rows and shows a thumbnail chosen by MIME type. The fragment
 * passes in the mutable list, edits it directly when deleting, and receives row taps and
 * menu-button taps through two nullable callbacks.
 */
package com.solnolix.communities.ui.downloaded_files

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.CornerFamily
import com.solnolix.R
import com.solnolix.utils.glideSetTopCrop
import app.binding.ProfileHeaderBinding
import java.io.File

/**
 * The fragment removes items from this list itself, so the adapter holds no separate copy.
 */
class DownloadedFilesAdapter(var list: MutableList<FileData>) : RecyclerView.Adapter<DownloadedFilesAdapter.DownloadedFilesViewHolder>() {
    var onItemClick: ((FileData) -> Unit)? = null
    var onImgOptionMenuClick: ((FileData, Int) -> Unit)? = null
    override fun getItemCount() = list.size
    /**
     * Appends to the current contents rather than replacing them, so repeated calls add up.
     */
    fun setNewData(data: List<FileData>){
        list.addAll(data)
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: DownloadedFilesViewHolder, position: Int) { holder.bind(list[position] , position) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadedFilesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileHeaderBinding.inflate(inflater, parent, false)
        return DownloadedFilesViewHolder(binding)
    }

    inner class DownloadedFilesViewHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: FileData , position: Int) {
            // Images load the file itself, video and audio get fixed icons, and anything else,
            // including a null type, gets the PDF icon.
            when {
                item.fileType?.startsWith("image/") == true -> {
                    binding.avatarImage.glideSetTopCrop(File(item.filePath).path)
                }
                item.fileType?.startsWith("video/") == true -> {
                    binding.avatarImage.setImageResource(R.drawable.ic_video_thumb)
                }
                item.fileType?.startsWith("audio/") == true -> {
                    binding.avatarImage.setImageResource(R.drawable.ic_audio_thumb)
                }
                else -> {
                    binding.avatarImage.setImageResource(R.drawable.ic_pdf_thumb)
                }
            }
            // Reapplied on every bind, setting all corners to a 16-pixel rounded size.
            binding.avatarImage.shapeAppearanceModel = binding.avatarImage.shapeAppearanceModel.toBuilder().setAllCorners(CornerFamily.ROUNDED, 16f).build()

            binding.nameText.text = item.title
            binding.bioText.text = item.name

            binding.root.setOnClickListener { onItemClick?.invoke(item) }
            // The position is captured at bind time and passed along with the item.
            binding.imageView.setOnClickListener { onImgOptionMenuClick?.invoke(item, position) }
        }
    }
}
