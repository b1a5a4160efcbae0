/*
 * Base class for a title-less dialog that lists languages vertically with dividers and reports the
 * chosen one through onSelect, which subclasses implement. The name and the code for a choice are
 * read from two string-array resources at the row's position. The dialog keeps the default cancel
 * behaviour.
 */
package com.lorrorel.provider.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.LanguageAdaptor
import com.lorrorel.provider.databinding.DialogLanguageBinding

abstract class CustomLanguageDialog(context: Context) : Dialog(context) {

    private lateinit var binding: DialogLanguageBinding

    abstract fun onSelect(languageName: String, languageCode: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogLanguageBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)

        // The two arrays are parallel: entry i of language_code must belong to entry i of
        // language_name. Both arrays need at least as many entries as the adapter has rows, or
        // indexing throws.
        val languageCode = context.resources.getStringArray(R.array.language_code)
        val languageName = context.resources.getStringArray(R.array.language_name)

        binding.tvCountryDialogTitle.text = context.resources.getString(R.string.text_change_language)
        binding.rcvCountryCode.layoutManager =
            LinearLayoutManager(context)
        binding.rcvCountryCode.adapter =
            LanguageAdaptor(context) { position ->
                onSelect(languageName[position], languageCode[position])
            }
        binding.rcvCountryCode.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
            ),
        )

        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
    }
}
