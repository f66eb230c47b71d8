/*
 * Binds an UnluClass to a card showing its image, name and subtitle, with a button label that
 * depends on whether the class is purchased. A tap anywhere on the card's root layout is passed to
 * the interactor with the bound item.
 */
package com.solnolix.unluclass.holders

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.R
import com.solnolix.utils.picassoSetImage

class MoreClassesViewHolder(
    itemView: View,
    private val interactor: MoreClassesInteractor
) : RecyclerView.ViewHolder(itemView) {

    private val celebImage = itemView.findViewById<AppCompatImageView>(R.id.image_celeb)
    private val name = itemView.findViewById<AppCompatTextView>(R.id.name_celeb)
    private val type = itemView.findViewById<AppCompatTextView>(R.id.celeb_type)
    private val parent = itemView.findViewById<ConstraintLayout>(R.id.moreClassView)
    private val buyNowBtn = itemView.findViewById<AppCompatTextView>(R.id.buy_btn)

    fun bind(item: UnluClass) {
        celebImage.picassoSetImage(item.image_url)
        // Cuts the loaded image to the view's outline shape instead of drawing it as a plain
        // rectangle.
        celebImage.clipToOutline = true
        name.text = item.celeb_name
        type.text = item.celeb_subtitle

        // is_purchased is nullable and only an explicit true counts, so null shows "Buy Now".
        if(item.is_purchased == true){
            buyNowBtn.text = "Explore"
        }else{
            buyNowBtn.text = "Buy Now"
        }

        // The lambda captures this bind's item, so after recycling a tap reports the newly bound
        // class.
        parent.setOnClickListener {
            interactor.onClassClicked(item)
        }
    }

    interface MoreClassesInteractor{
        fun onClassClicked(unluClass: UnluClass)
    }
}
