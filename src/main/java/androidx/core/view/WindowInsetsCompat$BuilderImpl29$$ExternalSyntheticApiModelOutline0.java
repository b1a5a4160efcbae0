/*
 * Gathers unrelated one-line static helpers, all named m and told apart only by their parameter
 * types, that pass their arguments straight to platform text, view-inspection, media-session,
 * media-format and window-inset calls; they share no state and need no particular call order.
 */
package androidx.core.view;

import android.content.Context;
import android.graphics.Insets;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final /* synthetic */ class WindowInsetsCompat$BuilderImpl29$$ExternalSyntheticApiModelOutline0 {
    /**
     * Measures across the whole run from index 0 to contextEnd as left-to-right text, and applies
     * cursor option 0 (Paint.CURSOR_AFTER) at offset.
     */
    public static /* synthetic */ int m(TextPaint textPaint, CharSequence charSequence, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(charSequence, 0, contextEnd, false, offset, 0);
    }

    public static /* synthetic */ int m(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static /* synthetic */ long m(MediaFormat mediaFormat) {
        return mediaFormat.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static /* synthetic */ MediaSession m(Context context, String tag, Bundle bundle) {
        return new MediaSession(context, tag, bundle);
    }

    public static /* synthetic */ void m(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
