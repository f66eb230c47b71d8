/*
 * Renders a prompt row for one profile section from its numeric type: a title, an icon and a
 * description. Type codes 5, 2, 4 and 3 each get their own text and icon, and any other value,
 * including null, falls back to generic text with the offerings icon. The OnProfileAction callback
 * reports whether the profile is the viewer's own. That answer decides whether the title shows,
 * which description appears and whether a tap does anything.
 */
package com.solnolix.communities.ui.profile.newProfile

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.utils.gone
import app.binding.HeaderBinding

class AddInfoViewHolder(
    val view: HeaderBinding,
    val onAction: UserProfileAdapter.OnProfileAction
) : RecyclerView.ViewHolder(view.root) {

    fun bind(addInfo: AddInfo){
        fun onInfoClick(){
            // Taps act only on one's own profile and only when type is non-null, calling
            // onAddOrEdit with false and position 0.
            if (onAction.isMyProfile()){
                addInfo.type?.let { type ->
                    onAction.onAddOrEdit(type, false, 0)
                }
            }
        }

        itemView.setOnClickListener {
            onInfoClick()
        }

        view.titleText.apply {
            text = when (addInfo.type){
                5 -> "Add work"
                2 -> "Add offering"
                4 -> "Add requirement"
                3 -> "Add credit"
                else -> "Add info"
            }

        }

        view.iconImage.apply {
            setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    when (addInfo.type){
                        5 -> R.drawable.work_highlight_add_info_icn
                        2 -> R.drawable.offerings_add_info_icn
                        4 -> R.drawable.goals_add_info_icn
                        3 ->R.drawable.credit_add_info_img
                        else -> R.drawable.offerings_add_info_icn
                    }
                )
            )
        }

        // For other users' profiles the title is hidden, leaving the icon and description as an
        // empty-state notice.
        view.titleText.apply {
            if (!onAction.isMyProfile()){
                gone()
            }
        }

        view.descriptionText.apply {
            // Owners see a hint of what to add and visitors see a notice that nothing is there
            // yet, so type 4 shows "No goals updated yet" to a visitor.
            text = when (addInfo.type){
                5 -> {
                    if (onAction.isMyProfile()) "Add links for your songs, lyrics, scripts, etc." else "No work highlights updated yet"
                }
                2 -> {
                    if (onAction.isMyProfile()) "Services you offer or things you are interested in working on" else "No offerings updated yet"
                }
                4 -> {
                    if (onAction.isMyProfile()) "Services you require for a project or a performance" else "No goals updated yet"
                }
                3 -> {
                    if (onAction.isMyProfile()) "Tell everyone about your past associations" else "No credits updated yet"
                }
                else -> {
                    if (onAction.isMyProfile()) "Services you offer or things you are interested in working on" else "No information uploaded"
                }
            }
        }
    }
}
