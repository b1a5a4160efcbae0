package com.lorrorel.core.components.shimmer

import android.content.Context
import android.util.AttributeSet

/**
 * The shimmer container the layouts name: Facebook Shimmer's ShimmerFrameLayout under the app's
 * package.
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : com.facebook.shimmer.ShimmerFrameLayout(context, attrs)
