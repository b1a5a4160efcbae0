/*
 * Provides a base fragment that inflates its ViewBinding through the supplied lambda, clears it
 * when the view is destroyed, and reports a screen view to analytics on every resume.
 * isAtLeastCreated combines the lifecycle state with the binding's presence, and postSafe and
 * useSafeBinding use it to skip work once the view is gone. setUpLoading turns a BaseViewModel's
 * loading events into calls to showLoading and hideLoading, which subclasses override.
 */
package com.lorrorel.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.viewbinding.ViewBinding

import com.lorrorel.core.FirebaseAnalyticsAdapter
import com.lorrorel.core.models.EventObserver
import com.lorrorel.core.utils.Utils

import javax.inject.Inject

abstract class BaseFragment<Binding : ViewBinding>(
    private val bindingInflater: (layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> Binding
) : Fragment() {

    private var _binding: Binding? = null

    val binding: Binding
        get() = _binding
            ?: throw IllegalStateException(
                "You used the binding before onCreateView() or after onDestroyView()"
            )

    val TAG = javaClass.simpleName

    @Inject
    lateinit var analyticsAdapter: FirebaseAnalyticsAdapter


    fun getErrorMsg(key: String?) = Utils.getErrorMsg(requireContext(), key)

    fun getSuccessMsg(key: String?) = Utils.getSuccessMsg(requireContext(), key)

    /**
     * Between onDestroyView and onDestroy the state is still CREATED but the binding is null, so
     * this returns false there.
     */
    fun isAtLeastCreated(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) && _binding != null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // analyticsAdapter must be injected before the first resume, or this lateinit access
        // throws.
        analyticsAdapter.screenViewAnalytics(this)
    }

    fun postSafe(view: View, action: () -> Unit) {
        view.post {
            if (isAtLeastCreated()) {
                action()
            }
        }
    }

    @Synchronized
    open fun showLoading() {
        // No-op in base class
    }

    open fun hideLoading() {
        // No-op in base class
    }

    fun setUpLoading(baseViewModel: BaseViewModel) {
        // Observed with viewLifecycleOwner so the observer is removed with the view; call only
        // after onCreateView.
        baseViewModel.isLoading.distinctUntilChanged()
            .observe(viewLifecycleOwner, EventObserver { loading ->
                if (loading) showLoading() else hideLoading()
            })
    }

    fun useSafeBinding(bindingUse: (Binding).() -> Unit) {
        // Unlike binding, this silently does nothing instead of throwing when no view exists.
        if (isAtLeastCreated()) {
            binding.apply(bindingUse)
        }
    }
}
