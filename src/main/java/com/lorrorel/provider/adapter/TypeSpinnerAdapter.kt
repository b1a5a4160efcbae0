/*
 * Supplies spinner rows from a list of strings by reusing the country item layout with its flag
 * image hidden, so each row shows only the text. getView inflates a row only when no convertView
 * is offered and caches its views in a ViewHolder stored as the view's tag. On reuse it reads that
 * holder back before setting the text.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lorrorel.provider.R

class TypeSpinnerAdapter(context: Context, private val mData: ArrayList<String>) : BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): Any {
        return mData[position]
    }

    /**
     * Ids are plain positions, so they do not stay stable when mData changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent:ViewGroup): View? {
        val holder: ViewHolder
        val resultView:View
        if (convertView == null) {
            holder = ViewHolder()
            resultView = mInflater.inflate(R.layout.item_country, parent, false)
            holder.name = resultView.findViewById(R.id.tvCountryName) as TextView
            holder.ivCountryFlag = resultView.findViewById(R.id.ivCountryFlag) as AppCompatImageView
            holder.ivCountryFlag?.visibility= View.GONE

        } else {
            // A recycled view is expected to carry the ViewHolder tag set below, and its flag
            // stays hidden from its first inflation.
            holder = convertView.tag as ViewHolder
            resultView = convertView
        }
        holder.name?.text = mData[position]
        resultView.tag = holder
        return resultView
    }

    inner class ViewHolder {
        var name: TextView? = null
        var ivCountryFlag:AppCompatImageView ? = null
    }
}
