/*
 * Looks up how far an episode was watched, then on the main thread sets the preview play button's
 * label and click action. The label follows the resume value, then the class's completion,
 * certificate or rating state; a click logs a lesson-start event and opens the video screen.
 */
package com.solnolix.unluclass.fragments.previewclass

import app.binding.PlayerScreenBinding
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.utils.navigateToVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * fragment.bindingView must be a PlayerScreenBinding, otherwise each cast below throws
 * ClassCastException.
 */
suspend fun setUpStartLessonButton(episodeId: String?, classId: String?, fragment: PreviewClassFragment, order: Int?, unluClass: UnluClass, title: String?, url: String?) {

    var percentage: Int? = null
    // Without both ids no lookup is made, so percentage stays null and the button reads coming
    // soon.
    if (episodeId != null && classId != null) {
        percentage = fragment.getUnluImpl().getResumeAt(classId, episodeId)
    }

    CoroutineScope(Dispatchers.Main).launch {

        // Example: 0 with order 3 shows start-lesson text plus " 3"; 40 shows continue-lesson text
        // at 12sp.
        if (percentage == null) { // Coming soon
            (fragment.bindingView as PlayerScreenBinding).playButton.text = fragment.context?.getString(R.string.coming_soon)
        } else if (percentage == 0) {
            (fragment.bindingView as PlayerScreenBinding).playButton.text = fragment.context?.getString(R.string.start_lesson) + " " +order
        } else { // continue the lesson
            (fragment.bindingView as PlayerScreenBinding).playButton.textSize = 12f
            (fragment.bindingView as PlayerScreenBinding).playButton.text = fragment.context?.getString(R.string.continue_lesson) + " " + order
        }

        // Runs after the first choice so it overrides it: a finished, certified or rated class
        // shows continue-learning at 14sp; a class at 0 percent shows start-learning.
        if (unluClass.course_completion_percentage == 100 || unluClass.certificate_claimed == true || unluClass.rating != null) { // course completed, certificate claimed or course rated
            (fragment.bindingView as PlayerScreenBinding).playButton.textSize = 14f
            (fragment.bindingView as PlayerScreenBinding).playButton.text = fragment.context?.getString(R.string.continue_learning)
        } else if (unluClass.course_completion_percentage !=null && unluClass.course_completion_percentage == 0) { // course not started yet
            (fragment.bindingView as PlayerScreenBinding).playButton.text = fragment.context?.getString(R.string.start_learning)
        }

        (fragment.bindingView as PlayerScreenBinding).playButton.setOnClickListener {
            // Missing order, title or url makes the click a no-op, so no analytics and no
            // navigation.
            if (order == null || title == null || url == null) {
                return@setOnClickListener
            }

            // Null if the view model's episode list is null or no episode has this ordering.
            val episode = fragment.previewViewModel.episode?.find { it.ordering == order }
            // Logging analytics
            fragment.analytics.logAnalyticsData(
                eventName = "LessonPlayStarted",
                eventParamsData = mapOf(
                    "CourseName" to "${unluClass.slug}",
                    "CelebrityName" to "${unluClass.celeb_name}",
                    "CoursePurchased" to "${unluClass.is_purchased}",
                    "LessonNumber" to "$order",
                    "LessonDuration" to unluClass.last_watched_episode?.duration.toString(),
                    "Source" to "StartLearningButton"
                ),
                bundleCallback = {
                    putString("CourseName", "${unluClass.slug}")
                    putString("CelebrityName", "${unluClass.celeb_name}")
                    putString("CoursePurchased", "${unluClass.is_purchased}")
                    putString("LessonNumber", "$order")
                    putString("LessonDuration", unluClass.last_watched_episode?.duration.toString())
                    putString("Source", "StartLearningButton")
                }
            )
            // Opens the video screen at normal speed; episode may be null when no ordering
            // matched.
            fragment.navigateToVideoFragment(url, order,
                unluClass,
                playbackSpeed = 1F, episode = episode
            )
        }
    }
}
