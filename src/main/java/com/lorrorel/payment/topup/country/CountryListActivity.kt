package com.lorrorel.payment.topup.country

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.lorrorel.core.components.CountryAdapter
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.AppLog
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ActivityCountryListBinding
import com.jakewharton.rxbinding4.widget.textChanges
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class CountryListActivity : Hilt_CountryListActivity() {
    private val countryListViewModel: CountryListViewModel by viewModels()
    private val searchDisposables = CompositeDisposable()

    val countryList: ArrayList<CountryCode> = ArrayList()
    lateinit var binding: ActivityCountryListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCountryListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.getStringExtra("country_id")

        val countryListAdapter =
            CountryAdapter(countryList) { country ->
                country.countryISOCode.also { isoCode ->
                    if (isoCode is String) {
                        // The adapter stores the ISO code in each row's tag. Only a String tag is
                        // returned to the caller under "country_iso_code", and then the screen
                        // closes.
                        val data = Intent()
                        data.putExtra("country_iso_code", isoCode)
                        data.putExtra("country", country)
                        setResult(Activity.RESULT_OK, data)
                        finish()
                    }
                }
            }

        binding.rcvCountryCode.adapter = countryListAdapter

        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.title = getString(R.string.stitle_choose_country)

        // Skipping the initial empty text avoids filtering before the user types, and the 400 ms
        // debounce filters once typing pauses. The subscription is added to a composite
        // disposable owned by this activity and released when it is destroyed.
        searchDisposables.add(
            binding.layoutSearch.editTextView.textChanges()
                .skipInitialValue()
                .debounce(
                    400L,
                    TimeUnit.MILLISECONDS
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    (binding.rcvCountryCode.adapter as CountryAdapter).filter.filter(it)
                }, {
                    AppLog.handleException(javaClass.simpleName, it)
                })
        )

        binding.layoutError.hide()
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            countryListViewModel.fetchCountryList()
        }

        countryListViewModel.fetchCountryList()
        // A failure leaves the list untouched and shows the error layout with its retry. Each
        // success appends its items and then refreshes the adapter.
        countryListViewModel.countryList.observe(this) { result ->
            result.onFailure { handleOnFailure(it, { binding.layoutError.show() }) }
            result.getOrNull()?.let { list ->
                countryList.addAll(list)
            }

            result.onSuccess {
                // The adapter shows its filtered copy, made when it was empty: filtering again
                // with the current query fills it and redraws.
                binding.rcvCountryCode.adapter?.let { if (it is CountryAdapter) it.filter.filter(binding.layoutSearch.editTextView.text) }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Refetches only when the last result is judged to need a retry.
        countryListViewModel.checkForRetryRequest()
    }

    override fun onDestroy() {
        searchDisposables.clear()
        super.onDestroy()
    }
}
