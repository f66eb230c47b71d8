package media

import android.net.Uri

/** One picture or video on the device, as LocalVideosDataSource reads it from MediaStore. */
data class VideoItem(val videoUrl: Uri, val videoName: String?, val dataAdded: Long)
