/*
 * Shows navigation drawer rows in a RecyclerView and reports clicks to a DrawerListInteractor.
 * onCreateViewHolder inflates the row layout, checks for the icon and title views by id and wraps
 * them in an ItemRowViews binding. bind fills a row from a NavigationItemModel and attaches a
 * click listener, which passes the item's id string to the interactor.
 */
package com.solnolix.fellowship.pdp.frgaments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowViews
import androidx.viewbinding.ViewBindings
import com.solnolix.R

/**
 * The list is taken as given and read through getItemCount and onBindViewHolder; nothing here
 * copies it or notifies the adapter of changes.
 */
class NavigationRVAdapter(private var items: ArrayList<NavigationItemModel>, val interactor: DrawerListInteractor) :

    RecyclerView.Adapter<NavigationRVAdapter.NavigationItemViewHolder>() {

    /**
     * Receives the id string of the clicked NavigationItemModel.
     */
    interface DrawerListInteractor {
        fun onitemnClicked(itemId: String)
    }


    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: NavigationItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NavigationItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_nav_drawer, parent, false)
        // Id of the child view being looked up, reported if it is missing
        var id = R.id.navigation_icon
        // Views are looked up in layout order, and id is updated before each lookup so the
        // exception names the first missing view.
        val icon = ViewBindings.findChildViewById(view, R.id.navigation_icon) as ImageView?
        if (icon != null) {
            id = R.id.navigation_title
            val label = ViewBindings.findChildViewById(view, R.id.navigation_title) as TextView?
            if (label != null) {
                // The cast assumes the inflated root is a LinearLayout; another root type throws
                // ClassCastException.
                val binding = ItemRowViews(view as LinearLayout, icon, label)
                return NavigationItemViewHolder(this, binding)
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    class NavigationItemViewHolder(private val adapter: NavigationRVAdapter, val view: ItemRowViews) :
        RecyclerView.ViewHolder(view.root) {

        companion object {
            /**
             * The row's click handler; the clicked view is not used.
             */
            fun handleItemClick(adapter: NavigationRVAdapter, item: NavigationItemModel, v: View) {
                adapter.interactor.onitemnClicked(item.id)
            }
        }

        fun bind(item: NavigationItemModel) {
            view.icon.setImageResource(item.icon)
            view.label.text = item.title
            // Setting the listener on every bind replaces the previous one, so a recycled holder
            // always reports the item it currently shows.
            itemView.setOnClickListener { handleItemClick(adapter, item, it) }
        }
    }


}
