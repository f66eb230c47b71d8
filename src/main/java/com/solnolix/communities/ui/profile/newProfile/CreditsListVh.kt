/*
 * Profile row that embeds a wrapping horizontal run of credit labels. Bind attaches a lazily
 * created CreditsAdapter and a row-direction flexbox layout, then submits the Credits names.
 */
package com.solnolix.communities.ui.profile.newProfile

import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import app.binding.ListScreenBinding

class CreditsListVh(
    val view: ListScreenBinding,
    onAction: UserProfileAdapter.OnProfileAction
) : RecyclerView.ViewHolder(view.root) {

    /**
     * Created once per holder, so rebinding reuses the same adapter instead of building a new one.
     */
    val adapter: CreditsAdapter by lazy {
        CreditsAdapter(
            onAction
        )
    }

    fun bind(item: Credits){
        view.itemsList.apply {
            this.adapter = this@CreditsListVh.adapter
            layoutManager = FlexboxLayoutManager(itemView.context).apply {
                flexDirection = FlexDirection.ROW
            }
        }
        adapter.submitList(item.name)
    }
}
