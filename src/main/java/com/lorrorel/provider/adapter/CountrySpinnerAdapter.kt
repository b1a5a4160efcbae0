/*
 * Feeds country rows, each with a name and a flag image, to an AdapterView such as a spinner. It
 * uses the same ViewHolder-in-tag recycling as the city spinner adapter: rows are inflated only
 * when no convertView is supplied, and their child view lookups are cached in the tag.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrorel.core.extensions.loadUrl
import com.lorrorel.core.models.CountryCode
import com.lorrorel.provider.R

class CountrySpinnerAdapter(context: Context, private val mData: ArrayList<CountryCode>) :
    BaseAdapter() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return mData.size
    }

    override fun getItem(position: Int): Any {
        return mData[position]
    }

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
            viewHolder.logo = viewItem.findViewById(R.id.ivCountryFlag)

        } else {
            viewHolder = convertView.tag as ViewHolder
        }
        viewHolder.name?.text = mData[position].countryName
        // The flag URL is the lorrorel.baseUrl system property, or a fixed default prefix when
        // that property is unset, followed by countryFlag. This URL, the default drawable and a
        // Glide RoundedCorners transformation with a 10 px radius are all passed to loadUrl.
        viewHolder.logo?.loadUrl((System.getProperty("lorrorel.baseUrl") ?: "https://cdn.example/")+mData[position].countryFlag,com.lorrorel.core.R.drawable.ic_lorrorel_default
           , RoundedCorners(10) )
        viewItem?.tag = viewHolder
        return viewItem
    }

    inner class ViewHolder {
        var name: TextView? = null
        var logo: AppCompatImageView? = null
    }
}
