/*
 * Draws a rounded track with a sliding knob and fires a listener once the knob is dragged near the
 * end. The constructor reads the attributes once into paints, sizes and colour state lists. onDraw
 * reads position and completed to place the knob and pick the track colour, and onTouchEvent
 * writes them. A drag released at or past 90% of its travel snaps to the end and calls complete;
 * otherwise an animator slides the knob back to the start. While completed, touches are refused
 * until resetSlider clears the state, and performSlide reaches the same completed state without a
 * drag.
 */
package com.lorrorel.core.components;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrorel.core.R;

/**
 * A track with a knob the user slides from start to end to confirm an action. When the knob
 * reaches the end the slider is completed and the listener is told; resetSlider puts the knob
 * back. The track and icon colours follow colour state lists that the screens change with the
 * action.
 */
public class SlideToActView extends View {

  /**
   * Called from complete after completed is set and a redraw is requested, so isCompleted already
   * returns true inside the callback.
   */
  public interface OnSlideCompleteListener {
    void onSlideComplete(@NonNull SlideToActView view);
  }

  @Nullable
  private OnSlideCompleteListener onSlideCompleteListener;
  /**
   * Never null: both the attribute and setText fall back to an empty string.
   */
  private CharSequence text = "";
  /**
   * True from complete until resetSlider. While true, touches are refused, the label is hidden and
   * the dark track colours apply if they are set.
   */
  private boolean completed;
  @Nullable
  private ColorStateList outerColorStateList;
  /**
   * Optional. It is used for the track only while completed; otherwise outerColorStateList
   * applies.
   */
  @Nullable
  private ColorStateList outerColorDarkStateList;
  @Nullable
  private ColorStateList iconColorStateList;

  private final int desiredHeight;
  /**
   * Negative means no attribute was given, and onDraw then uses half the height, which gives fully
   * rounded ends.
   */
  private final float borderRadius;
  private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  @Nullable
  private final Drawable icon;
  private final RectF rect = new RectF();

  /** Knob travel from 0 (start) to 1 (end). */
  private float position;
  /**
   * Set on ACTION_DOWN only when the touch lands on the knob. MOVE and UP events do nothing unless
   * it is set.
   */
  private boolean dragging;

  public SlideToActView(Context context) {
    this(context, null);
  }

  public SlideToActView(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SlideToActView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    textPaint.setTextAlign(Paint.Align.CENTER);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideToActView, defStyleAttr, 0);
    // The reads sit inside try so the TypedArray is recycled even if loading the icon throws.
    try {
      String attrText = a.getString(R.styleable.SlideToActView_text);
      text = attrText != null ? attrText : "";
      outerColorStateList = a.getColorStateList(R.styleable.SlideToActView_outer_color);
      if (outerColorStateList == null) {
        // With no outer colour attribute, the track gets a fixed default, which the icon tint also
        // falls back to below.
        outerColorStateList = ColorStateList.valueOf(Color.parseColor("#1B5E20"));
      }
      outerColorDarkStateList = a.getColorStateList(R.styleable.SlideToActView_outer_color_dark);
      knobPaint.setColor(a.getColor(R.styleable.SlideToActView_inner_color, Color.WHITE));
      iconColorStateList = a.getColorStateList(R.styleable.SlideToActView_slider_icon_color);
      if (iconColorStateList == null) {
        // The icon tint defaults to the track colour, so the icon on the knob (white by default)
        // matches the track.
        iconColorStateList = outerColorStateList;
      }
      textPaint.setColor(a.getColor(R.styleable.SlideToActView_text_color, Color.WHITE));
      textPaint.setTextSize(a.getDimension(R.styleable.SlideToActView_text_size,
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, getResources().getDisplayMetrics())));
      // The default height is 64dp converted to pixels, for example 192 px at density 3.
      desiredHeight = a.getDimensionPixelSize(R.styleable.SlideToActView_slider_height, (int) (64 * density));
      borderRadius = a.getDimension(R.styleable.SlideToActView_border_radius, -1f);
      int iconRes = a.getResourceId(R.styleable.SlideToActView_slider_icon, 0);
      // Zero means the attribute is absent, so no icon is drawn.
      icon = iconRes != 0 ? SlideToActIconUtil.INSTANCE.loadIconCompat(context, iconRes) : null;
    } finally {
      a.recycle();
    }
  }

  @Nullable
  public OnSlideCompleteListener getOnSlideCompleteListener() {
    return onSlideCompleteListener;
  }

  public void setOnSlideCompleteListener(@Nullable OnSlideCompleteListener listener) {
    onSlideCompleteListener = listener;
  }

  @NonNull
  public CharSequence getText() {
    return text;
  }

  public void setText(CharSequence value) {
    text = value != null ? value : "";
    invalidate();
  }

  public boolean isCompleted() {
    return completed;
  }

  @Nullable
  public ColorStateList getOuterColorStateList() {
    return outerColorStateList;
  }

  public void updateOuterColorStateList(@NonNull ColorStateList colorStateList) {
    outerColorStateList = colorStateList;
    invalidate();
  }

  public void updateOuterColorDarkStateList(@NonNull ColorStateList colorStateList) {
    outerColorDarkStateList = colorStateList;
    invalidate();
  }

  public void updateIconColorStateList(@NonNull ColorStateList colorStateList) {
    iconColorStateList = colorStateList;
    invalidate();
  }

  /** Moves the knob to the end as if the user had slid it. */
  public void performSlide() {
    // Jumps straight to the end with no animation and notifies the listener. This happens even
    // when the view is disabled or already completed.
    position = 1f;
    complete();
  }

  /** Puts the knob back at the start, ready for another slide. */
  public void resetSlider() {
    // Clearing completed re-enables touches and brings the label back on the next draw.
    completed = false;
    position = 0f;
    invalidate();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width takes what the parent offers. The height asks for desiredHeight, which an AT_MOST
    // spec caps and an EXACTLY spec replaces.
    setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
        resolveSize(desiredHeight, heightMeasureSpec));
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);
    float h = getHeight();
    float radius = borderRadius >= 0 ? borderRadius : h / 2;
    // The dark list is used only while completed and when it is set. Otherwise the normal list
    // applies, and DKGRAY is used only if that list is null.
    ColorStateList colors = completed && outerColorDarkStateList != null ? outerColorDarkStateList : outerColorStateList;
    trackPaint.setColor(colors != null ? colors.getColorForState(getDrawableState(), colors.getDefaultColor()) : Color.DKGRAY);
    rect.set(0f, 0f, getWidth(), h);
    canvas.drawRoundRect(rect, radius, radius, trackPaint);

    if (!completed) {
      // Centres the text vertically. Ascent is negative, so subtracting the mean of descent and
      // ascent puts the baseline below the midline by half the glyph height.
      float y = h / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
      canvas.drawText(text.toString(), getWidth() / 2f, y, textPaint);
    }

    // The knob is a square inset 10% of the height on every side. With h = 100 and width 500, the
    // knob is 80 wide and its left edge runs from 10 at position 0 to 410 at position 1.
    float inset = h * 0.1f;
    float knobSize = h - 2 * inset;
    float left = inset + position * (getWidth() - knobSize - 2 * inset);
    rect.set(left, inset, left + knobSize, inset + knobSize);
    canvas.drawRoundRect(rect, radius, radius, knobPaint);
    if (icon != null) {
      if (iconColorStateList != null) {
        SlideToActIconUtil.INSTANCE.tintIconCompat(icon,
            iconColorStateList.getColorForState(getDrawableState(), iconColorStateList.getDefaultColor()));
      }
      // The icon is inset a quarter of the knob on each side, so it is half the knob's width; an
      // 80 knob gives a 40 by 40 icon.
      int pad = (int) (knobSize / 4);
      icon.setBounds((int) rect.left + pad, (int) rect.top + pad, (int) rect.right - pad, (int) rect.bottom - pad);
      icon.draw(canvas);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled() || completed) {
      return false;
    }
    // Same geometry as onDraw: the knob is 0.8 of the height, and travel is the width minus the
    // knob minus both 0.1 insets. Travel is floored at 1, so the division below never uses zero or
    // a negative.
    float knobSize = getHeight() * 0.8f;
    float travel = Math.max(1f, getWidth() - knobSize - getHeight() * 0.2f);
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: {
        float knobLeft = getHeight() * 0.1f + position * travel;
        // Only a press inside the knob's horizontal span starts a drag. A press elsewhere returns
        // false, and the view then gets no more events from that gesture.
        dragging = event.getX() >= knobLeft && event.getX() <= knobLeft + knobSize;
        if (dragging && getParent() != null) {
          // Keeps parents such as scroll containers from intercepting the rest of this drag.
          getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
      }
      case MotionEvent.ACTION_MOVE:
        if (dragging) {
          // Centres the knob under the finger and clamps to 0..1. With h = 100, width 500 and a
          // touch at x = 250, position is (250 - 10 - 40) / 400 = 0.5.
          position = Math.min(1f, Math.max(0f, (event.getX() - getHeight() * 0.1f - knobSize / 2) / travel));
          invalidate();
          return true;
        }
        return false;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (dragging) {
          dragging = false;
          // Only an actual lift at 0.9 or more completes. A cancel, or a release short of that,
          // animates back to 0 from the current position.
          if (position >= 0.9f && event.getActionMasked() == MotionEvent.ACTION_UP) {
            position = 1f;
            complete();
          } else {
            // Uses the animator's default duration and writes position on each frame. A new press
            // during the animation hit-tests against wherever the knob has reached.
            ValueAnimator animator = ValueAnimator.ofFloat(position, 0f);
            animator.addUpdateListener(animation -> {
              position = (float) animation.getAnimatedValue();
              invalidate();
            });
            animator.start();
          }
          return true;
        }
        return false;
      default:
        return false;
    }
  }

  private void complete() {
    completed = true;
    invalidate();
    if (onSlideCompleteListener != null) {
      onSlideCompleteListener.onSlideComplete(this);
    }
  }
}
