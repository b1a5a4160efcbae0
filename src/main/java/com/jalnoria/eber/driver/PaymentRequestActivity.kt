/*
 * Presents an incoming payment request that the user can accept or reject, loading its details by
 * the payment_id extra through CardPaymentViewModel. Accepting charges at once with true, while
 * rejecting first asks for confirmation in a bottom sheet and then charges with false. An alert
 * sound plays half a second after creation. The activity passes itself to the view model as
 * navigator, and handleResult passes the resulting Payment on to PaymentDetailsActivity and closes
 * this screen.
 */
package com.jalnoria.eber.driver

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.jalnoria.eber.driver.components.ErrorBottomSheetDialog
import com.lorrorel.provider.R
import app.ui.binding.CallScreenBinding
import app.analytics.ResultHandler
import app.payment.Payment
import adapters.ImageUtils
import app.util.AppUtils
import app.util.SoundManager
import utils.observeSnackbar
import app.viewmodel2.CardPaymentViewModel

class PaymentRequestActivity : BaseActivity(), ResultHandler {
	private lateinit var binding: CallScreenBinding
	private var loader: SoundManager? = null
	/**
	 * Bound to the main looper so the delayed alert runs on the UI thread, and kept as a field so
	 * onDestroy can remove the same runnable.
	 */
	private val alertHandler = Handler(Looper.getMainLooper())
	private val alertRunnable = Runnable { showDelayedAlert(this) }
	private val viewModel: CardPaymentViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_request)
		binding.viewModel = viewModel
		binding.handler = AppUtils
		val toolbar = binding.toolbar.root
		setupToolbar(toolbar, "", R.drawable.ic_close_black)
		viewModel.loadDetail(intent.getStringExtra("payment_id"))
		val layout = binding.clMain
		observeSnackbar(layout, this, viewModel.error, 0)
		val leftButton = binding.btnAccept
		ImageUtils.setSafeClickListener(leftButton) { view: View? -> onAcceptClick(this, view) }
		val imageView = binding.btnCancel
		ImageUtils.setSafeClickListener(imageView) { view: View? -> onCancelClick(this, view) }
		viewModel.setNavigator(this)

		loader = SoundManager.getOrCreate(applicationContext, false)
		// Plays the alert 500 ms after creation; if the activity is destroyed first, onDestroy
		// removes this callback and the alert never plays.
		alertHandler.postDelayed(alertRunnable, 500)
	}

	override fun handleResult(payment: Payment) {
		val intent2 = Intent(this, PaymentDetailsActivity::class.java)
		intent2.putExtra("payment", payment)
		intent2.setData(intent.getData())
		intent2.setAction(intent.getAction())
		// A negative request code means no result comes back to this activity, so this acts as a
		// plain start; finishing afterwards removes the request screen from the back stack.
		startActivityForResult(intent2, -1, null)
		overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
		finishAfterTransition()
	}

	override fun onDestroy() {
		alertHandler.removeCallbacks(alertRunnable)
		loader?.stopAll()
		super.onDestroy()
	}

	override fun onResume() {
		super.onResume()
		this.setConnectionListener(this)
		this.setProviderListener(this)
	}

	private fun onAcceptClick(activity: PaymentRequestActivity, view: View?) {
		activity.viewModel.charge(activity.intent.getStringExtra("payment_id"), true)
	}

	private fun onCancelClick(activity: PaymentRequestActivity, view: View?) {
		activity.showRejectDialog()
	}

	private fun showRejectDialog() {
		// The confirmation names the payee by first name plus last-name initial and shows their
		// image from the configured base URL; only the Yes button charges, passing false.
		ErrorBottomSheetDialog.newInstance(
			titleText = getString(R.string.feature_total_energy_reject_payment_request),
			message = getString(
				R.string.feature_total_energy_reject_payment_message,
				"${viewModel.detailResult.e()?.payee?.firstName} ${AppUtils.getInitialWithDot(viewModel.detailResult.e()?.payee?.lastName)}"
			),
			iconUrl = "${prefs.imageBaseUrl}${viewModel.detailResult.e()?.payee?.image}",
			primaryButtonText = getString(R.string.text_yes),
			secondaryButtonText = getString(R.string.text_no),
			primaryAction = {
				viewModel.charge(intent.getStringExtra("payment_id"), false)
			},
			secondaryAction = {}
		).w(supportFragmentManager, "dialog_error")
	}

	/**
	 * Closing from the toolbar does not leave directly but goes through the same reject
	 * confirmation.
	 */
	override fun onNavigationClicked() {
		showRejectDialog()
	}

	private fun showDelayedAlert(activity: PaymentRequestActivity) {
		activity.loader?.playByName("alert", repeatCount = 2)
	}

	override fun onClick(v: View) {}
	override fun setLoading(loading: Boolean) {
		if (loading) dismissNoInternetDialog()
		else showNoInternetDialog()
	}
}
