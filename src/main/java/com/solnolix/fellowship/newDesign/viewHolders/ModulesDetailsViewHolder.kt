/*
 * Binds the modules section: a nested module list, a fixed title and a button for the module PDF.
 * The button hands the item's link to the interactor and is visible only when that link is
 * non-empty.
 */
package com.solnolix.fellowship.newDesign.viewHolders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModuleDetailsBindingBase
import com.network.sdk.response.unluLive.FellowshipResponseItem
import com.network.sdk.response.unluLive.Module
import com.solnolix.fellowship.newDesign.innerAdapters.ModulesDetailsAdapter
import com.solnolix.utils.gone

class ModulesDetailsViewHolder(
    val view: ModuleDetailsBindingBase,
    val interactor: ModulesInteractor,
    val themeColor: String?
) : RecyclerView.ViewHolder(view.root) {
    interface ModulesInteractor {
        fun onPreviewTrailerClicked(module: Module)
        fun downloadPDF(pdfLink:String?)
    }

    /**
     * Created once per holder, so rebinding only submits a new module list.
     */
    val adapter by lazy {
        ModulesDetailsAdapter(interactor, themeColor)
    }

    fun bind(item: FellowshipResponseItem) {
        view.itemList.adapter = adapter
        adapter.submitList(item.modules)
        (view.titleView).text = "what will you learn in the fellowship?"
        (view.actionButton).setOnClickListener {
            interactor.downloadPDF(item.module_pdf_link)
        }
        // The else branch makes the button visible again, since a recycled holder may have hidden
        // it for an earlier item without a link.
        if(item.module_pdf_link.isNullOrEmpty())gone(view.actionButton)
        else view.actionButton.visibility = View.VISIBLE
    }
}
