/*
 * Stores resume positions locally under the class and episode ids joined together, and on every
 * write also reports the progress through the network repository.
 */
package com.network.sdk

class UnluInterfaceImpl(val sdk: NetworkSDKObject) : UnluInterface {

    override suspend fun getResumeAt(class_id: String, episode_id: String) : Int {
        // As an example, class c1 with episode e2 reads the key c1e2.
        return sdk.coreDatabase.getString(
            "$class_id$episode_id",
            "0"
        )?.toInt()!!
    }

    override suspend fun setResumeAt(class_id: String, episode_id: String, resume_at: Int) {
        sdk.coreDatabase.putString(
            "$class_id$episode_id",
            "$resume_at"
        )
        sdk.network.updateEpisodeProgress(
            episodeId = episode_id,
            resumeAt = resume_at
        )
    }
}
