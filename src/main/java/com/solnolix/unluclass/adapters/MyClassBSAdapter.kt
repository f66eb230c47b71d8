/*
 * Lists the classes held in myClasses, building each row from a view binding and handing one
 * shared interactor to every holder.
 */
package com.solnolix.unluclass.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.network.sdk.response.unluClass.UnluClass
import com.solnolix.unluclass.holders.unluClassFeed.EnrolledClassViewHolder
import app.binding.EnrolledClassItemBinding

class MyClassBSAdapter(private val interactor: EnrolledClassViewHolder.EnrolledClassInteractor
)
    : RecyclerView.Adapter<EnrolledClassViewHolder>()
{

    /**
     * Every assignment replaces the whole list and redraws all rows with notifyDataSetChanged;
     * editing the existing list in place skips the setter and so triggers no refresh.
     */
    var myClasses: ArrayList<UnluClass> = ArrayList<UnluClass>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount(): Int
    {
        return myClasses.size
    }


    override fun onBindViewHolder(holder: EnrolledClassViewHolder, position: Int)
    {
        holder.bind(myClasses[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
        : EnrolledClassViewHolder {
        val binding = EnrolledClassItemBinding.inflate(LayoutInflater.from(parent.context),parent)
        return EnrolledClassViewHolder(binding, interactor)
    }

}
