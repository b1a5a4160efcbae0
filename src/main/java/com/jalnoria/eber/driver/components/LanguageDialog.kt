/*
 * Lists languages in a full-width dialog with no title and reports the tapped one to a subclass
 * through onLanguageSelected. The adapter's position callback indexes two string arrays, which
 * turns a selection into a name and code pair.
 */
package com.jalnoria.eber.driver.components

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import adapters.LanguageAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrorel.provider.R
import app.ui.binding.DialogLanguageBinding

abstract class LanguageDialog(context: Context)
    : Dialog(context)
{

    private lateinit var binding: DialogLanguageBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DialogLanguageBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)

        // language_code and language_name must have the same length and order, since one position
        // indexes both; if one array is shorter, reading its missing entries throws.
        val countryCode = context.resources.getStringArray(
            R.array.language_code
        )

        val countryName = context.resources.getStringArray(
            R.array.language_name
        )

        binding.titleText.text =
            context.resources.getString(R.string.text_change_language)

        binding.countryCodeList.layoutManager = LinearLayoutManager(context)

        // The dialog does not dismiss itself here; closing it after a choice is left to
        // onLanguageSelected.
        val languageAdapter = LanguageAdapter(context) { position ->
            onLanguageSelected(
                countryName[position],
                countryCode[position]
            )
        }

        binding.countryCodeList.adapter = languageAdapter

        binding.countryCodeList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        val params = window?.attributes

        if (params != null) {

            // Only the width is changed on the window's attributes; the height keeps its default.
            params.width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    abstract fun onLanguageSelected(
        languageName: String,
        languageCode: String
    )

}
