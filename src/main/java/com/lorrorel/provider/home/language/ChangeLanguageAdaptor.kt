/*
 * Shows the app's languages in a single-choice list, taking display names and language codes from
 * two resource arrays that are read by the same index. Tapping a row stores that row's code in
 * selectedLanguageNew and redraws every row so that only the matching row is checked. The adapter
 * only records the choice, and the hosting screen reads selectedLanguageNew when the user
 * confirms.
 */
package com.lorrorel.provider.home.language

import android.content.Context
import android.content.res.TypedArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrorel.core.extensions.loadIcon
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ItemChangeLanguageBinding

class ChangeLanguageAdaptor(context: Context, selectedLanguage: String?) :
    RecyclerView.Adapter<ChangeLanguageAdaptor.LanguageViewHolder>() {

    private val langName: TypedArray = context.resources.obtainTypedArray(R.array.language_name)

    /**
     * Read with the same index as langName, so this array needs at least as many entries as
     * langName has.
     */
    private val langCode: TypedArray = context.resources.obtainTypedArray(R.array.language_code)

    /**
     * Starts as the saved language and changes on each tap, and it may be null, in which case no
     * row shows as checked.
     */
    var selectedLanguageNew: String? = selectedLanguage

    override fun getItemCount(): Int {
        // The row count comes from the names array only, so each position here must also exist in
        // langCode.
        return langName.length()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bindData(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemChangeLanguageBinding.inflate(layoutInflater, parent, false)
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(val binding: ItemChangeLanguageBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.rlChangeLang.setOnClickListener(this)
        }

        fun bindData(position: Int) {
            binding.tvLanguage.text = langName.getText(position)

            // The flag is chosen by position, not by code: row 0 gets the French flag and every
            // other row gets the UK flag.
            if (position == 0) {
                binding.ivFlag.loadIcon( R.drawable.ic_france)
            } else {
                binding.ivFlag.loadIcon( R.drawable.ic_uk)
            }

            binding.cbSelected.setImageResource(
                if (langCode.getString(position) == selectedLanguageNew) com.lorrorel.core.R.drawable.ic_single_choice
                else com.lorrorel.core.R.drawable.ic_single_choice_holo
            )
        }


        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.rlChangeLang -> {
                    // -1 is RecyclerView.NO_POSITION, which is returned while the row is being
                    // removed or its position is not yet known, and reading langCode with it would
                    // fail.
                    if (absoluteAdapterPosition != -1) {
                        selectedLanguageNew = langCode.getString(absoluteAdapterPosition)
                        // A full refresh is needed because the checkmark on the row that was
                        // selected before must also be cleared.
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
