/*
 * Shows one leave type, chosen by the "pause_type_id" intent extra, together with its past
 * requests. onCreate asks PauseTypeDetailViewModel to load that type and observes its LiveData
 * reply. The reply fills the data binding and appends history items into a list the adapter
 * already holds. A shimmer covers the screen only when a load was started.
 */
package com.lorrorel.pause.history

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.lorrorel.core.utils.ViewState
import com.lorrorel.pause.databinding.ActivityPauseTypeDetailBinding
import com.lorrorel.pause.home.History
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PauseTypeDetailActivity : Hilt_PauseTypeDetailActivity() {
    private val pauseTypeDetailViewModel: PauseTypeDetailViewModel by viewModels()
    private lateinit var binding: ActivityPauseTypeDetailBinding
    /**
     * Handed to the adapter by reference, so adding to it and notifying refreshes the rows without
     * a new adapter.
     */
    private val history: ArrayList<History> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPauseTypeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setNavigationOnClickListener { finish() }

        val typeId = intent.getStringExtra("pause_type_id")
        // Without an id nothing is loaded and the shimmer stays hidden.
        if (typeId != null && !TextUtils.isEmpty(typeId)) {
            binding.flShimmer.visibility = View.VISIBLE
            pauseTypeDetailViewModel.getLeaveTypeDetail(typeId)
        }

        binding.rcvHistory.adapter = PauseTypeDetailHistoryAdapter(history)
        binding.rcvHistory.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

        pauseTypeDetailViewModel.getLeaveTypeDetailResponse.observe(this) {
            // Any reply, error or loading included, hides the shimmer first; only a successful
            // reply with a pause type changes the screen.
            binding.flShimmer.visibility = View.GONE
            when (it) {
                is ViewState.Success -> {
                    if (it.data?.isSuccess == true) {
                        if (it.data.pauseType != null) {
                            binding.pauseRequestsData = it.data.pauseType
                            // A null or empty history hides the list and shows the empty-history
                            // view instead.
                            if (it.data.pauseType.history?.isNotEmpty() == true) {
                                history.addAll(it.data.pauseType.history)
                                binding.rcvHistory.adapter?.notifyDataSetChanged()
                            } else {
                                binding.llNoHistory.visibility = View.VISIBLE
                                binding.rcvHistory.visibility = View.GONE
                            }
                        }
                    }
                }
                is ViewState.Error -> {
                }
                is ViewState.Loading -> {

                }
            }
        }
    }
}
