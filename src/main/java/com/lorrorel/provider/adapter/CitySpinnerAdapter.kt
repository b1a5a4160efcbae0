/*
 * Feeds city names to an AdapterView such as a spinner, reusing the country row layout with its
 * flag image hidden. getView inflates a row only when no recycled view is passed in. It caches the
 * row's child views in a ViewHolder stored as the view's tag, and reads that tag back on reuse, so
 * findViewById runs once per row.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lorrorel.core.models.City
import com.lorrorel.provider.R

class CitySpinnerAdapter(context: Context, private val mData: ArrayList<City>) :
    BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): Any {
        return mData[position]
    }

    /**
     * Row ids are just positions, so they do not stay stable if mData changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var viewItem = convertView
        val viewHolder: ViewHolder

        if (convertView == null) {
            viewHolder = ViewHolder()

            viewItem = mInflater.inflate(R.layout.item_country, parent, false)
            viewHolder.name = viewItem.findViewById(R.id.tvCountryName)
            viewHolder.ivCountryFlag = viewItem.findViewById(R.id.ivCountryFlag)
            // Set only on inflation; recycled rows stay hidden because this adapter never shows
            // the flag.
            viewHolder.ivCountryFlag?.visibility=View.GONE

        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.name?.text = mData[position].cityname
        viewItem?.tag = viewHolder
        return viewItem
    }

    inner class ViewHolder {
        var name: TextView? = null
        var ivCountryFlag: AppCompatImageView? = null
    }
}
