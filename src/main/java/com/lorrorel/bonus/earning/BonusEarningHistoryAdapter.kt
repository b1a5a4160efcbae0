/*
 * Shows a bonus earning history as a RecyclerView of mixed rows. Each entry of the supplied
 * BonusHistory list becomes either a month header with a pluralised bonus count or a row that
 * hosts its own vertical RecyclerView of bonus items. Each list row builds a new
 * BonusHistoryListAdaptor on bind, which draws one card per BonusItem with icon, name, optional
 * description, date, signed amount, a payment status badge and an optional bonus number. Taps on a
 * card find the item by its current adapter position and reach the caller through the onClick
 * passed to the outer adapter.
 */
package com.lorrorel.bonus.earning

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrorel.bonus.R
import com.lorrorel.bonus.databinding.ItemEarningHistoryBinding
import com.lorrorel.bonus.earning.bonusEarningResponse.BonusHistory
import com.lorrorel.bonus.earning.bonusEarningResponse.BonusItem
import com.lorrorel.core.AppImageLoader
import com.lorrorel.core.databinding.ItemListHeaderWithCountsBinding
import com.lorrorel.core.databinding.LayoutRecyclerviewBinding
import com.lorrorel.core.utils.CurrencyUtils
import com.lorrorel.core.utils.DateUtils

import java.util.Date

/**
 * The list is kept by reference and read by index on every call, so any change to it must be
 * followed by the matching notify call to keep positions in step.
 */
class BonusEarningHistoryAdapter(
    private val appImageLoader: AppImageLoader,
    private val bonusList: ArrayList<BonusHistory?>,
    private val onClick: (bonus: BonusItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are view type codes: getItemViewType returns them and onCreateViewHolder switches on
     * them, so both places must agree.
     */
    private val dateItem = 1
    private val bonusItem = 2

    override fun getItemCount(): Int = bonusList.size

    /**
     * Only BonusListItem entries give bonusItem; every other entry, null included, is typed as a
     * header.
     */
    override fun getItemViewType(position: Int): Int {
        return when (bonusList[position]) {
            is BonusHistory.BonusListItem -> bonusItem
            else -> dateItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast matches the type chosen in getItemViewType for the same position, so a holder
        // only receives the kind of entry it was created for.
        when (holder) {
            is BonusListViewHolder -> holder.bind((bonusList[position] as BonusHistory.BonusListItem).bonuses)
            is HeaderWithCountViewHolder -> holder.bind(bonusList[position] as BonusHistory.TitleItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than bonusItem produces a header holder.
        return when (viewType) {
            bonusItem -> {
                BonusListViewHolder(
                    LayoutRecyclerviewBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                HeaderWithCountViewHolder(
                    ItemListHeaderWithCountsBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    inner class BonusListViewHolder(val binding: LayoutRecyclerviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout manager and zero padding are set once, when the holder is created; later
         * binds only swap the adapter.
         */
        init {
            binding.rcv.apply {
                layoutManager = LinearLayoutManager(binding.root.context)
                setPadding(0, 0, 0, 0)
            }
        }

        /**
         * A fresh nested adapter is attached on each bind, so a recycled holder drops the previous
         * month's items; its click lambda forwards straight to the outer onClick.
         */
        fun bind(tripsItems: List<BonusItem>) {
            binding.rcv.adapter =
                BonusHistoryListAdaptor(appImageLoader, tripsItems, onClick = { bonus ->
                    onClick.invoke(bonus)
                })
        }
    }

    inner class HeaderWithCountViewHolder(val binding: ItemListHeaderWithCountsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(tripHistoryDateItem: BonusHistory.TitleItem) {
            binding.apply {
                // The month header is collapsed to a 1px row
                root.layoutParams.height = 1
                tvMonth.text = tripHistoryDateItem.month
                // The count is passed twice, once to choose the plural form and once as the format
                // argument, so a count of 1 picks the singular text with 1 filled in.
                tvCounts.text = root.resources.getQuantityString(
                    R.plurals.numberOfBonus,
                    tripHistoryDateItem.count,
                    tripHistoryDateItem.count
                )
            }
        }
    }

    /**
     * This class is nested rather than inner, so it takes its own image loader and callback and
     * holds no reference to the outer adapter.
     */
    class BonusHistoryListAdaptor(
        private val appImageLoader: AppImageLoader,
        private val tripsList: List<BonusItem>,
        private val onClick: (bonus: BonusItem) -> Unit
    ) : RecyclerView.Adapter<BonusHistoryListAdaptor.EarningViewHolder>() {

        override fun getItemCount(): Int = tripsList.size

        /**
         * Looks up the item at a position; onClick calls it with the holder's position at tap
         * time.
         */
        fun getSelectedItem(position: Int): BonusItem = tripsList[position]

        override fun onBindViewHolder(holder: EarningViewHolder, position: Int) {
            holder.bind(tripsList[position])
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EarningViewHolder {
            return EarningViewHolder(
                ItemEarningHistoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        inner class EarningViewHolder(val binding: ItemEarningHistoryBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

            init {
                // The listener is registered once per holder on the card container. onClick reads
                // the position when the tap happens instead of capturing an item, so a recycled
                // holder reports the item it currently shows.
                binding.clHistory.setOnClickListener(this)
            }

            @SuppressLint("SetTextI18n")
            fun bind(item: BonusItem) {
                binding.apply {
                    val context = root.context

                    appImageLoader.load(
                        ivBonus,
                        item.icon,
                        R.drawable.on_going_bonus_list_placeholder
                    )

                    tvName.text = item.name
                    // The description is hidden first and shown only for a non-empty value, so a
                    // recycled view never keeps an earlier item's text visible.
                    tvDescription.visibility = View.GONE
                    if (!item.description.isNullOrEmpty() && !TextUtils.isEmpty(item.description)) {
                        tvDescription.text = item.description
                        tvDescription.visibility = View.VISIBLE
                    }
                    // A missing start date is formatted as the current time instead of being left
                    // blank.
                    tvTime.text =
                        DateUtils.getInstance()?.dateFormatEarningTime!!.format(item.startDate ?: Date())
                    // The formatted amount always gets a leading plus sign, whatever its value.
                    tvPrice.text = "+${
                        CurrencyUtils.getInstance()
                            .getAmount(item.currency, item.incentiveAmount)
                    }"

                    // These default colours are the same as in the processing case. A null status,
                    // or one outside the listed values, keeps them and changes neither the text
                    // nor the icon.
                    tvStatus.setTextColor(Color.parseColor("#905E00"))
                    tvStatus.background.setTint(Color.parseColor("#FFEED6"))
                    // Each known status sets the text colour, background tint, label and leading
                    // icon together; "pending" and "new" share one look.
                    item.incentivePaymentStatus?.let {
                        when (it) {
                            "canceled" -> {
                                tvStatus.setTextColor(Color.parseColor("#FFFFFF"))
                                tvStatus.background.setTint(Color.parseColor("#CC333E"))
                                tvStatus.text = context.resources.getString(R.string.bonus_text_payment_status_cancelled)
                                tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    AppCompatResources.getDrawable(context, R.drawable.ic_bonus_payment_cancelled),
                                    null,
                                    null,
                                    null
                                )
                            }
                            "completed" -> {
                                tvStatus.setTextColor(Color.parseColor("#0E5E24"))
                                tvStatus.background.setTint(Color.parseColor("#D6ECE1"))
                                tvStatus.text = context.resources.getString(R.string.bonus_text_payment_status_paid)
                                tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    AppCompatResources.getDrawable(context, R.drawable.ic_bonus_payment_completed),
                                    null,
                                    null,
                                    null
                                )
                            }
                            "failed" -> {
                                tvStatus.setTextColor(Color.parseColor("#CC333E"))
                                tvStatus.background.setTint(Color.parseColor("#FFE9EC"))
                                tvStatus.text = context.resources.getString(R.string.bonus_text_payment_status_failed)
                                tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    AppCompatResources.getDrawable(context, R.drawable.ic_bonus_payment_failed),
                                    null,
                                    null,
                                    null
                                )
                            }
                            "pending", "new" -> {
                                tvStatus.setTextColor(Color.parseColor("#595959"))
                                tvStatus.background.setTint(Color.parseColor("#F2F2F2"))
                                tvStatus.text = context.resources.getString(R.string.bonus_text_payment_status_pending)
                                tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    AppCompatResources.getDrawable(context, R.drawable.ic_bonus_payment_pending),
                                    null,
                                    null,
                                    null
                                )
                            }
                            "processing" -> {
                                tvStatus.setTextColor(Color.parseColor("#905E00"))
                                tvStatus.background.setTint(Color.parseColor("#FFEED6"))
                                tvStatus.text = context.resources.getString(R.string.bonus_text_payment_status_processing)
                                tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                    AppCompatResources.getDrawable(context, R.drawable.ic_bonus_payment_processing),
                                    null,
                                    null,
                                    null
                                )
                            }
                        }

                    }

                    // This runs after the status styling, so an amount of zero or less overrides
                    // it. For example, a "completed" item with amount 0 shows the
                    // objective-not-reached label, its own background drawable, no icon and fixed
                    // padding.
                    item.incentiveAmount?.let {
                        if (it <= 0) {
                            tvStatus.setTextColor(Color.parseColor("#7E7E7E"))
                            tvStatus.background =
                                AppCompatResources.getDrawable(context, R.drawable.bg_objective_not_reached)
                            tvStatus.text = context.resources.getString(R.string.bonus_text_objective_not_reached)
                            tvStatus.setCompoundDrawablesWithIntrinsicBounds(
                                null, null, null, null
                            )
                            // Padding is set here together with the new background drawable: 10sdp
                            // horizontally and 4sdp vertically, converted from the dimension
                            // resources to whole pixels.
                            tvStatus.setPadding(
                                context.resources.getDimension(com.lorrorel.core.R.dimen._10sdp).toInt(),
                                context.resources.getDimension(com.lorrorel.core.R.dimen._4sdp).toInt(),
                                context.resources.getDimension(com.lorrorel.core.R.dimen._10sdp).toInt(),
                                context.resources.getDimension(com.lorrorel.core.R.dimen._4sdp).toInt()
                            )
                        }
                    }

                    // Only the last row hides its divider; with three items, positions 0 and 1
                    // show it and position 2 does not.
                    divider.visibility = if (absoluteAdapterPosition == tripsList.lastIndex) View.GONE else View.VISIBLE

                    // The bonus number line is filled in and shown only when uniqueId is non-null.
                    item.uniqueId?.let {
                        tvUniqueNo.text = context.resources.getString(R.string.bonus_text_bonus_no, item.uniqueId.toString())
                        tvUniqueNo.visibility = View.VISIBLE
                    }
                }
            }

            override fun onClick(v: View?) {
                when (v?.id) {
                    // NO_POSITION is returned while the holder has no valid adapter position, so
                    // this check keeps the list from being read with an invalid index.
                    R.id.clHistory -> if (absoluteAdapterPosition != RecyclerView.NO_POSITION) onClick.invoke(
                        getSelectedItem(
                            absoluteAdapterPosition
                        )
                    )
                }
            }
        }
    }
}
