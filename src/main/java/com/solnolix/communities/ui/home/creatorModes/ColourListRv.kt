/*
 * RecyclerView adapter that shows colour swatches with one checked box at a time. Each Value is
 * drawn as a solid tint from start_color, or as a gradient when end_color is set. Tapping a box
 * records selectedPosition, notifies the interactor and rebinds every row so only that row stays
 * checked. View holders are built by looking up child views by hand, and construction throws if
 * one is missing.
 */
package com.solnolix.communities.ui.home.creatorModes

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.community.Value
import com.solnolix.R
import com.solnolix.utils.foregroundGradientDrawable
import com.solnolix.utils.setTintWithHexCode
import app.binding.CheckItemBinding
import androidx.viewbinding.ViewBindings

class ColourListRv(
    val list: ArrayList<Value>,
    val interactor: ColorSelectorInteractor
) : RecyclerView.Adapter<ColourListRv.ColourPaletteVieHolder>() {


    interface ColorSelectorInteractor {
        fun onColorSelected(color: Value, position: Int)
    }

    /**
     * Starts at 0 so the first swatch shows as selected before any tap.
     */
    var selectedPosition = 0

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ColourPaletteVieHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Looks up check first, then color; missingId follows the lookup so the exception names the
     * view that was absent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColourPaletteVieHolder {
        // Inflating against the parent applies the root's layout_ attributes.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.color_selection_vh, parent, false)
        // Bind the required child views, reporting the first one that is missing
        var missingId = R.id.check
        val checkBox = ViewBindings.findChildViewById(root, R.id.check) as CheckBox?
        if (checkBox != null) {
            missingId = R.id.color
            val iconImage = ViewBindings.findChildViewById(root, R.id.color) as AppCompatImageView?
            if (iconImage != null) {
                return ColourPaletteVieHolder(
                    CheckItemBinding(root as ConstraintLayout, checkBox, iconImage)
                )
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    inner class ColourPaletteVieHolder(val view: CheckItemBinding) :
        RecyclerView.ViewHolder(view.rootLayout) {

        fun bind(color: Value) {

            // A null or empty end_color means a solid tint; if start_color is also null the swatch
            // is left untinted. Both colours go through Color.parseColor, so they must be colour
            // strings such as "#RRGGBB".
            if (color.end_color.isNullOrEmpty()) {

                color.start_color?.let {
                    view.iconImage.setTintWithHexCode(it)
                }

            } else {
                view.iconImage.foregroundGradientDrawable(
                    Color.parseColor(color.start_color), Color.parseColor(
                        color.end_color
                    ), GradientDrawable.Orientation.BL_TR, 100f
                )
            }

            if (this.absoluteAdapterPosition == 0) {
                view.checkBox.isChecked = true
            }

            view.checkBox.setOnClickListener {


                selectedPosition = this.absoluteAdapterPosition

                interactor.onColorSelected(color, selectedPosition)

                // Rebinding every row unchecks the previously selected one, since each bind
                // recomputes its checked state.
                notifyDataSetChanged()

            }

            // Set on every bind because holders are recycled and could otherwise keep another
            // row's checked state.
            view.checkBox.isChecked = selectedPosition == this.absoluteAdapterPosition


        }


    }


}
