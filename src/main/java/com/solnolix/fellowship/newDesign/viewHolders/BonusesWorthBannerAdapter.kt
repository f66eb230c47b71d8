/*
 * Lists coupons in a RecyclerView through BaseListAdapter, which gets two comparison lambdas that
 * both use whole-object equality. Each row is a BonusesWorthBannerVH inflated from
 * banuses_worth_banner_vh.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProfileBinding3
import com.network.sdk.response.unluLive.Coupon
import com.solnolix.R
import com.solnolix.fellowship.adapters.BaseListAdapter

class BonusesWorthBannerAdapter :
    BaseListAdapter<Coupon>({ old, new -> old == new }, { old, new -> old == new }) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        inflater: LayoutInflater,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return BonusesWorthBannerVH(
            DataBindingUtil.inflate<ProfileBinding3>(
                LayoutInflater.from(parent.context),
                R.layout.banuses_worth_banner_vh,
                parent,
                false
            )
        )
    }

    // Every row is created as BonusesWorthBannerVH above, so this cast holds for every position.
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BonusesWorthBannerVH).bind(getItem(position))
    }
}
