/*
 * Shows the saved payment tokens for either top-up or withdrawal, chosen by the "is_withdraw"
 * extra, and returns the one the user picks under the "token" extra with RESULT_OK. The view model
 * loads the list, whose observer copies it into the local tokenList that backs the adapter and
 * into the shared TokenUtils.tokenList. Adding a method opens ProcessorListActivity, and on
 * RESULT_OK the list is reloaded from TokenUtils.tokenList rather than fetched again. The token
 * field holds the current choice and is kept in step with the isSelected flags so that at most one
 * entry is marked.
 */
package com.lorrorel.payment.topup.token

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.IntentCompat
import com.lorrorel.core.base.BaseActivity
import com.lorrorel.core.components.DialogBottomSheet
import com.lorrorel.core.extensions.setUpSnackBar
import com.lorrorel.core.models.CountryCode
import com.lorrorel.core.utils.Utils
import com.lorrorel.payment.R
import com.lorrorel.payment.databinding.ActivityTokenListBinding
import com.lorrorel.payment.models.Token
import com.lorrorel.payment.topup.processor.ProcessorListActivity
import com.lorrorel.payment.utils.TokenUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TokenListActivity : BaseActivity(), View.OnClickListener {
  private val tokenListViewModel: TokenListViewModel by viewModels()
  private lateinit var binding: ActivityTokenListBinding
  /**
   * Backs the adapter directly, so it is changed in place and followed by notifyDataSetChanged
   * rather than being replaced.
   */
  private val tokenList = ArrayList<Token>()
  private var token: Token? = null
  private var isWithdraw: Boolean = false
  private var countryCode: CountryCode? = null
  private val requestSelectToken =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK) {
        tokenList.clear()
        tokenList.addAll(TokenUtils.tokenList)
        updateEmptyState()
        // The returned token is matched by id against the reloaded list; if no id matches, the
        // selection and the token field both end up empty.
        val tokenRetrieved = it.data?.let { data -> IntentCompat.getParcelableExtra(data, "token", Token::class.java) }
        tokenList.find { token -> token.isSelected }?.isSelected = false
        val token = tokenList.find { item -> item.id == tokenRetrieved?.id }
        token?.isSelected = true
        this@TokenListActivity.token = token

        binding.rcvToken.adapter?.notifyDataSetChanged()
        // Scrolls to the end of the list after adding a method.
        binding.rcvToken.smoothScrollToPosition(tokenList.lastIndex)
      }
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityTokenListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    isWithdraw = intent.getBooleanExtra("is_withdraw", false)
    countryCode = IntentCompat.getParcelableExtra(intent, "country", CountryCode::class.java)

    if (isWithdraw) {
      binding.toolbar.title = getString(R.string.withdraw_method)
    } else {
      binding.toolbar.title = getString(R.string.topup_method)
    }

    binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
    setUpLoading(tokenListViewModel)
    binding.clMain.setUpSnackBar(this, tokenListViewModel.snackbarMessage)
    // The menu lambda's token parameter shadows the field, so a delete confirmed in the dialog
    // removes the row whose menu was tapped, not the current selection.
    binding.rcvToken.adapter =
      TokenAdapter(
        itemList = tokenList,
        onclick = { token -> this.token = token },
        onClickMenu = { view, token ->
          val menu = PopupMenu(this, view, Gravity.END)
          menu.menuInflater.inflate(R.menu.menu_action_token, menu.menu)
          menu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
              R.id.delete -> {
                // The tag lookup stops rapid taps from stacking a second confirmation sheet over
                // one already shown.
                if (supportFragmentManager.findFragmentByTag("pop_up_remove_token") == null) {
                  val dialog =
                    DialogBottomSheet.newInstance(
                      title = getString(R.string.topup_title_delete_token),
                      message = getString(R.string.topup_msg_delete_token),
                      enable = getString(com.lorrorel.core.R.string.btn_remove),
                      disable = getString(com.lorrorel.core.R.string.text_cancel),
                      onClickEnable = { tokenListViewModel.deleteToken(token) },
                    )
                  dialog.show(supportFragmentManager, "pop_up_remove_token")
                }
              }
            }
            true
          }
          menu.show()
        },
      )

    // Posted so the toolbar and add row have been measured; for example, a 2000 px screen with a
    // 150 px toolbar and a 120 px add row gives 2000 - 300 - 120 = 1580 px.
    binding.root.post {
      binding.clMainView.minHeight =
            Utils.screenHeight - binding.toolbar.height * 2 - binding.llAddToken.height
    }
    binding.btnValidate.setOnClickListener(this)
    binding.llAddToken.setOnClickListener(this)

    if (isWithdraw) {
      binding.tvMethodTitle.text = getString(R.string.title_withdrawal_method_added)
      binding.tvMethod.text = getString(R.string.text_select_a_withdrawal_method)
      binding.tvAddToken.text = getString(R.string.text_add_a_withdrawal_method)
    } else {
      binding.tvMethodTitle.text = getString(R.string.topup_title_topup_method_added)
      binding.tvMethod.text = getString(R.string.text_select_a_topup_method)
      binding.tvAddToken.text = getString(R.string.text_add_a_topup_method)
    }

    tokenListViewModel.getTokenList(isWithdraw)

    binding.layoutError.hide()

    binding.layoutError.onClickRetryButton {
      binding.layoutError.hide()
      tokenListViewModel.getTokenList(isWithdraw)
    }

    // Each result either shows the error layout through handleOnFailure and stops, or replaces
    // both the local and the shared lists and works out the selection again.
    tokenListViewModel.tokenList.observe(this) {
      hideLoading()

      it.exceptionOrNull()?.let { exception ->
        handleOnFailure(exception) { binding.layoutError.show() }
        return@observe
      }

      // Success: refresh the token list
      val tokenList = it.getOrThrow()

      binding.btnValidate.visibility = View.VISIBLE
      binding.layoutError.hide()
      
      this.tokenList.clear()
      this.tokenList.addAll(tokenList)

      // requestSelectToken later reloads from this shared copy, so it has to be refreshed on every
      // successful load.
      TokenUtils.tokenList.clear()
      TokenUtils.tokenList.addAll(tokenList)

      // A "token_id" extra that matches wins over any isSelected flag from the data; that flag is
      // cleared so only the requested token stays marked. With no match, an entry already flagged
      // becomes the choice.
      token = this.tokenList.firstOrNull { it.id == intent.getStringExtra("token_id") }
      if (token != null) {
        this.tokenList.find { it.isSelected }?.isSelected = false
      } else {
        token = this.tokenList.find { it.isSelected }
      }

      token?.isSelected = true

      updateEmptyState()
      binding.rcvToken.adapter?.notifyDataSetChanged()
    }
  }

  override fun onRestart() {
    super.onRestart()

    tokenListViewModel.checkForRetryRequest(isWithdraw)
  }

  /**
   * btnValidate only finishes once a token is chosen; the return skips the "select a token" error
   * that is shown otherwise.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btnValidate -> {
        token?.let {
          val data = Intent()
          data.putExtra("token", token)
          setResult(Activity.RESULT_OK, data)
          finishAfterTransition()
          return
        }
        tokenListViewModel.showErrorMsg(getString(R.string.error_select_token))
      }
      R.id.llAddToken -> {
        val intent = Intent(this, ProcessorListActivity::class.java)
        intent.putExtra("is_withdraw", isWithdraw)
        intent.putExtra("country", countryCode)
        // Launched through requestSelectToken so the result comes back to the callback that
        // reloads and selects the new token.
        requestSelectToken.launch(intent)
      }
    }
  }

  /**
   * The empty state and an enabled validate button are mutually exclusive, so confirming is
   * impossible while there are no tokens.
   */
  private fun updateEmptyState() {
    if (tokenList.isEmpty()) {
      binding.layoutEmpty.show()
      binding.gvTokens.visibility = View.GONE
      binding.btnValidate.isEnabled = false
    } else {
      binding.gvTokens.visibility = View.VISIBLE
      binding.layoutEmpty.hide()
      binding.btnValidate.isEnabled = true
    }
  }
}
