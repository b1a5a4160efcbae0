/*
 * Shows the provider's document list and blocks moving on until no document with option 1 is left
 * un-uploaded. On resume, when online, it shows a shimmer and asks DocumentViewModel for
 * documents; the observer refills docList, refreshes the adapter and stores an all-uploaded flag
 * in preferenceHelper, which the submit button reads later. A row's upload action opens
 * AddDocumentDetailActivity, and coming back runs onResume again, so the list reloads. The
 * "is_click_inside_drawer" extra picks the flow: from the drawer, back leaves normally and submit
 * opens the main drawer screen; otherwise back offers logout and submit leads to vehicle details.
 */
package com.lorrorel.provider.activities

import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.hideKeyboard
import com.lorrorel.core.extensions.setupSnackbar
import com.lorrorel.core.network.Resource
import com.lorrorel.provider.R
import com.lorrorel.provider.adapter.DocumentAdaptor
import com.lorrorel.provider.databinding.ActivityDocumentsBinding
import com.lorrorel.provider.models.Document
import com.lorrorel.provider.utils.Utils
import com.lorrorel.provider.viewmodel.DocumentViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DocumentActivity : Hilt_DocumentActivity(), View.OnClickListener {

    @Inject
    lateinit var appImageLoader : AppImageLoader

    lateinit var binding: ActivityDocumentsBinding

    val documentViewModel: DocumentViewModel by viewModels()

    /**
     * The adapter gets this same instance when it is built, so the observer clears and refills it
     * in place and then notifies the adapter, rather than assigning a new list.
     */
    val docList = ArrayList<Document>()

    /**
     * Set once in onCreate from the intent extra; false when the extra or all extras are absent.
     */
    var isClickedOnDrawer = false

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDocumentsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener {
            goWithBackArrow()
        }
        setUpEdgeToEdge(binding.toolbar) { v, insets ->

            v.updatePadding(top = insets.top)
            binding.rcvDocumentList.updatePadding(bottom = insets.bottom)

        }
        binding.nsView.setOnScrollChangeListener { v: NestedScrollView, scrollX:Int, scrollY:Int, oldScrollX:Int, oldScrollY:Int ->

            val tool = binding.toolbar
            // Once the scroll offset reaches the title view's top, the title has scrolled under
            // the toolbar, so the toolbar becomes white and shows the title itself; above that
            // point it stays transparent with no title and the white arrow.
            if (scrollY >= binding.tvTitle.top) {
                tool.setBackgroundColor(Color.WHITE);
                tool.title = getString(R.string.my_documents)
                tool.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow)
            } else {
                tool.setBackgroundColor(Color.TRANSPARENT);
                tool.title = null
                tool.setNavigationIcon(com.lorrorel.core.R.drawable.ic_back_arrow_white)
            }

        }

        //setup view model
        setUpLoading(documentViewModel)

        binding.clMain.setupSnackbar(this, documentViewModel.snackbarMessage, 0)

        binding.btnSubmitDocument.setOnClickListener(this)

        binding.rcvDocumentList.apply {
            adapter = DocumentAdaptor(
                this@DocumentActivity,
                appImageLoader,
                docList,
                ::uploadDocument
            )
        }

        isClickedOnDrawer = intent.extras?.getBoolean("is_click_inside_drawer", false) ?: false

        if (!isClickedOnDrawer) {
            // Outside the drawer flow the button reads as "Next", since submit continues to
            // vehicle details instead of returning.
            binding.btnSubmitDocument.text = getString(R.string.text_next)
        }

        binding.layoutError.hide()
        // Retry shows the shimmer again before the request; the observer hides it on success and
        // on failure.
        binding.layoutError.onClickRetryButton {
            updateShimmerUI(true)
            documentViewModel.getProviderDocument()
        }

        documentViewModel.providerDocumentResponse.observe(this) {
            when {
                // If a successful response has a null document list, the list is still cleared,
                // but the block below is skipped, so the adapter is not notified and the stored
                // flag and button stay as they were.
                it.isSuccess -> {

                    updateShimmerUI(false)
                    binding.layoutError.hide()
                    docList.clear()

                    it.getOrNull()?.providerdocument?.filterNotNull()?.apply {
                        docList.addAll(this)
                        binding.rcvDocumentList.adapter?.notifyDataSetChanged()
                        // 1 once no mandatory document (option 1) is still missing.
                        preferenceHelper.putAllDocUpload(if (any { it.option == 1 && it.isUploaded == 0 }) 0 else 1)
                        binding.btnSubmitDocument.isEnabled = true
                    }
                }
                it.isFailure -> {
                    // The button is re-enabled on failure too, with the error layout shown and the
                    // shimmer hidden.
                    binding.btnSubmitDocument.isEnabled = true
                    binding.layoutError.show()
                    updateShimmerUI(false)

                }
                else -> {
                }
            }
        }

        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In the drawer flow, remove the callback to prevent future calls
                if (isClickedOnDrawer) onBackPressedCallback.remove()
                if (isClickedOnDrawer) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    openLogoutDialog()
                }
            }

        }
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    }

    private fun openLogoutDialog() {
        // This check keeps repeated back presses from stacking a second logout sheet on top of a
        // visible one.
        val existedWithdrawDialog =
            (supportFragmentManager.findFragmentByTag(
                "dialog_logout"
            ) as? DialogBottomSheet)?.isVisible == true
        if (!existedWithdrawDialog) {
            DialogBottomSheet.newInstance(
                title = getString(R.string.text_logout),
                message = getString(R.string.redesign_pop_up_msg_logout),
                enable = getString(R.string.redesign_text_yes_logout),
                disable = getString(com.lorrorel.core.R.string.btn_cancel),
                onClickEnable = { lorrorelNavigation.goToLogout(this@DocumentActivity) },
                isCancellable = true,
            ).show(supportFragmentManager, "dialog_logout")
        }
    }

    override fun onRestart() {
        super.onRestart()
        documentViewModel.checkForRetryRequest()
    }

    override fun onResume() {
        super.onResume()
        // With no connection nothing is requested, so the last loaded list stays on screen.
        if (isInternetConnected()) {
            updateShimmerUI(true)
            documentViewModel.getProviderDocument()
        }

    }

    /*
    * override back arrow action
    * */
    override fun goWithBackArrow() {
        hideKeyboard()
        // This goes through the dispatcher, so the toolbar arrow gets the same drawer or logout
        // handling as the system back press.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmitDocument -> {
                if (isInternetConnected()) {

                    // The flag is written whenever a successful response carries a non-null
                    // document list, 1 only when no mandatory document is missing, so a failed or
                    // empty-bodied load leaves the previous stored value.
                    if (preferenceHelper.allDocUpload == 1) {
                        // The drawer flow goes to the main drawer screen; the first-time flow goes
                        // on to vehicle details.
                        if (isClickedOnDrawer) {
                            goToMainDrawerActivity()
                        } else {

                            goToAddVehicleDetailActivity()
                        }

                    } else {

                        Utils.showToast(resources.getString(R.string.msg_upload_all_document), this)
                    }
                } else {
                    Utils.showNoInternetToast(this)
                }
            }
        }
    }

    /** A row's upload button: the detail screen of that document. */
    private fun uploadDocument(position: Int) {
        val intent = Intent(this, AddDocumentDetailActivity::class.java)
        // The position indexes docList directly, so it is only correct while docList matches the
        // rows the adapter shows.
        intent.putExtra("document", docList[position])
        startActivity(intent)
    }

    /**
     * The shimmer and the data container are shown one at a time: true starts the shimmer and
     * hides clData; false stops it and shows clData.
     */
    fun updateShimmerUI(showShimmer: Boolean) {
        if (showShimmer) {
            binding.clSheemer.startShimmer()
        } else {
            binding.clSheemer.stopShimmer()
        }
        binding.clSheemer.visibility = if (showShimmer) View.VISIBLE else View.GONE
        binding.clData.visibility = if (!showShimmer) View.VISIBLE else View.GONE
    }
}
