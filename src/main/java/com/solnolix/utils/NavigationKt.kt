/*
 * Connects screens by adding navigation helpers to Fragment. Each helper checks which concrete
 * fragment it was called on and builds the route that the navigation graph defines for leaving
 * that screen, either as a generated direction object or as a raw action id with a Bundle. Most
 * branches pass the direction to safeNavigateFromNavController, which navigates only while the
 * calling fragment is still the NavController's current destination, so late or repeated calls are
 * dropped. Some branches call findNavController().navigate directly and skip that check. A
 * fragment type that a helper's when block does not list falls through, and nothing happens.
 */
package com.solnolix.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.findNavController
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClass
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.Application
import com.solnolix.R
import com.solnolix.base.main.MainActivity
import com.solnolix.communities.ui.collab_thread.ActionCollabThreadFragmentToReportPostFragment
import com.solnolix.communities.ui.collab_thread.ActionCollabThreadToCreatePostFragment
import com.solnolix.communities.ui.collab_thread.CollabThreadFragment
import com.solnolix.communities.ui.home.main.ActionCommunityPublicGroupFragmentToReportPostFragment
import com.solnolix.communities.ui.home.main.ActionNavCommunityToCreatePostFragment
import com.solnolix.communities.ui.home.main.ActionNavCommunityToMusicCreationModeFragment
import com.solnolix.communities.ui.home.main.CommunityFragment
import com.solnolix.communities.ui.home.main.CommunityGroupFragment
import com.solnolix.communities.ui.home.main.CommunityPublicGroupToCreatePostAction
import com.solnolix.communities.ui.home.main.CommunityToPreviewClassAction
import com.solnolix.communities.ui.home.main.CommunityToReportPostAction
import com.solnolix.communities.ui.profile.user.ActionOtherUserProfileFragmentToCreatePostFragmentArgs
import com.solnolix.communities.ui.profile.user_collab.UserCollabFragment
import com.solnolix.communities.ui.profile.usre_post.ActionOtherUserProfileFragmentToCreatePostFragment
import com.solnolix.communities.ui.profile.usre_post.UserPostsFragment
import com.solnolix.communities.ui.single_post.SinglePostFragment
import com.solnolix.communities.ui.single_post.SinglePostFragmentDirections
import com.solnolix.fellowship.pdp.frgaments.CourseDashboardToVideoPlayerArgs
import com.solnolix.fellowship.pdp.frgaments.CourseDashboardToVideoPlayerFragmentArgs
import com.solnolix.fellowship.pdp.frgaments.CoursePdpToDashboardFragmentArgs
import com.solnolix.fellowship.pdp.frgaments.DashboardToPreviewClassFragmentArgs
import com.solnolix.fellowship.pdp.frgaments.FellowshipPdpFragment
import com.solnolix.fellowship.pdp.frgaments.LivePdpSelfFragmentArgs
import com.solnolix.fellowship.pdp.frgaments.LivePdpToPurchaseFragmentArgs
import com.solnolix.fellowship.pdp.frgaments.NewFellowshipDashboard
import com.solnolix.fellowship.pdp.frgaments.UnluLivePdpToProgramFormArgs
import com.solnolix.fellowship.pdp.frgaments.UnluLivePdpToVideoPlayerArgs
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.ActionCoursePreReadsToVideoPlayerFragment
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.ActionPreReadsToPreviewClass
import com.solnolix.fellowship.pdp.frgaments.dashboardScreens.PreReadsFragment
import com.solnolix.fellowship.unluFellowshipHome.UnluFellowshipHome
import com.solnolix.home.ActionHomeToPreviewClassFragment
import com.solnolix.home.ActionCourseHomeToCourseDashBoard
import com.solnolix.home.ActionCourseHomeToLivePdp
import com.solnolix.home.HomeFragment
import com.solnolix.home.LearnFragment
import com.solnolix.paymentRequests.fragment.ActionPurchaseUnluClassAllAccessToPreviewClass
import com.solnolix.paymentRequests.fragment.ActionPurchaseUnluClassToPreviewClass
import com.solnolix.paymentRequests.fragment.PurchaseCourseToCourseDashBoardAction
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassAllAccessFragment
import com.solnolix.paymentRequests.fragment.PurchaseUnluClassFragment
import com.solnolix.paymentRequests.fragment.PurchaseUnluCourseFragment
import com.solnolix.unluclass.fragments.masterclass.ActionMasterClassToVideoPlayerFragment
import com.solnolix.unluclass.fragments.masterclass.MasterClassFragment
import com.solnolix.unluclass.fragments.masterclass.MasterClassToPreviewClassArgs
import com.solnolix.unluclass.fragments.masterclass.MasterClassToPurchaseAllAccessArgs
import com.solnolix.unluclass.fragments.masterclass.MasterClassToPurchaseUnluClassArgs
import com.solnolix.unluclass.fragments.myclasses.ActionMyClassesToCourseDashBoard
import com.solnolix.unluclass.fragments.myclasses.ActionMyUnluClassesToPreviewClass
import com.solnolix.unluclass.fragments.myclasses.ActionMyUnluClassesToVideoPlayer
import com.solnolix.unluclass.fragments.myclasses.MyUnluClassesFragment
import com.solnolix.unluclass.fragments.previewclass.LessonsFragment
import com.solnolix.unluclass.fragments.previewclass.OverviewToPurchaseAllAccessAction
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragment
import com.solnolix.unluclass.fragments.previewclass.PreviewClassFragmentSelfAction
import com.solnolix.unluclass.fragments.previewclass.PreviewClassToPurchaseAction
import com.solnolix.unluclass.fragments.previewclass.PreviewClassToVideoPlayerAction
import com.solnolix.unluclass.fragments.previewclass.ToPurchaseUnluClassAction
import com.solnolix.unluclass.fragments.previewclass.ToVideoPlayerAction
import com.solnolix.unluclass.fragments.videoplayer.ActionVideoPlayerFragmentSelf
import com.solnolix.unluclass.fragments.videoplayer.ActionVideoPlayerFragmentToPurchaseUnluClassFragment
import com.solnolix.unluclass.fragments.videoplayer.VideoPlayerFragment
import support.KoinInstanceHelper

/**
 * Opens the post composer from whichever community screen calls it, passing the space and, when
 * one is given, an existing post. The caller's concrete type picks the route, and a fragment type
 * not listed below does nothing.
 */
fun Fragment.createPost(
    spaceId: String,
    spaceName: String?,
    post: CommunityPosts?,
    isCollab: Boolean = false
) {
    // Falls back to "others" when there is no post or the post has no sub_type. A brand-new post
    // written from a space therefore opens with parentSubNodeType "others".
    val parentSubNodeType = post?.sub_type ?: "others"
    when (this) {
        is CommunityFragment -> {
            // Only the first attachment is examined. A post whose attachment at index 0 has type
            // "audio" goes to the music creation screen. An empty or null attachment list yields
            // null from getOrNull, which is not "audio", so the ordinary composer is used.
            if (post != null
                && post.attachments?.getOrNull(0)?.type == "audio") {
                // The music route takes the post wrapped in a one-element array and receives
                // neither spaceName nor parentSubNodeType.
                this.safeNavigateFromNavController(
                        ActionNavCommunityToMusicCreationModeFragment(
                                spaceId,
                                isCollab,
                                arrayOf(post)
                        )
                )
            } else {
                // The ordinary composer route gets all five values, including the derived
                // parentSubNodeType.
                this.safeNavigateFromNavController(
                        ActionNavCommunityToCreatePostFragment(
                                spaceId,
                                spaceName,
                                post,
                                isCollab,
                                parentSubNodeType
                        )
                )
            }
        }

        is CommunityGroupFragment -> {
            this.safeNavigateFromNavController(
                CommunityPublicGroupToCreatePostAction(
                    spaceId,
                    spaceName,
                    post,
                    isCollab,
                    parentSubNodeType
                )
            )
        }

        is SinglePostFragment -> {
            // Uses the direction nested in SinglePostFragmentDirections, but with the same five
            // arguments in the same order as the other composer routes.
            this.safeNavigateFromNavController(
                SinglePostFragmentDirections.ActionToCreatePostFragment(
                        spaceId,
                        spaceName,
                        post,
                        isCollab,
                        parentSubNodeType
                )
            )
        }

        is UserPostsFragment -> {
            // Unlike the guarded branches, this calls navigate directly, so nothing checks that
            // this fragment is still the current destination before the action is resolved.
            findNavController().navigate(
                ActionOtherUserProfileFragmentToCreatePostFragment(
                    spaceId,
                    spaceName,
                    post,
                    isCollab,
                    parentSubNodeType
                )
            )
        }

        is UserCollabFragment -> {
            // Also navigates directly, without the current-destination check; the action type is
            // used under its imported name.
            findNavController().navigate(
                ActionOtherUserProfileFragmentToCreatePostFragmentArgs(
                    spaceId,
                    spaceName,
                    post,
                    isCollab,
                    parentSubNodeType
                )
            )
        }

        is CollabThreadFragment -> {
            this.safeNavigateFromNavController(
                ActionCollabThreadToCreatePostFragment(
                    spaceId,
                    spaceName,
                    post,
                    isCollab,
                    parentSubNodeType
                )
            )
        }
    }
}

/**
 * Returns null while the fragment is not added to an activity, so a caller can use ?. and skip
 * navigation on a detached fragment. When the fragment is added, it returns the fragment's
 * NavController.
 */
fun Fragment.findNavControllerSafely() = if (this.isAdded) {
    this.findNavController()
} else {
    null
}

/**
 * Opens the all-access purchase screen with the pass data. Only the two fragment types below
 * react, and both call navigate directly without the current-destination guard.
 */
fun Fragment.navigateToAllAccessPurchase(bannerResponse: AllAccessPass) {
    when (this) {
        is MasterClassFragment -> {
            val action =
                MasterClassToPurchaseAllAccessArgs(bannerResponse)
            findNavController().navigate(action)
        }

        is PreviewClassFragment -> {
            val action =
                OverviewToPurchaseAllAccessAction(bannerResponse)
            findNavController().navigate(action)
        }
    }
}

/**
 * Opens a course dashboard for classID. Some source screens use a generated direction through the
 * guarded helper; others build a Bundle and navigate by raw action id, which also bypasses the
 * guard.
 */
fun Fragment.navigateToCourseDashBoard(classID: String) {
    when (this) {
        is FellowshipPdpFragment -> {
            val action = CoursePdpToDashboardFragmentArgs(classID)
            this.safeNavigateFromNavController(action)
        }

        is UnluFellowshipHome -> {
            // The raw-id branches all follow the same steps: get the controller, obtain arguments
            // from KoinInstanceHelper.argumentsOf for the "classId" key, copy that entry into a
            // fresh Bundle, then navigate by the action id that belongs to this source screen.
            val controller = findNavController()
            val extras = KoinInstanceHelper.argumentsOf("classId", classID, controller)
            val bundle = Bundle()
            // "classId" is written into the Bundle only if the returned arguments contain that
            // key; otherwise the dashboard opens with an empty Bundle.
            if (extras.containsKey("classId")) {
                bundle.putString("classId", extras["classId"] as String?)
            }
            // The action id is looked up from the current destination (the Learn hub when this is its page).
            controller.navigate(R.id.action_unlu_course_home_to_courseDashBoard, bundle)
        }

        is LearnFragment -> {
            // LearnFragment uses a generated direction and the guard, even though
            // UnluFellowshipHome above reaches the dashboard by a raw id.
            val action = ActionCourseHomeToCourseDashBoard(classID)
            this.safeNavigateFromNavController(action)
        }

        is PurchaseUnluCourseFragment -> {
            val action = PurchaseCourseToCourseDashBoardAction(classID)
            this.safeNavigateFromNavController(action)
        }

        is MyUnluClassesFragment -> {
            val action = ActionMyClassesToCourseDashBoard(classID)
            this.safeNavigateFromNavController(action)
        }

        is MasterClassFragment -> {
            val controller = findNavController()
            val extras = KoinInstanceHelper.argumentsOf("classId", classID, controller)
            val bundle = Bundle()
            if (extras.containsKey("classId")) {
                bundle.putString("classId", extras["classId"] as String?)
            }
            // The action id is the one defined for leaving the master class screen; the Bundle is
            // built exactly as in the branch above.
            controller.navigate(R.id.action_masterClass_to_courseDashBoard, bundle)
        }

        is CommunityFragment -> {
            val controller = findNavController()
            val extras = KoinInstanceHelper.argumentsOf("classId", classID, controller)
            val bundle = Bundle()
            if (extras.containsKey("classId")) {
                bundle.putString("classId", extras["classId"] as String?)
            }
            // Same Bundle steps, with the community screen's action id.
            controller.navigate(R.id.action_nav_community_to_courseDashBoard, bundle)
        }

        is HomeFragment -> {
            val controller = findNavController()
            val extras = KoinInstanceHelper.argumentsOf("classId", classID, controller)
            val bundle = Bundle()
            if (extras.containsKey("classId")) {
                bundle.putString("classId", extras["classId"] as String?)
            }
            // Same Bundle steps, with the home screen's action id.
            controller.navigate(R.id.action_home_to_courseDashBoard, bundle)
        }
    }
}

/**
 * Switches to home through the host activity's bottom view instead of the NavController. A null
 * activity makes the call a no-op; when an activity is present, the cast requires it to be
 * MainActivity.
 */
fun Fragment.navigateToHome() {
    (activity as MainActivity?)?.setHomeBottomView()
}

/**
 * Opens the class preview. classID defaults to null, but every listed branch unwraps it with !!,
 * so a caller on any of these fragments must pass a class id or a NullPointerException is thrown.
 */
fun Fragment.navigateToPreviewClassFragment(
    classID: String? = null,
    fromInfo: Boolean = false,
    allAccessPass: AllAccessPass? = null,
    afterPayment: Boolean = false
) {
    when (this) {
        is PurchaseUnluClassFragment -> {
            val action = ActionPurchaseUnluClassToPreviewClass(
                classID!!,
                fromInfo,
                allAccessPass,
                afterPayment
            )
            this.safeNavigateFromNavController(action)
        }

        is PurchaseUnluClassAllAccessFragment -> {
            val action =
                ActionPurchaseUnluClassAllAccessToPreviewClass(
                    classID!!,
                    fromInfo,
                    allAccessPass,
                    afterPayment
                )
            this.safeNavigateFromNavController(action)
        }

        is PreviewClassFragment -> {
            // A self action, so one preview screen can open the preview of another class.
            val action = PreviewClassFragmentSelfAction(
                classID!!,
                fromInfo,
                allAccessPass,
                afterPayment
            )
            this.safeNavigateFromNavController(action)
        }

        is MasterClassFragment -> {
            // This branch calls navigate directly, without the guard that the other preview
            // branches use.
            val action = MasterClassToPreviewClassArgs(
                classID!!,
                fromInfo,
                allAccessPass,
                afterPayment
            )
            findNavController().navigate(action)
        }

        is MyUnluClassesFragment -> {
            val action = ActionMyUnluClassesToPreviewClass(
                classID!!,
                fromInfo,
                allAccessPass,
                afterPayment
            )
            this.safeNavigateFromNavController(action)
        }

        is NewFellowshipDashboard -> {
            // Only the class id and fromInfo are forwarded on this route; allAccessPass and
            // afterPayment are not passed.
            val action = DashboardToPreviewClassFragmentArgs(
                classID!!,
                fromInfo
            )
            this.safeNavigateFromNavController(action)
        }

        is PreReadsFragment -> {
            // This route takes the pass but not afterPayment.
            val action = ActionPreReadsToPreviewClass(
                classID!!,
                fromInfo,
                allAccessPass
            )
            this.safeNavigateFromNavController(action)
        }

        is CommunityFragment -> {
            // The community and home routes below forward all four values, as the purchase-screen
            // routes do.
            val action = CommunityToPreviewClassAction(
                classID!!,
                fromInfo,
                allAccessPass,
                afterPayment
            )
            this.safeNavigateFromNavController(action)
        }

        is HomeFragment -> {
            val action = ActionHomeToPreviewClassFragment(
                classID!!,
                fromInfo,
                allAccessPass,
                afterPayment
            )
            this.safeNavigateFromNavController(action)
        }
    }
}

/**
 * Only the fellowship PDP screen opens course purchase. classDetails is handed whole to the
 * purchase screen; any other caller does nothing.
 */
fun Fragment.navigateToPurchaseUnluCourse(classDetails: UnluClass) {
    when (this) {
        is FellowshipPdpFragment -> {
            val action =
                LivePdpToPurchaseFragmentArgs(classDetails)
            this.safeNavigateFromNavController(action)
        }
    }
}

fun Fragment.navigateToReferralFragment() {
    when (this) {
    }
}

/**
 * Opens the single-class purchase screen from four sources, forwarding unluClass and giftCourse
 * unchanged. The master class route calls navigate directly, and the rest use the guard.
 */
fun Fragment.navigateToUnluClassPurchase(unluClass: UnluClass, giftCourse: Boolean) {
    when (this) {
        is MasterClassFragment -> {
            val action = MasterClassToPurchaseUnluClassArgs(
                unluClass,
                giftCourse
            )
            findNavController().navigate(action)
        }

        is LessonsFragment -> {
            val action =
                ToPurchaseUnluClassAction(unluClass, giftCourse)
            this.safeNavigateFromNavController(action)
        }

        is PreviewClassFragment -> {
            val action =
                PreviewClassToPurchaseAction(
                    unluClass,
                    giftCourse
                )
            this.safeNavigateFromNavController(action)
        }

        is VideoPlayerFragment -> {
            val action =
                ActionVideoPlayerFragmentToPurchaseUnluClassFragment(
                    unluClass,
                    giftCourse
                )
            this.safeNavigateFromNavController(action)
        }
    }
}

/**
 * Neither route takes arguments, so the raw action ids are wrapped in ActionOnlyNavDirections to
 * go through the guarded NavDirections overload.
 */
fun Fragment.navigateToUnluCourse() {
    when (this) {
        is MasterClassFragment -> {
            this.safeNavigateFromNavController(
                ActionOnlyNavDirections(
                    R.id.action_unluclass_to_unlucourse
                )
            )
        }

        is CommunityFragment -> {
            this.safeNavigateFromNavController(
                ActionOnlyNavDirections(
                    R.id.action_nav_community_to_unlucourse
                )
            )
        }
    }
}

/**
 * Opens the program application form. Only the fellowship PDP screen has this route.
 */
fun Fragment.navigateToUnluLive(
    workshopId: String,
    application: Application?,
    fileTypes: List<String>,
    attachmentText: String,
    slug: String? = null
) {
    when (this) {
        is FellowshipPdpFragment -> {
            // The route takes an array, so fileTypes is copied with toTypedArray. A null slug
            // becomes the empty string, so slug = null reaches the form as an empty value rather
            // than null.
            val action =
                UnluLivePdpToProgramFormArgs(
                    workshopId,
                    application,
                    fileTypes.toTypedArray(),
                    attachmentText,
                    slug ?: ""
                )
            this.safeNavigateFromNavController(action)
        }
    }
}

/**
 * Opens the live program page for classID. The UnluFellowshipHome branch stores the value under
 * "workshopId" rather than "classId", and on the PDP itself a self action opens another PDP.
 */
fun Fragment.navigateToUnluPdpFragment(classID: String) {
    when (this) {
        is LearnFragment -> {
            val action = ActionCourseHomeToLivePdp(classID)
            this.safeNavigateFromNavController(action)
        }

        is UnluFellowshipHome -> {
            val controller = findNavController()
            val extras = KoinInstanceHelper.argumentsOf("workshopId", classID, controller)
            val bundle = Bundle()
            // As in the dashboard routes, the id goes into the Bundle only when the returned
            // arguments contain "workshopId".
            if (extras.containsKey("workshopId")) {
                bundle.putString("workshopId", extras["workshopId"] as String?)
            }
            controller.navigate(R.id.action_unlu_course_home_to_unlu_live_pdp, bundle)
        }

        is FellowshipPdpFragment -> {
            val action = LivePdpSelfFragmentArgs(classID)
            this.safeNavigateFromNavController(action)
        }
    }
}

/**
 * Opens the video player. The defaults are order 0, speed 1.0f and trailerTime -1. Each route
 * takes a different subset of the arguments: trailerTime reaches only the master class route;
 * episode is left out by the master class, my-classes and pre-reads routes; and the preview route
 * does not take fromEpisodes. The positional order is url, order, speed, then the class.
 */
fun Fragment.navigateToVideoFragment(
    url: String,
    order: Int = 0,
    unluClass: UnluClass? = null,
    fromEpisodes: Boolean = true,
    currentPlaybackSpeed: Float = 1.0f,
    episode: UnluClassEpisode? = null,
    trailerTime: Int = -1
) {
    when (this) {
        is MasterClassFragment -> {
            // unluClass is unwrapped with !!. For example, calling navigateToVideoFragment(url)
            // from the master class screen leaves unluClass at its default null and throws here.
            val action = ActionMasterClassToVideoPlayerFragment(
                url,
                order,
                currentPlaybackSpeed,
                unluClass!!,
                fromEpisodes,
                trailerTime
            )
            this.safeNavigateFromNavController(action)
        }

        is MyUnluClassesFragment -> {
            // This route accepts a null class and has no episode parameter.
            val action = ActionMyUnluClassesToVideoPlayer(
                url,
                order,
                currentPlaybackSpeed,
                unluClass,
                fromEpisodes
            )
            this.safeNavigateFromNavController(action)
        }

        is LessonsFragment -> {
            val action = ToVideoPlayerAction(
                url,
                order,
                currentPlaybackSpeed,
                unluClass,
                fromEpisodes,
                episode
            )
            this.safeNavigateFromNavController(action)
        }

        is PreviewClassFragment -> {
            // fromEpisodes is not forwarded here, so the player's own default for it applies.
            val action = PreviewClassToVideoPlayerAction(
                url,
                order,
                currentPlaybackSpeed,
                unluClass,
                episode
            )
            this.safeNavigateFromNavController(action)
        }

        is VideoPlayerFragment -> {
            // A self action: playing another video from inside the player opens a new player
            // destination with the new url, order and episode.
            val action = ActionVideoPlayerFragmentSelf(
                url,
                order,
                currentPlaybackSpeed,
                unluClass,
                fromEpisodes,
                episode
            )
            this.safeNavigateFromNavController(action)
        }

        is NewFellowshipDashboard -> {
            // The dashboard and PDP routes below take the same six values as the player's self
            // action.
            val action =
                CourseDashboardToVideoPlayerArgs(
                    url,
                    order,
                    currentPlaybackSpeed,
                    unluClass,
                    fromEpisodes,
                    episode
                )
            this.safeNavigateFromNavController(action)
        }

        is FellowshipPdpFragment -> {
            val action =
                UnluLivePdpToVideoPlayerArgs(
                    url,
                    order,
                    currentPlaybackSpeed,
                    unluClass,
                    fromEpisodes,
                    episode
                )
            this.safeNavigateFromNavController(action)
        }

        is PreReadsFragment -> {
            // The pre-reads route stops at fromEpisodes and receives neither episode nor
            // trailerTime.
            val action =
                ActionCoursePreReadsToVideoPlayerFragment(
                    url,
                    order,
                    currentPlaybackSpeed,
                    unluClass,
                    fromEpisodes
                )
            this.safeNavigateFromNavController(action)
        }
    }
}

/**
 * Opens the report screen for postId from four community screens. All four use the guard, and any
 * other caller does nothing.
 */
fun Fragment.reportPost(postId: String) {
    when (this) {
        is CommunityFragment -> {
            val action = CommunityToReportPostAction(postId)
            this.safeNavigateFromNavController(action)
        }

        is CommunityGroupFragment -> {
            val action =
                ActionCommunityPublicGroupFragmentToReportPostFragment(
                    postId
                )
            this.safeNavigateFromNavController(action)
        }

        is SinglePostFragment -> {
            val action =
                SinglePostFragmentDirections.ActionToReportPostFragment(
                    postId
                )
            this.safeNavigateFromNavController(action)
        }

        is CollabThreadFragment -> {
            val action =
                ActionCollabThreadFragmentToReportPostFragment(
                    postId
                )
            this.safeNavigateFromNavController(action)
        }
    }
}

/**
 * Guarded navigation. It compares this fragment's class name with the class name of the
 * controller's current fragment destination and navigates only on a match. A tap that arrives
 * after another navigation has left this screen is dropped silently instead of being resolved
 * against a different destination. A null current destination makes the comparison false.
 */
fun Fragment.safeNavigateFromNavController(
    directions: NavDirections
) {
    val navController = findNavController()
    // Only navigate when this fragment is the controller's current destination
    if (javaClass.name == (navController.currentDestination as FragmentNavigator.Destination?)?.className) {
        navController.navigate(directions)
    }
}

/**
 * The same guard for a raw action or destination id, used where no generated NavDirections class
 * exists. The match is still by class name only.
 */
fun Fragment.safeNavigateFromNavController(
    directions: Int
) {
    val navController = findNavController()
    // Only navigate when this fragment is the controller's current destination
    if (javaClass.name == (navController.currentDestination as FragmentNavigator.Destination?)?.className) {
        navController.navigate(directions)
    }
}
