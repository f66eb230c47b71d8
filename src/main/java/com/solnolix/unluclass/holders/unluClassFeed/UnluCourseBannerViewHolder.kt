/*
 * A feed row showing a course banner whose button reports taps to the interactor. The holder
 * carries no data of its own, and create inflates the banner layout without attaching it to the
 * parent, as RecyclerView expects.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.utils.push_effect.PushEffectButton

class UnluCourseBannerViewHolder(view: View, private val interactor: UnluCourseBannerInteractor) :
    RecyclerView.ViewHolder(view) {
    val btn = itemView.findViewById<PushEffectButton>(R.id.unlu_course_banner_btn)

    companion object {
        fun create(parent: ViewGroup, interactor: UnluCourseBannerInteractor): UnluCourseBannerViewHolder {
            return UnluCourseBannerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.unlu_course_banner, parent, false),
                interactor
            )
        }
    }

    /**
     * The listener is set here rather than in the constructor, so the button does nothing until
     * bind runs.
     */
    fun bind() {
        btn.setOnClickListener {
            interactor.onUnluCourseBannerClicked()
        }
    }

    interface UnluCourseBannerInteractor {
        fun onUnluCourseBannerClicked()
    }
}
