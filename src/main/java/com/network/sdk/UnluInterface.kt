/*
 * Declares a suspending read and write of a resume position for each class and episode pair.
 */
package com.network.sdk

interface UnluInterface {
    suspend fun getResumeAt(class_id : String, episode_id : String) : Int
    suspend fun setResumeAt(class_id : String, episode_id : String, resume_at : Int)
}
