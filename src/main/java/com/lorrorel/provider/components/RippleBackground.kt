/*
 * Draws concentric circles centred in a RelativeLayout and animates each to grow and fade in a
 * repeating, staggered wave. Construction reads the attributes, builds one shared Paint and adds
 * rippleCount child circle views. It also builds one AnimatorSet holding scale X, scale Y and
 * alpha animators for each child. startRippleAnimation reveals the children and starts the set,
 * and stopRippleAnimation ends it; isAnimating stops either from acting twice in a row. The
 * children draw with the outer paint and stroke width, so setRippleColor only has to update the
 * paint and redraw.
 */
package com.lorrorel.provider.components

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.lorrorel.provider.R
import kotlin.math.min

class RippleBackground : RelativeLayout {
    private var rippleColor = 0
    private var rippleStrokeWidth = 0f
    private var rippleRadius = 0f
    private var duration = 0
    private var rippleCount = 0
    private var rippleStyle = 0
    private var rippleScale = 0f
    private var animationDelay = 0
    private var paint: Paint? = null
    private val ripples: MutableList<RippleCircleView> = ArrayList()
    private var animatorSet: AnimatorSet? = null
    private var animators: MutableList<Animator>? = null
    private var layoutParams: RelativeLayout.LayoutParams? = null
    private var isAnimating = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        // In the layout editor this returns before building anything, so there are no children and
        // animatorSet stays null.
        if (isInEditMode) {
            return
        }
        // Outside edit mode, attributes are required.
        if (attrs == null) throw IllegalArgumentException("Attributes should be provided to this view,")
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleBackground)
        // Each value comes from an index into R.styleable.RippleBackground, falling back to a
        // resource or a companion default when absent.
        rippleColor = typedArray.getColor(
            0,
            ContextCompat.getColor(context, R.color.rippelColor)
        )
        rippleStrokeWidth = typedArray.getDimension(5,
            resources.getDimension(R.dimen.rippleStrokeWidth))
        rippleRadius =
            typedArray.getDimension(2,
                resources.getDimension(R.dimen.rippleRadius))
        duration = typedArray.getInt(1, DEFAULT_DURATION_TIME)
        rippleCount = typedArray.getInt(3,
            DEFAULT_RIPPLE_COUNT)
        rippleScale = typedArray.getFloat(4,
            DEFAULT_SCALE.toFloat())
        rippleStyle =
            typedArray.getInt(6, RippleBackground_rb_filled)
        typedArray.recycle()
        // Integer division sets the stagger between ripples: 3000 / 6 = 500 ms with the defaults.
        // A rippleCount of 0 throws ArithmeticException here.
        animationDelay = duration / rippleCount
        paint = Paint()
        paint?.isAntiAlias = true
        // The filled style zeroes the stroke width, so it neither enlarges the child size below
        // nor shrinks the drawn circle.
        if (rippleStyle == RippleBackground_rb_filled) {
            rippleStrokeWidth = 0f
            paint?.style = Paint.Style.FILL
        } else {
            paint?.style = Paint.Style.STROKE
            paint?.strokeWidth = rippleStrokeWidth
        }
        paint?.color = rippleColor


        // Every child is a centred square with a side of 2 × (radius + stroke). For example, a
        // radius of 64 and a stroke of 2 give 132 px.
        layoutParams = RelativeLayout.LayoutParams((2 * (rippleRadius + rippleStrokeWidth)).toInt(),
            (2 * (rippleRadius + rippleStrokeWidth)).toInt())
        layoutParams?.addRule(CENTER_IN_PARENT, TRUE)
        animatorSet = AnimatorSet()
        // The set's duration is applied to every child animator.
        animatorSet?.duration = duration.toLong()
        animatorSet?.interpolator = AccelerateDecelerateInterpolator()
        animators = ArrayList()
        for (i in 0 until rippleCount) {
            val rippleView = RippleCircleView(this.context)
            addView(rippleView, layoutParams)
            ripples.add(rippleView)
            val scaleXAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleX", 1.0f, rippleScale)
            // Each animator restarts from its start value forever, so a ripple snaps back to scale
            // 1 and alpha 1 after every cycle.
            scaleXAnimator.repeatCount = ValueAnimator.INFINITE
            scaleXAnimator.repeatMode = ValueAnimator.RESTART
            // Ripple i waits i × animationDelay before its first cycle; with the defaults, ripple
            // 3 starts at 1500 ms.
            scaleXAnimator.startDelay = (i * animationDelay).toLong()
            animators?.add(scaleXAnimator)
            val scaleYAnimator = ObjectAnimator.ofFloat(rippleView, "ScaleY", 1.0f, rippleScale)
            scaleYAnimator.repeatCount = ValueAnimator.INFINITE
            scaleYAnimator.repeatMode = ValueAnimator.RESTART
            scaleYAnimator.startDelay = (i * animationDelay).toLong()
            animators?.add(scaleYAnimator)
            val alphaAnimator = ObjectAnimator.ofFloat(rippleView, "Alpha", 1.0f, 0f)
            alphaAnimator.repeatCount = ValueAnimator.INFINITE
            alphaAnimator.repeatMode = ValueAnimator.RESTART
            alphaAnimator.startDelay = (i * animationDelay).toLong()
            animators?.add(alphaAnimator)
        }
        // All animators start at once, and only their start delays stagger them.
        animatorSet?.playTogether(animators)
    }

    fun startRippleAnimation() {
        if (!isAnimating) {
            ripples.forEach {
                it.visibility = VISIBLE
            }
            animatorSet?.start()
            isAnimating = true
        }
    }

    fun stopRippleAnimation() {
        if (isAnimating) {
            // Ends every animator in the set, and clearing the flag lets startRippleAnimation
            // start it again.
            animatorSet?.end()
            isAnimating = false
        }
    }

    fun setRippleColor(color: Int) {
        rippleColor = color
        paint?.color = color
        ripples.forEach { it.invalidate() }
    }

    private inner class RippleCircleView(context: Context?) : View(context) {
        override fun onDraw(canvas: Canvas) {
            // Integer division happens before the float conversion. For a 132 px child the radius
            // is 66, and subtracting the stroke keeps a stroked circle inside the view's bounds.
            val radius = (min(width, height) / 2).toFloat()
            val circleRadius = radius - rippleStrokeWidth
            // The paint is set in initAttributes before any child is created, so it is non-null
            // whenever a child draws.
            canvas.drawCircle(radius, radius, circleRadius, paint!!)
        }

        init {
            // Ripples stay hidden until startRippleAnimation makes them visible.
            this.visibility = INVISIBLE
        }
    }

    companion object {
        /**
         * Fallbacks used when an attribute is absent; RippleBackground_rb_filled is the style
         * value that selects a filled circle.
         */
        private const val DEFAULT_RIPPLE_COUNT = 6
        private const val DEFAULT_DURATION_TIME = 3000
        private const val DEFAULT_SCALE = 6
        private const val RippleBackground_rb_filled = 0
    }
}
