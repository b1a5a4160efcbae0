/*
 * Draws a filled oval with a few centred characters derived from a name. setLetter reduces the
 * name to the text, setColorFilter tints only the oval, and setTextColorFilter sets the text
 * color. draw paints the shape first, then the text, within the current bounds.
 */
package com.lorrorel.core.components

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.lorrorel.core.utils.Utils

import java.util.Locale

internal class LetterOvalDrawable() : Drawable() {
    private val textPaint: Paint = Paint()
    private val shapePaint: Paint = Paint()
    private var letter: String? = null
    private val textRect: Rect = Rect()

    init {
        textPaint.isAntiAlias = true
        shapePaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
    }

    constructor(textSize: Float, typeFace: Typeface) : this() {
        textPaint.isAntiAlias = true
        shapePaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.LEFT
        textPaint.textSize = textSize
        textPaint.typeface = typeFace
    }

    override fun draw(canvas: Canvas) {
        val height = bounds.height()
        val width = bounds.width()
        val halfW = width.toFloat() / 2
        val halfH = height.toFloat() / 2
        val drawRect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // The x radius is the full height and the y radius the full width; radii this large make
        // the rounded rectangle an oval, or a circle on square bounds.
        canvas.drawRoundRect(drawRect, drawRect.bottom, drawRect.right, shapePaint)

        if (!letter.isNullOrEmpty()) {
            textPaint.getTextBounds(letter, 0, letter!!.length, textRect)
            // Centres by glyph bounds: for 100x100 bounds and text bounds with left 2, width 20,
            // height 30 and bottom 0, textX = 50 - 10 - 2 = 38 and textY = 50 + 15 - 0 = 65.
            val textX = halfW - textRect.width().toFloat() / 2 - textRect.left
            val textY = halfH + textRect.height().toFloat() / 2 - textRect.bottom
            canvas.drawText(letter!!, textX, textY, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {
        textPaint.alpha = alpha
        shapePaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the oval takes the filter, so the SRC_IN tint from LetterImageView recolors the
        // shape and leaves the text paint's color alone.
        shapePaint.colorFilter = colorFilter
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    fun setTextColorFilter(@ColorInt color: Int) {
        textPaint.color = color
    }

    /**
     * Null or empty input clears the letter, so draw then shows only the oval.
     */
    fun setLetter(letter: String?) {
        var mLetter: String? = null
        if (!letter.isNullOrEmpty()) {
            if (letter.length == 1) mLetter = letter.uppercase(Locale.getDefault())
            else if (letter.contains(" ")) {
                // Splits at the first space only: "Ann Lee Ray" gives "Ann" and "Lee Ray", so at
                // most two parts reach Utils.
                val xsplit = letter.split(" ", limit = 2)
                mLetter = Utils.getEmojiOrInitialLetterWithUpperCase(xsplit.firstOrNull()) +
                        Utils.getEmojiOrInitialLetterWithUpperCase(xsplit.lastOrNull())
            } else mLetter = letter.substring(0, 1).uppercase(Locale.getDefault())
        }

        this.letter = mLetter
    }
}
