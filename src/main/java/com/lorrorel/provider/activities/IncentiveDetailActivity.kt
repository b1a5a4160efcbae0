package com.lorrorel.provider.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.provider.R
import com.lorrorel.provider.databinding.ActivityIncentiveDetailBinding
import com.lorrorel.provider.models.providerIncentivesResponse.DataItem
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class IncentiveDetailActivity : Hilt_IncentiveDetailActivity(), View.OnClickListener {
    @Inject
    lateinit var appImageLoader: AppImageLoader

    lateinit var binding: ActivityIncentiveDetailBinding

    private var incentiveData: DataItem? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIncentiveDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.setNavigationOnClickListener { goWithBackArrow() }

        // The key "incentive" must match the key the launching screen uses. When the extra is
        // missing or of another type, the result is null and the whole block below is skipped, so
        // the views keep their layout defaults.
        incentiveData =
            IntentCompat.getParcelableExtra(intent, "incentive", DataItem::class.java)

        incentiveData?.let {
            binding.tvAmount.text = CurrencyUtils.getInstance().getAmount(it.amount)
            binding.tvKpiType.text = getString(R.string.incentive_payment_of, it.type)
            // Square brackets are stripped wherever they occur, so "[a, b]" shows as "a, b". A
            // null description leaves the text empty.
            binding.tvDescription.text =
                it.description?.replace("[", "")
                    ?.replace("]", "")
            // The pattern gives the day without a leading zero, a short month name, a 24-hour
            // hour, a literal h, then two-digit minutes, so 9:05 pm shows as 21h05.
            val formatter: DateFormat = SimpleDateFormat("d MMM yyyy • H'h'mm", Locale.getDefault())
            // A null transactionDate shows the current time instead.
            binding.tvDate.text = formatter.format(it.transactionDate ?: Date())
            binding.tvReference.text = it.uniqueId
            // The status row is hidden first and shown only when paymentStatus is non-null, so the
            // row never keeps a visibility left over from the layout.
            binding.clStatus.visibility = View.GONE
            if (it.paymentStatus != null) {
                binding.clStatus.visibility = View.VISIBLE
            }
            // Any type not matched here keeps the button text and icon from the layout.
            when (it.type) {
                "Period" -> {
                    binding.btnViewDeepLink.text =
                        getString(com.lorrorel.products.R.string.subscription_btn_text_close)
                    // For "Period" and "Approval", the deep-link button is relabelled with the
                    // close text and the separate close button is hidden, so only one button
                    // remains.
                    binding.btnClose.visibility = View.GONE
                    binding.ivKpiType.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_incentive_type_bonus
                        )
                    )
                }

                "Approval" -> {
                    binding.btnViewDeepLink.text =
                        getString(com.lorrorel.products.R.string.subscription_btn_text_close)
                    binding.btnClose.visibility = View.GONE
                    binding.ivKpiType.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_incentive_type_approval
                        )
                    )
                }

                "Bonus" -> {
                    binding.btnViewDeepLink.text = getString(R.string.incentive_btn_see_bonus_detail)
                    binding.ivKpiType.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_incentive_type_bonus
                        )
                    )
                }

                "Trip", "Pickup" -> {
                    binding.btnViewDeepLink.text =
                        getString(R.string.incentive_btn_see_trip_detail)
                    binding.ivKpiType.setImageDrawable(
                        ContextCompat.getDrawable(
                            this,
                            R.drawable.ic_incentive_type_trip
                        )
                    )
                }
            }
        }

        // The listeners are set outside the let block, so they are registered even when no
        // incentive was passed.
        binding.tvContactSupport.setOnClickListener(this)
        binding.btnViewDeepLink.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
    }

    /**
     * Back is sent through the dispatcher, so any registered back callbacks run before the
     * activity finishes.
     */
    override fun goWithBackArrow() {
        onBackPressedDispatcher.onBackPressed()
    }
}
