/*
 * Draws a progress arc. A background arc of arc_angle degrees is drawn in the unfinished colour,
 * then a finished-colour arc over it sized by progress / max, then the rounded percentage and
 * suffix in the centre. The constructor reads the attributes once; setProgress and
 * setFinishedStrokeColor change state and request a redraw.
 */
package com.lorrorel.core.components.arcProgress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrorel.core.R;

/**
 * An open ring (arc_angle degrees, gap at the bottom) filled from its start in the finished colour
 * up to progress / max, with the percentage written in the middle.
 */
public class ArcProgress extends View {
  private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rect = new RectF();
  /**
   * The total sweep in degrees. The default of 288 leaves a 72 degree gap.
   */
  private final float arcAngle;
  private final float strokeWidth;
  private int finishedStrokeColor;
  private int unfinishedStrokeColor;
  /**
   * Set only from attributes. A value of 0 or less makes the finished arc empty and the text 0.
   */
  private int max;
  private int progress;
  private String suffixText;

  public ArcProgress(Context context) {
    this(context, null);
  }

  public ArcProgress(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ArcProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    float density = getResources().getDisplayMetrics().density;
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ArcProgress, defStyleAttr, 0);
    try {
      arcAngle = a.getFloat(R.styleable.ArcProgress_arc_angle, 288f);
      strokeWidth = a.getDimension(R.styleable.ArcProgress_arc_stroke_width, 4 * density);
      finishedStrokeColor = a.getColor(R.styleable.ArcProgress_arc_finished_color, Color.parseColor("#2E7D32"));
      unfinishedStrokeColor = a.getColor(R.styleable.ArcProgress_arc_unfinished_color, Color.parseColor("#E0E0E0"));
      max = a.getInt(R.styleable.ArcProgress_arc_max, 100);
      progress = a.getInt(R.styleable.ArcProgress_arc_progress, 0);
      String suffix = a.getString(R.styleable.ArcProgress_arc_suffix_text);
      suffixText = suffix != null ? suffix : "%";
      textPaint.setColor(a.getColor(R.styleable.ArcProgress_arc_text_color, Color.BLACK));
      textPaint.setTextSize(a.getDimension(R.styleable.ArcProgress_arc_text_size, 14 * density));
    } finally {
      a.recycle();
    }
    arcPaint.setStyle(Paint.Style.STROKE);
    arcPaint.setStrokeCap(Paint.Cap.ROUND);
    textPaint.setTextAlign(Paint.Align.CENTER);
  }

  public int getProgress() {
    return progress;
  }

  public void setProgress(int progress) {
    // Clamped to 0..max: with max 100, 150 becomes 100 and -5 becomes 0.
    this.progress = Math.max(0, Math.min(progress, max));
    invalidate();
  }

  public int getFinishedStrokeColor() {
    return finishedStrokeColor;
  }

  public void setFinishedStrokeColor(int finishedStrokeColor) {
    this.finishedStrokeColor = finishedStrokeColor;
    invalidate();
  }

  @Override
  protected void onDraw(@NonNull Canvas canvas) {
    super.onDraw(canvas);
    float half = strokeWidth / 2;
    // Inset by half the stroke so the stroke's outer edge stays inside the view bounds.
    rect.set(half, half, getWidth() - half, getHeight() - half);
    // Centres the arc on 270 degrees, which points straight up because canvas angles run clockwise
    // from 3 o'clock. With 288 the arc starts at 126, lower left, and ends at 54, lower right.
    float startAngle = 270 - arcAngle / 2f;
    // For example, progress 25 of 100 with an arc of 288 gives a sweep of 72 degrees.
    float finishedSweep = max > 0 ? arcAngle * progress / max : 0f;
    arcPaint.setStrokeWidth(strokeWidth);
    arcPaint.setColor(unfinishedStrokeColor);
    canvas.drawArc(rect, startAngle, arcAngle, false, arcPaint);
    // Drawn only for a positive sweep; at zero the background arc alone shows empty progress.
    if (finishedSweep > 0) {
      arcPaint.setColor(finishedStrokeColor);
      canvas.drawArc(rect, startAngle, finishedSweep, false, arcPaint);
    }
    float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
    // Rounded to the nearest whole percent: 2 of 3 gives 66.67, which is shown as 67 followed by
    // the suffix.
    int percent = max > 0 ? Math.round(100f * progress / max) : 0;
    canvas.drawText(percent + suffixText, getWidth() / 2f, y, textPaint);
  }
}
