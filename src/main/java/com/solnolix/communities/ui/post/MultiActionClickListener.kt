/*
 * Wraps a click target for several screens in one View.OnClickListener that stores an integer
 * selector and three untyped arguments, then on click casts them back to the types each handler
 * expects and calls that handler's static method. Because every slot is Any?, the match between
 * the selector and what was stored is checked only when the click happens, and a wrong pairing
 * fails as a cast error at that point.
 */
package com.solnolix.communities.ui.post

import android.view.View
import com.network.sdk.response.community.CommunityPosts
import com.network.sdk.response.community.StoryMetaData
import com.network.sdk.response.unluClass.UnluClassEpisode
import com.network.sdk.response.unluLive.UnluCourseAndModules
import com.solnolix.communities.ui.single_post.SinglePostViewHolder
import com.solnolix.fellowship.newDesign.BookDemoClassBS
import com.solnolix.fellowship.pdp.frgaments.FellowshipDashBoard
import com.solnolix.unluclass.fragments.videoplayer.VideoPlayerFragment
import kotlin.jvm.internal.q
import kotlin.jvm.internal.u

// Routes a click to one of several handlers, chosen by [action], passing the three stored arguments.
class MultiActionClickListener: View.OnClickListener{

    /**
     * Chooses the branch in onClick: 0 to 3 each pick one handler, and any other value goes to the
     * video player branch.
     */
    @JvmField val action:Int
    @JvmField val firstArg:Any?
    @JvmField val secondArg:Any?
    @JvmField val thirdArg:Any?


    constructor(action:Int,arg1:Any?,arg2:Any?,arg3:Any?){
        // Arguments are kept in the order given, and each branch in onClick reads them by slot, so
        // callers must pass them in the order the chosen branch casts them.
        this.action=action
        firstArg=arg1
        secondArg=arg2
        thirdArg=arg3
    }

    /**
     * Fixes the selector at 1 and stores the post first even though it is the last parameter,
     * because branch 1 reads firstArg as the post, secondArg as the story segment and thirdArg as
     * the holder.
     */
    constructor(storySeg: StoryMetaData,holder: SinglePostViewHolder,post: CommunityPosts){
        action=1
        firstArg=post
        secondArg=storySeg
        thirdArg=holder

    }

    /**
     * The clicked view is passed through as the last argument to whichever handler is chosen.
     */
    override fun onClick(v: View) {
        when (action) {
            0->{
                CreatePostFragment.onPostTextToggled(firstArg as CommunityPosts,secondArg as q,thirdArg as CreatePostFragment,v)
            }
            1->{
                SinglePostViewHolder.onStoryClick(secondArg as StoryMetaData,thirdArg as SinglePostViewHolder,firstArg as CommunityPosts,v)
            }

            2->{
                BookDemoClassBS.onSubmitClick(firstArg as String,secondArg as BookDemoClassBS,thirdArg as String,v)
            }

            3->{
                FellowshipDashBoard.onEpisodeClick(firstArg as UnluClassEpisode,secondArg as UnluCourseAndModules,thirdArg as FellowshipDashBoard,v)
            }
            else->{
                // Reached for any action outside 0 to 3, for example 4 or -1.
                VideoPlayerFragment.onNextLessonClick(firstArg as u,secondArg as VideoPlayerFragment,thirdArg as UnluClassEpisode,v)
            }
        }
    }
}
