/*
 * Shows the details of one payment, taken either from a Payment passed in the launching intent or
 * fetched by id through PaymentDetailViewModel, which the data-bound layout reads. Errors from the
 * view model appear as snackbars on the main layout, and both the close button and the toolbar
 * navigation leave the screen through back navigation.
 */
package com.jalnoria.eber.driver

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.lorrorel.provider.R
import app.ui.binding.FragmentQrCodeBinding
import app.payment.Payment
import adapters.ImageUtils
import app.util.AppUtils
import utils.observeSnackbar
import app.viewmodel2.PaymentDetailViewModel

class PaymentDetailsActivity : BaseActivity() {
	private lateinit var binding: FragmentQrCodeBinding
	private val viewModel: PaymentDetailViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_details)
		binding.viewModel = viewModel
		binding.handler = AppUtils
		val toolbar = binding.toolbar.root
		setupToolbar(toolbar, "", R.drawable.ic_close_black)
		// A parcelled Payment, as PaymentRequestActivity sends, is handed to the view model
		// directly, so nothing is fetched; the payment_id extra is used only when that extra is
		// absent.
		intent.getParcelableExtra<Payment?>("payment")?.let {
			viewModel.detailResult.f(it)
		} ?: run {
			viewModel.loadDetail(intent.getStringExtra("payment_id"))
		}
		val layout = binding.clMain
		observeSnackbar(layout, this, viewModel.error, 0)
		val imageView = binding.btnClose
		ImageUtils.setSafeClickListener(imageView) { view: View? -> onCloseClick(this, view) }
	}

	override fun onResume() {
		super.onResume()
		this.setConnectionListener(this)
		this.setProviderListener(this)
	}

	private fun onCloseClick(activity: PaymentDetailsActivity, view: View?) {
		activity.onBackPressed()
	}

	override fun onNavigationClicked() {
		onBackPressed()
	}

	override fun onClick(v: View) {}
	override fun setLoading(loading: Boolean) {
		if (loading) dismissNoInternetDialog()
		else showNoInternetDialog()
	}
}
