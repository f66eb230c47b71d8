/*
 * Binds user data into an inflated profile header for several screens: a plain author row, a chat
 * member row, a dark-background post header, a story header and a collaborative post header
 * showing one, two or three avatars. Every constructor runs init, so all lateinit views are bound
 * before any setter is called. Each setter decides visibility for a shared set of views: the
 * single avatar, the two- and three-avatar groups, the name, the skill line, the separators, the
 * date, the tag and the username row. A setter only changes the views it touches, so anything it
 * leaves alone keeps the state from an earlier call.
 */
package com.solnolix.communities.ui.home.adapter.post

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.network.sdk.response.community.User
import com.network.sdk.response.community.UserSkillsAndInterest
import com.network.sdk.response.community.chat.ChatAdminPermissions
import com.solnolix.R
import com.solnolix.utils.gone
import com.solnolix.utils.visible
import com.solnolix.utils.setProfileImg
import com.solnolix.utils.getTimeAgo
import com.solnolix.utils.custom.CircleImageView

/**
 * Each public setter fully sets the name text and the avatar image it uses, but resets visibility,
 * tag and colors in its own way.
 */
class CustomProfileView : RelativeLayout {
    lateinit var imgDp: CircleImageView
    lateinit var tvDpName: AppCompatTextView
    lateinit var tvSkill: AppCompatTextView
    /**
     * Separator before the date. Its visibility depends on whether a skill/about line and a date
     * are both shown.
     */
    lateinit var space: ImageView
    /**
     * Separator before the username row. It is shown only when an about line follows.
     */
    lateinit var userIdSpace: ImageView
    lateinit var tvPostDate: AppCompatTextView
    lateinit var tvUserTag: AppCompatTextView
    /**
     * Avatar group for a post with exactly one collaborator, used instead of imgDp.
     */
    lateinit var collabTwoProfileView: RelativeLayout
    lateinit var cbDpView1: CircleImageView
    lateinit var cbDpView2: CircleImageView
    /**
     * Avatar group for two or more collaborators: the author plus the first two collaborators.
     */
    lateinit var collabThreeProfileView: RelativeLayout
    lateinit var cbDpView31: CircleImageView
    lateinit var cbDpView32: CircleImageView
    lateinit var cbDpView33: CircleImageView
    lateinit var useridView: ConstraintLayout
    lateinit var userId: TextView
    /**
     * All three constructors delegate to init, so the view works whether it is built in code or
     * inflated from XML.
     */
    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Text is always set, but a start drawable is applied only when the lowercased tag is one of
     * four known values, so "Host" gets the host drawable. An unknown tag keeps whatever drawable
     * the view already had.
     */
    private fun setUserTags(tags: String) {
        tvUserTag.text = tags
        when (tags.lowercase()) {
            "learner" -> tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_bg, 0,
                0, 0
            )
            "host" -> tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_host_bg, 0, 0, 0
            )
            "alumni" -> tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_alumni_bg, 0,
                0, 0
            )
            "admin" -> tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.user_profile_tag_admin_bg,
                0,
                0, 0
            )
        }
    }

    /**
     * inflate with this as the parent attaches the layout to this view, so every findViewById
     * below searches the inflated children.
     */
    fun init(context: Context?) {
        val root = inflate(context, R.layout.custom_profile_layout, this)
        imgDp = root.findViewById(R.id.dp_view_1)
        collabTwoProfileView = root.findViewById(R.id.collab_two_profile_view)
        cbDpView1 = root.findViewById(R.id.cb_dp_view_1)
        cbDpView2 = root.findViewById(R.id.cb_dp_view_2)

        collabThreeProfileView = root.findViewById(R.id.collab_three_profile_view)
        cbDpView31 = root.findViewById(R.id.cb_dp_view_3_1)
        cbDpView32 = root.findViewById(R.id.cb_dp_view_3_2)
        cbDpView33 = root.findViewById(R.id.cb_dp_view_3_3)

        tvDpName = root.findViewById(R.id.tv_dp_name)
        tvUserTag = root.findViewById(R.id.tv_user_tag)
        tvSkill = root.findViewById(R.id.tv_skill)
        space = root.findViewById(R.id.space)
        tvPostDate = root.findViewById(R.id.tv_post_date)
        useridView = root.findViewById(R.id.txt_user_view)
        // Hidden by default so the username row stays out of screens that never ask for it.
        useridView.visibility = View.GONE
        userId = root.findViewById(R.id.tv_user_id)
        userIdSpace = root.findViewById(R.id.space1)
    }

    /**
     * Single-author binding: the collaborator groups are always hidden and the tag is always
     * cleared, so an earlier collaborative bind cannot leak through.
     */
    fun setData(
        user: User?,
        createdAt: String?,
        isUserNameShow: Boolean = false
    ) {
        tvDpName.text = user?.full_name
        imgDp.visibility = View.VISIBLE
        collabThreeProfileView.visibility = View.GONE
        collabTwoProfileView.visibility = View.GONE
        useridView.visibility = if (isUserNameShow) View.VISIBLE else View.GONE
        if (isUserNameShow)
            userId.text = "@${user?.username}"
        // A non-empty about line shows the skill text and both separators. Null or empty hides all
        // three.
        if (user?.mini_about?.isNotEmpty() == true) {
            tvSkill.text = user.mini_about
            tvSkill.visible()
            userIdSpace.visible()
            space.visible()
        } else {
            tvSkill.gone()
            space.gone()
            userIdSpace.gone()
        }

        tvUserTag.gone()

        setProfileImg(imgDp, user?.profile_pic, user?.full_name)

        if (createdAt != null) {
            // This is true unless mini_about is an empty string. Null gives null != true, so the
            // separator is shown. Non-empty gives false != true, so it is shown too.
            space.isVisible = user?.mini_about?.isEmpty() != true
            tvPostDate.visibility = View.VISIBLE
            tvPostDate.text = getTimeAgo(createdAt)
        } else {
            space.isVisible = false
            tvPostDate.isVisible = false
        }
    }

    /**
     * Tag and date are cleared first. The tag comes back only as "Group Admin" when manage_members
     * is true, so null permissions or false leave it hidden. tvSkill visibility is not changed
     * here.
     */
    fun setDataForChatMembersView(
        user: User?, permissions: ChatAdminPermissions? = null
    ) {
        tvUserTag.gone()
        tvPostDate.gone()
        space.gone()
        useridView.visibility = VISIBLE
        userId.text = "@${user?.username}"
        // isNotBlank is used here, so an about line of only spaces hides the separator, unlike the
        // isNotEmpty checks elsewhere.
        userIdSpace.visibility = if (user?.mini_about?.isNotBlank() == true) VISIBLE else GONE
        permissions?.let {
            if (it.manage_members == true) {
                tvUserTag.visible()
                tvUserTag.text = "Group Admin"
                tvUserTag.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.user_profile_tag_group_admin_bg, 0, 0, 0
                )
            }
        }
        setProfileImg(imgDp, user?.profile_pic, user?.full_name)
        tvDpName.text = user?.full_name
        tvSkill.text = user?.mini_about
    }

    /**
     * Same layout choice as the three-argument setData, plus white text colors for a dark
     * background.
     */
    fun setDataForDarkBg(user: User?, collabParentUsers: List<User>?, createdAt: String?) {
        // Elvis binds tighter than the comparison, so this reads (size ?: 0) > 0 and a null list
        // counts as no collaborators.
        if (collabParentUsers?.size ?: 0 > 0) {
            tvUserTag.visibility = View.GONE
            tvSkill.gone()
            space.gone()
            if (collabParentUsers?.size == 1) {
                val otherUserName = collabParentUsers[0].full_name

                tvDpName.text = "${user?.full_name} and $otherUserName"
                imgDp.visibility = View.GONE
                collabThreeProfileView.visibility = View.GONE
                collabTwoProfileView.visibility = View.VISIBLE

                setProfileImg(cbDpView1, user?.profile_pic, user?.full_name)
                setProfileImg(cbDpView2, collabParentUsers[0].profile_pic, otherUserName)

            } else {
                imgDp.visibility = View.GONE
                collabThreeProfileView.visibility = View.VISIBLE
                collabTwoProfileView.visibility = View.GONE

                // The label counts every collaborator while only the first two are pictured. With
                // three collaborators it reads "A and 3 others" beside three avatars.
                tvDpName.text = "${user?.full_name} and ${collabParentUsers?.size} others"

                setProfileImg(cbDpView31, user?.profile_pic, user?.full_name)
                setProfileImg(cbDpView32,
                    collabParentUsers?.get(0)?.profile_pic,
                    collabParentUsers?.get(0)?.full_name
                )
                setProfileImg(cbDpView33,
                    collabParentUsers?.get(1)?.profile_pic,
                    collabParentUsers?.get(1)?.full_name
                )
            }
        } else {
            tvUserTag.visibility = View.GONE
            imgDp.visibility = View.VISIBLE
            collabThreeProfileView.visibility = View.GONE
            collabTwoProfileView.visibility = View.GONE

            tvDpName.text = user?.full_name
            setProfileImg(imgDp, user?.profile_pic, user?.full_name)
            if (user?.mini_about?.isNotEmpty() == true) {
                tvSkill.text = user.mini_about
                space.visible()
            } else {
                // Without an about line the skill text shows "--", and the separator is shown in
                // both branches.
                tvSkill.text = "--"
                space.visible()
            }
        }

        if (createdAt != null) {
            // Follows the same rule as setData: only an empty mini_about hides the separator. A
            // null createdAt leaves the separator as the branches above set it.
            space.isVisible = user?.mini_about?.isEmpty() != true
            tvPostDate.visibility = View.VISIBLE
            tvPostDate.text = getTimeAgo(createdAt)
        } else {
            tvPostDate.isVisible = false
        }


        // Colors are applied after every branch. No other setter here sets text colors, so a view
        // bound here keeps white text until it is recolored elsewhere.
        tvSkill.setTextColor(ContextCompat.getColor(context, R.color.white_60))
        tvPostDate.setTextColor(ContextCompat.getColor(context, R.color.white_60))
        tvDpName.setTextColor(ContextCompat.getColor(context, R.color.white_))
    }

    fun setDataForStoryView(
        name: String, skills: List<UserSkillsAndInterest>, createdAt: String?, profilePic: String
    ) {
        tvUserTag.gone()
        tvDpName.text = name
        // With no skills, both the skill line and its separator are hidden. The text below is
        // still assigned.
        if(skills.isEmpty()) {
            tvSkill.gone()
            space.visibility = View.GONE
        } else {
            tvSkill.visible()
        }
        // With skills [Design, Music] this reads "Design + 1others"; a single skill shows its name alone.
        tvSkill.text = if (skills.size == 1) "${skills[0].name}" else "${skills.getOrNull(0)?.name} + ${skills.size -1}others"
        // A null or empty date hides both the date and the separator. Otherwise the separator
        // appears only when skills are present.
        if(!createdAt.isNullOrEmpty()) {
            space.isVisible = skills.isNotEmpty()
            tvPostDate.isVisible = true
            tvPostDate.text = getTimeAgo(createdAt)
        } else {
            space.isVisible = false
            tvPostDate.isVisible = false
        }


        // The avatar is set last from the raw URL and name, because this variant takes no User
        // object.
        setProfileImg(imgDp, profilePic, name)
    }

    /**
     * Light-background counterpart of setDataForDarkBg. Here the collaborator branches do not hide
     * the separator, and the solo branch always shows the skill line.
     */
    fun setData(user: User?, collabParentUsers: List<User>?, createdAt: String?) {
        if (collabParentUsers?.size ?: 0 > 0) {
            tvUserTag.visibility = View.GONE
            tvSkill.gone()
            if (collabParentUsers?.size == 1) {
                val otherUserName = collabParentUsers[0].full_name

                tvDpName.text = "${user?.full_name} and $otherUserName"
                imgDp.visibility = View.GONE
                collabThreeProfileView.visibility = View.GONE
                collabTwoProfileView.visibility = View.VISIBLE

                setProfileImg(cbDpView1, user?.profile_pic, user?.full_name)
                setProfileImg(cbDpView2, collabParentUsers[0].profile_pic, otherUserName)

            } else {
                imgDp.visibility = View.GONE
                collabThreeProfileView.visibility = View.VISIBLE
                collabTwoProfileView.visibility = View.GONE

                tvDpName.text = "${user?.full_name} and ${collabParentUsers?.size} others"

                setProfileImg(cbDpView31, user?.profile_pic, user?.full_name)
                setProfileImg(cbDpView32,
                    collabParentUsers?.get(0)?.profile_pic, collabParentUsers?.get(0)?.full_name
                )
                setProfileImg(cbDpView33,
                    collabParentUsers?.get(1)?.profile_pic, collabParentUsers?.get(1)?.full_name
                )
            }
        } else {
            tvUserTag.visibility = View.GONE
            imgDp.visibility = View.VISIBLE
            collabThreeProfileView.visibility = View.GONE
            collabTwoProfileView.visibility = View.GONE

            tvDpName.text = user?.full_name
            setProfileImg(imgDp, user?.profile_pic, user?.full_name)
            // The separator is only turned on here and never turned off, so after a "--"
            // placeholder it keeps its earlier state.
            if (user?.mini_about?.isNotEmpty() == true) {
                tvSkill.text = user.mini_about
                space.visible()
            } else {
                tvSkill.text = "--"
            }
            tvSkill.visible()
        }

        // The date is toggled without touching the separator, unlike the other setters.
        if (createdAt != null) {
            tvPostDate.visibility = View.VISIBLE
            tvPostDate.text = getTimeAgo(createdAt)
        } else {
            tvPostDate.isVisible = false
        }
    }
}
