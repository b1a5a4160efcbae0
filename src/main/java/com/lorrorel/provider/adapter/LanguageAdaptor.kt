/*
 * Lists the names from the language_name string array and reports the tapped row's position
 * through onClick. The TypedArray is read once at construction and supplies both the item count
 * and each row's text, so the reported position is an index into that array.
 */
package com.lorrorel.provider.adapter

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemCityNameBinding

internal class LanguageAdaptor(context: Context, private val onClick: (selectedCity: Int) -> Unit) :
    RecyclerView.Adapter<LanguageAdaptor.LanguageViewHolder>() {

    private val langName: TypedArray = context.resources.obtainTypedArray(R.array.language_name)
    override fun getItemCount(): Int = langName.length()

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bindView(position = position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemCityNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding = binding)
    }

    inner class LanguageViewHolder(val binding: ItemCityNameBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {

        val tvCityName: TextView = binding.tvItemCityName

        init {
            // The holder itself listens on the llLanguage container, and onClick checks that id
            // before reporting.
            binding.llLanguage.setOnClickListener(this@LanguageViewHolder)
        }

        fun bindView(position: Int) {
            tvCityName.text = langName.getString(position)
        }

        override fun onClick(v: View?) {
            if (v?.id == R.id.llLanguage) {
                // absoluteAdapterPosition is read at tap time, so it gives the row's current
                // position rather than the one it was bound with.
                onClick.invoke(absoluteAdapterPosition)
            }
        }
    }
}
