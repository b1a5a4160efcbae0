/*
 * Lets the user pick a country and a payment processor, turns the chosen processor into a saved
 * token for top-up or withdrawal, and returns that token to the caller. onCreate reads the intent
 * extras, sets up Stripe and asks ProcessorListViewModel for processors and countries; LiveData
 * observers then fill the list, update the country row and finish once the view model emits on
 * addToken. Card processors go through a setup intent that Stripe confirms, and its outcome
 * arrives in onActivityResult before createToken. Other processors send their dialog fields
 * straight to createToken. selectedProcessor, selectedCountry and paymentMethodCard carry state
 * between the dialog callbacks and these later results.
 */
package com.lorrorel.payment.topup.processor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import com.lorrorel.core.extensions.setOnSingleClickListener
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.CountryCode
import com.lorrorel.payment.Const
import com.lorrorel.payment.R
import com.lorrorel.payment.components.CustomAddCardDialog
import com.lorrorel.payment.components.CustomCreateTokenDialog
import com.lorrorel.payment.databinding.ActivityTopupMethodBinding
import com.lorrorel.payment.models.Processor
import com.lorrorel.payment.topup.country.CountryListActivity
import com.lorrorel.payment.utils.TokenUtils
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentAuthConfig
import com.stripe.android.PaymentConfiguration
import com.stripe.android.SetupIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.StripeIntent
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class ProcessorListActivity : Hilt_ProcessorListActivity() {

    lateinit var binding: ActivityTopupMethodBinding
    private val processorListViewModel: ProcessorListViewModel by viewModels()
    private var isWithdraw = false
    /**
     * Set from the intent and cleared after its first match in a loaded list, so later reloads
     * after a country change or retry do not reopen the dialog.
     */
    private var processorId = ""
    /**
     * Held from the card dialog's callback until setupIntentCardResponse delivers a client secret
     * to confirm against.
     */
    private var paymentMethodCard: PaymentMethodCreateParams.Card? = null
    /**
     * Shared by reference with ProcessorAdapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private val processorsList = ArrayList<Processor>()
    private var isFromRegisterOrReferral = false
    private var isFromHome = false
    /**
     * May be null when the caller passes no country; getSelectedCountryId then falls back to
     * preferenceHelper.countryId.
     */
    private var selectedCountry: CountryCode? = null
    /**
     * Set on every dialog open and read again in onActivityResult for processor_id and token_type,
     * since the Stripe result comes back without the processor.
     */
    private var selectedProcessor: Processor? = null
    private var stripe: Stripe? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTopupMethodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpLoading(processorListViewModel)
        binding.clMain.setUpSnackBar(this, processorListViewModel.snackbarMessage)
        isWithdraw = intent.getBooleanExtra("is_withdraw", false)
        processorId = intent.getStringExtra("processor_id") ?: ""
        logEvent("visit_top_up_page", Bundle().apply { putString("driver_id", preferenceHelper.providerId) })
        isFromRegisterOrReferral = intent.getBooleanExtra("is_from_register_referral", false)
        isFromHome = intent.getBooleanExtra("is_from_home", false)
        selectedCountry = IntentCompat.getParcelableExtra(intent, "country", CountryCode::class.java)
        binding.clCountry.setOnSingleClickListener {
            requestSelectCountry.launch(
                Intent(this, CountryListActivity::class.java)
                    .putExtra("country_id", selectedCountry?.id))
        }
        // PaymentAuthConfig.init must run before confirmSetupIntent uses the Stripe instance, so
        // the 3DS2 settings apply to the challenge screen.
        val threeDsCustomizationSettings = PaymentAuthConfig.Stripe3ds2UiCustomization.Builder().build()

        val paymentAuthConfig = PaymentAuthConfig.Builder()
            .set3ds2Config(PaymentAuthConfig.Stripe3ds2Config.Builder()
                .setTimeout(5)
                .setUiCustomization(threeDsCustomizationSettings)
                .build())
            .build()
        PaymentAuthConfig.init(paymentAuthConfig)
        PaymentConfiguration.init(this, preferenceHelper.stripePublicKey)
        // Reads back the publishable key that PaymentConfiguration.init stored from preferences on
        // the line above.
        stripe = Stripe(this, PaymentConfiguration.getInstance(this).publishableKey)

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        if (isWithdraw) {
            binding.toolbar.title = getString(R.string.title_add_withdrawal_method)
            binding.tvMethod.text = getString(R.string.text_choose_a_withdrawal_method)
        } else {
            binding.toolbar.title = getString(R.string.title_add_topup_method)
            binding.tvMethod.text = getString(R.string.text_choose_a_topup_method)
        }
        binding.layoutError.hide()
        // A retry reloads both countries and processors, while the initial load below also
        // requests both.
        binding.layoutError.onClickRetryButton {
            binding.layoutError.hide()
            showShimmerLoading()
            processorListViewModel.getCountryList()
            processorListViewModel.getPaymentTypeList(getSelectedCountryId(), isWithdraw)
        }
        processorListViewModel.paymentListResponse.observe(this@ProcessorListActivity) { result ->
            val response = result.getOrNull()
            val error = result.exceptionOrNull()
            if (error == null) {
                // Kotlin's cast throws ClassCastException unless the value is a
                // ProcessorListResponse, and after it the response is smart-cast for the lines
                // below.
                response as ProcessorListResponse
                binding.layoutError.hide()
                hideShimmerLoading()
                if (response.isSuccess) {
                    processorsList.clear()
                    // A null processors field leaves the list empty instead of failing.
                    processorsList.addAll(response.processors ?: ArrayList())
                    binding.rcvProcessor.adapter?.notifyDataSetChanged()
                    // Open the add-token dialog directly for the processor passed in the intent
                    val processor = processorsList.firstOrNull {
                        it.id.equals(processorId)
                    }
                    if (processor != null) {
                        processorId = ""
                        openAddTokenDialog(processor)
                    }
                } else {
                    // A response that arrives but reports failure keeps the list as it was and
                    // only shows the message mapped from errorCode.
                    processorListViewModel.showErrorMsg(getErrorMsg(response.errorCode))
                }
            } else {
                hideShimmerLoading()
                // Only a thrown failure shows the error layout with its retry button.
                handleOnFailure(error, { binding.layoutError.show() })
            }
        }

        var adapter = ProcessorAdapter(processorsList) {
            openAddTokenDialog(it)
        }

        binding.rcvProcessor.adapter = adapter
        // The shimmer hides the list until the first paymentListResponse arrives, where
        // hideShimmerLoading runs on both success and failure.
        showShimmerLoading()
        processorListViewModel.getPaymentTypeList(getSelectedCountryId(), isWithdraw)
        processorListViewModel.getCountryList()

        processorListViewModel.countryList.observe(this) {
            // As the first commit's observer (SelmeViaFragmentLambda1 branch 3): a failure is
            // ignored, and the processor list stays as it is. The country shown is the one the
            // add-token dialog and its dial code check use.
            if (it.exceptionOrNull() == null) {
                // If no loaded country has the current id, selectedCountry becomes null and the
                // name row is cleared.
                selectedCountry = it.getOrNull()?.find { country -> country.id == getSelectedCountryId() }
                updateCountryDetails(selectedCountry)
            }
        }
        processorListViewModel.addToken.observe(this) { token ->
            // Any emission closes the screen, for both the add-token and the card paths. The new
            // token joins TokenUtils.tokenList and goes back to the caller, which selects it.
            TokenUtils.tokenList.add(token)
            setResult(RESULT_OK, Intent().putExtra("token", token).putExtra("country", selectedCountry))
            finish()
        }
        // Only proceeds when both a client secret and a held card exist. confirmSetupIntent hands
        // over to Stripe, and its result returns through onActivityResult.
        processorListViewModel.setupIntentCardResponse.observe(this) {
            it.clientSecret?.let { _ ->
                paymentMethodCard?.let { card ->
                    stripe?.confirmSetupIntent(
                        this,
                        ConfirmSetupIntentParams.create(
                            PaymentMethodCreateParams.create(
                                card, null
                            ), it.clientSecret ?: ""
                        )
                    )
                }
            }
        }
        // remove() runs first so the dispatcher call below reaches the default handling instead of
        // calling this callback again in a loop.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                remove()
                if(isFromRegisterOrReferral) {
                    // Callers that arrive from registration or referral are sent home instead of
                    // back.
                    lorrorelNavigation.goToHomeActivity()
                } else {
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    /**
     * The flag is only changed for a non-null country, while the name is always set, so null
     * clears it.
     */
    private fun updateCountryDetails(countryCode: CountryCode?) {
        if (countryCode != null) {
            binding.ivCountryFlag.updateCountryFlag(countryCode)
        }
        binding.tvCountryName.text = countryCode?.countryName
    }

    private fun getSelectedCountryId(): String? {
        return selectedCountry?.id ?: preferenceHelper.countryId
    }

    /**
     * Registered as a property initializer so it exists before the activity starts. A cancelled
     * result, or one without a "country" extra, changes nothing.
     */
    private val requestSelectCountry = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        it.data?.let { data ->
            IntentCompat.getParcelableExtra(data, "country", CountryCode::class.java)
        }?.let { countryCode ->
            selectedCountry = countryCode
            updateCountryDetails(countryCode)
            showShimmerLoading()
            // Only processors are reloaded for the new country, because the country list does not
            // depend on it.
            processorListViewModel.getPaymentTypeList(countryCode.id, isWithdraw)
        }
    }

    private fun showShimmerLoading() {
        binding.shimmerProcessor.visibility = View.VISIBLE
        binding.rcvProcessor.visibility = View.GONE
    }

    private fun hideShimmerLoading() {
        binding.shimmerProcessor.visibility = View.GONE
        binding.rcvProcessor.visibility = View.VISIBLE
    }

    private fun openAddTokenDialog(item: Processor) {
        selectedProcessor = item
        // Card processors collect card details first, and the token is created only after the
        // Stripe setup succeeds.
        if (item.paymentMode == Const.PaymentType.CARD) {
            CustomAddCardDialog.newInstance { card ->
                paymentMethodCard = card
                // Loading stays visible until onActivityResult calls hideLoading.
                showLoading()
                processorListViewModel.getSetupIntentCard()
            }.show(supportFragmentManager, "CustomAddCardDialog")
        } else {
            // The mode picks which field list the dialog asks for, for example
            // withdrawalRequiredParams when is_withdraw was true.
            val requiredParams = if (isWithdraw) {
                item.withdrawalRequiredParams
            } else {
                item.topUpRequiredParams
            }
            // A null or empty list opens no dialog, so tapping that processor does nothing.
            if(requiredParams?.isNotEmpty() == true) {
                CustomCreateTokenDialog.newInstance(selectedProcessor?.addTokenText,
                    getString(R.string.text_add), requiredParams, selectedCountry) { params ->
                    // Every param needs a non-empty value, and country_code or selected_country
                    // must equal the selected country's phone code; if any check fails nothing is
                    // sent and the dialog's submit has no effect. An empty params list passes.
                    val areAllRequiredParamsFilled = params.all { (key, value) ->
                        val hasValue = (value as? String)?.isNotEmpty() == true
                        // For example, a country_code value equal to selectedCountry's
                        // countryPhoneCode passes, but any other string fails the whole
                        // submission. A non-String value fails hasValue.
                        val hasCorrectValue = when (key) {
                            "country_code", "selected_country" -> {
                                value == selectedCountry?.countryPhoneCode
                            }
                            else -> true
                        }
                        hasValue && hasCorrectValue
                    }

                    if (areAllRequiredParamsFilled) {
                        // Copies the dialog's map, then adds the fixed keys, which overwrite any
                        // user entry with the same name.
                        val tokenParams = HashMap<String, Any?>(params)
                        // 2 marks a withdrawal and 1 a top-up, matching token_service in
                        // onActivityResult.
                        tokenParams["processor_id"] = item.id
                        tokenParams["token_type"] = item.paymentMode
                        tokenParams["token_service"] = if (isWithdraw) 2 else 1
                        // May be the preferences fallback rather than a country the user picked.
                        tokenParams["country_id"] = getSelectedCountryId()

                        showLoading()
                        processorListViewModel.createToken(tokenParams)
                    }
                }.show(supportFragmentManager, "CustomCreateTokenDialog")
            }
        }
    }

    /**
     * hideLoading runs for every result, including ones not from Stripe. onSetupResult reports
     * through the callback only when the request code belongs to a setup confirmation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        hideLoading()
        stripe?.onSetupResult(requestCode, data, object : ApiResultCallback<SetupIntentResult> {
            override fun onError(e: Exception) {
                e.message?.let { processorListViewModel.showErrorMsg(it) }
            }

            override fun onSuccess(result: SetupIntentResult) {
                val intent = result.intent
                // Only a succeeded setup intent becomes a token, and every other status ends in an
                // error message with the screen left open.
                if (intent.status == StripeIntent.Status.Succeeded) {
                    val parameter: HashMap<String, Any?> = HashMap()
                    parameter["processor_id"] = selectedProcessor?.id
                    parameter["last_four"] =
                        intent.paymentMethod?.card?.last4
                    parameter["card_type"] =
                        intent.paymentMethod?.card?.brand?.displayName
                    parameter["token_type"] = selectedProcessor?.paymentMode
                    parameter["token_service"] = if (isWithdraw) 2 else 1
                    // For example, last4 "4242" gives "**** **** **** 4242".
                    parameter["display_key"] = "**** **** **** ${intent.paymentMethod?.card?.last4}"
                    parameter["payment_method_id"] = intent.paymentMethodId
                    parameter["client_secret"] = intent.clientSecret
                    parameter["setup_intent_id"] = intent.id
                    // May be null when the card carries no 3D Secure usage data, and it is sent as
                    // is.
                    parameter["has_3d_support"] =
                        intent.paymentMethod?.card?.threeDSecureUsage?.isSupported

                    // A successful call reaches the addToken observer, which returns the token and
                    // finishes.
                    processorListViewModel.createToken(parameter)

                } else {
                    // Canceled, Processing and RequiresPaymentMethod each get their own message,
                    // and any other status gets the generic one.
                    if (intent.status == StripeIntent.Status.Canceled) {
                        processorListViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_payment_cancel))
                    } else if (intent.status == StripeIntent.Status.Processing) {
                        processorListViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_payment_processing))
                    } else if (intent.status == StripeIntent.Status.RequiresPaymentMethod) {
                        processorListViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.error_payment_auth))
                    } else {
                        processorListViewModel.showErrorMsg(getString(com.lorrorel.core.R.string.something_went_wrong))
                    }
                }
            }
        })
    }

    /**
     * On coming back to this screen, the view model is asked whether a request needs retrying,
     * using the current country and mode.
     */
    override fun onRestart() {
        super.onRestart()
        processorListViewModel.checkForRetryRequest(getSelectedCountryId(), isWithdraw)
    }
}
