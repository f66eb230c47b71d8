/*
 * A feed row with a refer-now button. create inflates the refer layout, and bind wires the button
 * so that taps reach the interactor, which the holder keeps privately for its whole life.
 */
package com.solnolix.unluclass.holders.unluClassFeed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solnolix.R
import com.solnolix.utils.push_effect.PushEffectButton

class UnluReferViewHolder(
    view: View,
    private val interactor: OnClickReferNow
) : RecyclerView.ViewHolder(view) {
    private val referNow: PushEffectButton = itemView.findViewById(R.id.refer_now)

    companion object {
        fun create(parent: ViewGroup, interactor: OnClickReferNow): UnluReferViewHolder {
            return UnluReferViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.unlu_refer_layout, parent, false),
                interactor
            )
        }
    }

    /**
     * Until bind runs, the button has no listener. Each later bind swaps in an equivalent one.
     */
    fun bind() {
        referNow.setOnClickListener {
            interactor.onClickReferNow()
        }
    }

    interface OnClickReferNow {
        fun onClickReferNow()
    }
}
