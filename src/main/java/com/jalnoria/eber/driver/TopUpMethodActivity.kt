/*
 * Shows the payment processors a driver can use to top up or withdraw, and opens the token list
 * for the one chosen. onCreate reads the intent extras and sets the top-up or withdrawal texts. It
 * then binds the adapter to the shared processors list and asks the view model for items by
 * country. Each list that arrives refills processors through onMethodsLoaded. Tapping a processor,
 * or passing its id in the intent, launches TokenListActivity and forwards this intent's data and
 * action. Choosing another country goes through CountryListActivity and reloads the list.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import adapters.PaymentTypeAdapter
import app.country.CountryCode
import app.processors.Processor
import app.ui.binding.TopUpMethodBinding
import app.viewmodel2.CountryItemsViewModel
import com.lorrorel.provider.R
import mk.m_2

class TopUpMethodActivity : BaseActivity() {

    private lateinit var binding: TopUpMethodBinding
    private var selectedCountry: CountryCode? = null
    private var isWithdraw: Boolean = false
    /**
     * Processor id from the intent extra, empty when none was passed.
     */
    private var processorId: String = ""

    /**
     * Request code for the country picker; onActivityResult only reacts to results that carry it.
     */
    private val requestCode = 365

    private val viewModel: CountryItemsViewModel by viewModels()

    /**
     * The adapter holds this same instance, so the list is cleared and refilled in place rather
     * than replaced.
     */
    private val processors: ArrayList<Processor> = arrayListOf()

    /**
     * Observer for the view model's list. It replaces the contents of processors, refreshes the
     * adapter, then tests each id against processorId through m_2.r and launches the first hit.
     */
    private fun onMethodsLoaded(list: ArrayList<Processor>) {
        stopLoading()
        processors.clear()
        processors.addAll(list)
        binding.rcvProcessor.adapter?.notifyDataSetChanged()
        // Opens the processor requested through the intent once the list is available
        val d = processors.firstOrNull {
            m_2.r(
                it.id,
                processorId,
                false,
                2,
                null
            )
        }
        if (d != null) {
            // Cleared before launching so that later deliveries, such as the reload after a
            // country change, compare against an empty id.
            processorId = ""
            val launchIntent = Intent(this, TokenListActivity::class.java).apply {
                putExtra("country", selectedCountry)
                putExtra("processor_service", d)
                putExtra("is_withdraw", isWithdraw)
            }
            launchIntent.data = intent.data
            launchIntent.action = intent.action
            // A negative request code means the token list's result never reaches
            // onActivityResult.
            startActivityForResult(launchIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            dismissNoInternetDialog()
        } else {
            showNoInternetDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the country picker changes the country; a cancelled pick keeps
        // the current list.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            selectedCountry = data?.getParcelableExtra("country")
            viewModel.loadItems(selectedCountry?.id, isWithdraw)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llOthePayment -> {
                val launchIntent = Intent(this, CountryListActivity::class.java).apply {
                    // Falls back to the saved country id when no country was passed in or picked.
                    putExtra("country_id", selectedCountry?.id ?: prefs.countryId)
                }
                launchIntent.data = intent.data
                launchIntent.action = intent.action
                startActivityForResult(launchIntent, requestCode, null)
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TopUpMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        processorId = intent.getStringExtra("processor_id").orEmpty()
        analytics?.logEvent(
            "visit_top_up_page", bundleOf(
                "driver_id" to prefs.driverId
            )
        )
        selectedCountry = intent.getParcelableExtra("country")
        binding.llOtherPayment.setOnClickListener(this)
        setupActionBar()
        if (isWithdraw) {
            toolbarTitle = getString(R.string.stitle_withdraw_method)
            binding.tvMethod.text = getString(R.string.text_choose_a_withdrawal_method)
            binding.tvOtherPayment.text = getString(R.string.text_show_other_withdrawal_method)
        } else {
            toolbarTitle = getString(R.string.stitle_top_up_method)
            binding.tvMethod.text = getString(R.string.text_choose_a_topup_method)
            binding.tvOtherPayment.text = getString(R.string.text_show_other_topup_method)
        }
        viewModel.getItems().observe(this, ::onMethodsLoaded)
        // This tap handler repeats the launch in onMethodsLoaded, so any change to the extras must
        // be made in both places.
        binding.rcvProcessor.adapter = PaymentTypeAdapter(this, processors) { processor ->
            val launchIntent = Intent(this, TokenListActivity::class.java).apply {
                putExtra("country", selectedCountry)
                putExtra("processor_service", processor)
                putExtra("is_withdraw", isWithdraw)
            }
            launchIntent.data = intent.data
            launchIntent.action = intent.action
            startActivityForResult(launchIntent, -1, null)
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        // The first load uses the intent's country, or the saved one if none was passed, together
        // with the withdraw flag.
        viewModel.loadItems(selectedCountry?.id ?: prefs.countryId, isWithdraw)
    }

    override fun onResume() {
        super.onResume()
        providerListener = this
        connectionListener = this
    }

    override fun onNavigationClicked() {
        onBackPressed()
    }

}
