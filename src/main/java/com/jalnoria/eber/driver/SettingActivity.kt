/*
 * Builds the driver settings screen: four switches that write to preferences, a language picker,
 * terms and privacy links, and an app-version row that links to the store only when an update flag
 * is set. onCreate inflates the layout, attaches listeners, loads the saved switch states and
 * labels, and styles the link text. Switch changes arrive in onCheckedChanged and taps in onClick,
 * and each hands off to a small private helper. Choosing a different language clears the task and
 * restarts from the splash screen.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.binding.ActivitySettingBinding
import com.jalnoria.eber.driver.components.LanguageDialog
import com.lorrorel.provider.R

class SettingActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    private lateinit var binding: ActivitySettingBinding
    private var languageDialog: LanguageDialog? = null

    /**
     * Plays the reverse of the forward slide used in openTerms, so leaving the screen slides back
     * out to the right.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * Each switch writes its new state straight to its own preference setter. Ids not listed here
     * are ignored.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switchHeatMap -> getPrefs().Z0(isChecked)
            R.id.switchRequestSound -> getPrefs().e1(isChecked)
            R.id.switchPickUpSound -> getPrefs().b1(isChecked)
            R.id.switchPushNotificationSound -> getPrefs().d1(isChecked)
        }
    }

    /**
     * Terms and privacy share one helper and differ only by the flag passed, which becomes the
     * is_privacy extra.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.llChangeLanguage -> showLanguageDialog()
            R.id.tvTerms -> openTerms(false)
            R.id.tvPrivacy -> openTerms(true)
            R.id.llAppVersion -> openAppStore()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        toolbarTitle =
            resources.getString(R.string.text_settings)
        binding.pushNotificationSoundSwitch.setOnCheckedChangeListener(this)
        binding.requestSoundSwitch.setOnCheckedChangeListener(this)
        binding.pickUpSoundSwitch.setOnCheckedChangeListener(this)
        binding.heatMapSwitch.setOnCheckedChangeListener(this)
        binding.changeLanguageLayout.setOnClickListener(this)
        binding.pushNotificationSoundSwitch.setChecked(getPrefs().H0())
        binding.requestSoundSwitch.setChecked(getPrefs().I0())
        binding.pickUpSoundSwitch.setChecked(getPrefs().F0())
        binding.heatMapSwitch.setChecked(getPrefs().B0())
        binding.appVersion.text = appVersion
        // When x() is true, the version row becomes a blue underlined link and gets its click
        // listener. Otherwise it shows the latest-version message and has no listener, so
        // openAppStore cannot be reached from it.
        if (getPrefs().x()) {
            binding.tvVersionUpdate.text = getString(R.string.msg_update_version)
            binding.tvVersionUpdate.setTextColor(Color.BLUE)
            underlineText(binding.tvVersionUpdate)
            binding.appVersionLayout.setOnClickListener(this)
        } else {
            binding.tvVersionUpdate.text = getString(R.string.msg_latest_version)
        }
        updateLanguageLabel()
        underlineText(binding.tvTerms)
        binding.tvTerms.setTextColor(Color.BLUE)
        binding.tvTerms.setOnClickListener(this)
        underlineText(binding.tvPrivacy)
        binding.tvPrivacy.setTextColor(Color.BLUE)
        binding.tvPrivacy.setOnClickListener(this)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(
                ContextCompat.getColor(
                    this,
                    R.color.color_app_button
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so both listeners are attached again whenever the screen
        // returns to the foreground.
        setConnectionListener(this)
        setProviderListener(this)
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    private fun showLanguageDialog() {
        // A new dialog is built only if none exists or the previous one is no longer showing, so
        // repeated taps do not stack dialogs.
        if (languageDialog == null || languageDialog?.isShowing == false) {
            languageDialog =
                object : LanguageDialog(this@SettingActivity) {
                    override fun onLanguageSelected(languageName: String, languageCode: String) {
                        // Picking the language already stored does nothing beyond closing the
                        // dialog.
                        if (!TextUtils.equals(
                                prefs.K(),
                                languageCode
                            )
                        ) {
                            prefs.f1(languageCode)
                            // The new code is saved first, then every activity in the task is
                            // finished and the splash screen is opened, so the whole UI is rebuilt
                            // in the new language.
                            finishAffinity()
                            openSplashScreen()
                        }
                        dismiss()
                    }
                }
            languageDialog?.show()
        }
    }

    private fun openAppStore() {
        // The store address comes from preferences, not from a constant.
        val uri = Uri.parse(getPrefs().i())
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    private fun underlineText(textView: TextView) {
        // The bitwise OR adds the underline flag and keeps any paint flags already set.
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    private fun updateLanguageLabel() {
        // The code and name arrays are read as parallel lists. If the stored code equals
        // arrayCode[2], the label shows arrayLanguage[2]. If no code matches, the label keeps its
        // layout text.
        val arrayCode = resources.getStringArray(R.array.language_code)
        val arrayLanguage = resources.getStringArray(R.array.language_name)
        for (i in arrayCode.indices) {
            if (TextUtils.equals(
                    prefs.K(),
                    arrayCode[i]
                )
            ) {
                binding.language.text = arrayLanguage[i]
                break
            }
        }
    }

    private fun openTerms(isPrivacy: Boolean) {
        val intent = Intent(this, TermsActivity::class.java)
        intent.putExtra("is_privacy", isPrivacy)
        // The data and action of this screen's intent are passed on to the terms screen.
        intent.data = getIntent().data
        intent.action = getIntent().action
        // A negative request code means no result is delivered back, so this behaves like a plain
        // start.
        startActivityForResult(intent, -1)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }
}
