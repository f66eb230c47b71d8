/*
 * Binds an all-access-pass card in a RecyclerView. It loads a banner background, then shows the
 * original and discounted yearly prices when the item carries a discounted price. Otherwise it
 * hides the price labels and may take pass details from the interactor's banner response. The
 * interactor supplies that banner and receives the click, so the host decides what a pass click
 * does. A tag on the original-price label records that prices were shown. Once set, the tag stays,
 * so later binds without a discounted price leave the labels as they are.
 */
package com.solnolix.unluclass.holders

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.TitleCardBinding

import com.network.sdk.repository.Response
import com.network.sdk.repository.Status
import com.network.sdk.response.unluClass.AllAccessPass
import com.network.sdk.response.unluClass.UnluClassBannerResponse
import com.solnolix.R
import com.solnolix.utils.Utils
import com.solnolix.utils.gone
import com.solnolix.utils.loadBackGroundLargeImage
import com.solnolix.utils.visible

import kotlinx.coroutines.CoroutineScope

class AllAccessPassViewHolder(
    val binding: TitleCardBinding,
    private val interactor: AllAccessPassHolderInteractor
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: AllAccessPass?) {
        binding.allAccessPassView.loadBackGroundLargeImage(R.drawable.unluclass_banner)
        // The click listener below captures this value, and it stays null unless the banner lookup
        // succeeds.
        var allAccessDetails: AllAccessPass? = null
        // Example: an item priced 4999 with a discounted price of 2999 takes the else branch. It
        // shows "₹4999/year" struck through and "₹2999/year" beside it.
        if (item?.global_all_access_pass_discounted_price == null) {
            // A tag means the discounted prices were already shown on this view
            if (binding.beforeDicount.tag == null) {
                binding.afterDiscount.gone()
                binding.beforeDicount.gone()
                val classBanner = interactor.classBanner
                // A null banner, or any status other than SUCCESS or ERROR, leaves
                // allAccessDetails null.
                when (classBanner?.status) {
                    Status.SUCCESS -> {
                        allAccessDetails = classBanner.payload?.all_access_pass
                    }
                    Status.ERROR -> {
                        Utils.printLogs("Mango", "Banner response error ->${classBanner?.message}")
                    }
                    else -> {}
                }
            }
        } else {
            binding.beforeDicount.text = "₹${item.global_all_access_pass_price}/year"
            binding.afterDiscount.text = "₹${item.global_all_access_pass_discounted_price}/year"
            binding.beforeDicount.tag = "added"
            // OR-ing adds strike-through while keeping the label's other paint flags.
            binding.beforeDicount.paintFlags =
                binding.beforeDicount.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.beforeDicount.visible()
            binding.afterDiscount.visible()
        }
        binding.allAccessPassView.setOnClickListener {
            // The bound item takes precedence over banner details. With a null item and no
            // successful banner, onPassClick receives null.
            if (item != null) {
                interactor.onPassClick(item)
            } else {
                interactor.onPassClick(allAccessDetails)
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            interactor: AllAccessPassHolderInteractor
        ): AllAccessPassViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches holder views itself.
            val binding = TitleCardBinding.inflate(
                layoutInflater,
                parent, false
            )
            return AllAccessPassViewHolder(binding, interactor)
        }
    }

    interface AllAccessPassHolderInteractor {

        fun onPassClick(allAccessPass: AllAccessPass?)
        /**
         * The banner is read during bind only for items without a discounted price, so the card
         * uses whatever value is present at bind time.
         */
        val classBanner: Response<UnluClassBannerResponse>?
        val coroutineScope: CoroutineScope
    }

}
