/*
 * Declares suspending calls for purchased courses, a course's modules, a filtered learn list,
 * submitting or editing a form for a class, and a next-episode reminder.
 */
package com.network.sdk.repository

import com.network.sdk.requests.FormSubmissionRequest
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluLive.FormSubmissionResponse
import com.network.sdk.response.unluLive.UnluCourseAndModules

interface UnluCourseInterface {
     /**
      * Course lists reuse the UnluClass element type.
      */
     suspend fun getPurchasedUnluCourse(page: Int, pageSize: Int): Response<List<UnluClass?>?>

     suspend fun getUnluCourseModules(page: Int, classId: String?, episodeType: String?): Response<UnluCourseAndModules?>

     suspend fun getLearnList(page: Int,pageSize: Int,artform: String?,tags: String?): Response<List<UnluClass?>?>

    suspend fun submitForm(
        formSubmissionRequest: FormSubmissionRequest?,
        classId: String?): Response<FormSubmissionResponse?>

    /**
     * Takes the same argument types as submitForm and returns the same FormSubmissionResponse.
     */
    suspend fun editForm(
        formSubmissionRequest: FormSubmissionRequest?,
        classId: String?,
    ): Response<FormSubmissionResponse?>

    suspend fun remindUserForNextEpisode(
        episodeId: String?):Response<String?>
}
