/*
 * Fills the pages of a looping pager with onboarding banners. Each bound page gets a title, a
 * subtitle and an image loaded through Glide. Each binding reports its position back to the
 * interactor.
 */
package com.solnolix.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.asksira.loopingviewpager.LoopingPagerAdapter
import com.bumptech.glide.Glide
import com.solnolix.R

/**
 * Starts with an empty item list, so no page shows until items are supplied.
 */
class OnboardingBannerAdapter(val interactor: OnBoardingInteractor) : LoopingPagerAdapter<OnboardingData>(emptyList(),false) {

    interface OnBoardingInteractor {
        fun onBoardingScreenPosition(position : Int)
    }

    override fun bindView(view: View, position: Int, viewType: Int) {
        val data = getItem(position)
        // Fires on every bind, so the interactor hears about each page as the pager creates it,
        // not only the page on screen.
        interactor.onBoardingScreenPosition(position)
        val imgView = view.findViewById<ImageView>(R.id.banner_image)
        val txtTitle = view.findViewById<TextView>(R.id.txt_title)
        val txtSubtitle = view.findViewById<TextView>(R.id.txt_sub_title)
        txtTitle.text = data?.title
        txtSubtitle.text = data?.subTitle
        Glide.with(view.context).load(data?.icon).into(imgView)
    }

    override fun inflateView(
        viewType: Int,
        container: ViewGroup,
        listPosition: Int
    ): View {
        // Inflates with attachToRoot false so the pager itself adds the returned view to the
        // container.
        return LayoutInflater.from(container.context).inflate(R.layout.onboarding_banner_item,container,false)
    }
}
