/*
 * One object that acts either as a CallbackToFutureAdapter resolver for two CameraX tasks or as
 * the swipe refresh listener for ProductsActivity. classId picks between the two camera branches:
 * 1 for the AE precapture task, anything else for CameraRepository. The string each resolver
 * branch returns serves only as the future's debug tag.
 */
package com.lorrorel.products.home

import androidx.camera.camera2.internal.Camera2CapturePipeline
import androidx.camera.core.impl.CameraRepository
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ProductsActivityLambda5(
    private val captured: Any,
    private val classId: Int
) : CallbackToFutureAdapter.Resolver<Void>, SwipeRefreshLayout.OnRefreshListener {

    override fun attachCompleter(mDeinitCompleter: CallbackToFutureAdapter.Completer<Void>): Any? {
        return when (classId) {
            1 -> {
                captured as Camera2CapturePipeline.AePreCaptureTask
                captured.mCameraControl.focusMeteringControl.triggerAePrecapture(mDeinitCompleter)
                captured.mOverrideAeModeForStillCapture.onAePrecaptureStarted()
                "AePreCapture"
            }
            else -> {
                captured as CameraRepository
                // The completer is stored while holding mCamerasLock; completing it later is what
                // finishes the deinit future.
                synchronized(captured.mCamerasLock) {
                    captured.mDeinitCompleter = mDeinitCompleter
                    "CameraRepository-deinit"
                }
            }
        }
    }


    override fun onRefresh() {
        captured as ProductsActivity
        // Loads only when connected.
        if (captured.isInternetConnected()) captured.loadData()
    }
}
