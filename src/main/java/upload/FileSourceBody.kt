package upload

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The local file that an upload sends: the uploader reads it from [compressedPath]. */
@Parcelize
class FileSourceBody(val compressedPath: String?) : Parcelable
