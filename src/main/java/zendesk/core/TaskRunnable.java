/*
 * Runs one of several unrelated deferred actions, picked by an integer kind, with two untyped
 * arguments cast to the types that kind expects. Kind 0 forwards both arguments to a Callback
 * static method; kind 1 builds a texture-backed Surface for a camera SurfaceRequest and hands it
 * to a DualSurfaceProcessor; kind 2 shows a date-format error on a text field; kind 3 installs a
 * provider into an OptionalProvider and notifies its waiting handler. Any other kind reports an
 * hCaptcha failure. Each kind must be paired with arguments of matching types, or run fails with a
 * ClassCastException.
 */
package zendesk.core;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor$$ExternalSyntheticLambda6;

import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.stripe.hcaptcha.HCaptchaError;
import com.stripe.hcaptcha.HCaptchaException;
import com.stripe.hcaptcha.task.OnFailureListener;
import com.stripe.hcaptcha.webview.HCaptchaJSInterface;

import java.util.Date;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch in run; every value other than 0 to 3 falls to the hCaptcha failure
     * branch.
     */
    public final /* synthetic */ int kind;
    /**
     * The meaning and type of both arguments depend entirely on kind.
     */
    public final Object arg0;
    public final Object arg1;

    public TaskRunnable(int kind, Object arg0, Object arg1) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Callback.$r8$lambda$VUE6SxElIsUVS9oUsQcLLf_cRUw((Callback) arg0, arg1);
                return;
            case 1: {
                DualSurfaceProcessor processor = (DualSurfaceProcessor) arg0;
                processor.mInputSurfaceCount++;
                SurfaceRequest request = (SurfaceRequest) arg1;
                // The primary flag picks the GL texture, so the primary and secondary streams each
                // render into their own texture.
                int textureName = processor.mGlRenderer.getTextureName(request.isPrimary());
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                // The buffer size follows the requested resolution, so a 1920x1080 request gets
                // 1920x1080 buffers.
                surfaceTexture.setDefaultBufferSize(request.getResolution().getWidth(),
                        request.getResolution().getHeight());
                Surface surface = new Surface(surfaceTexture);
                // The completion callback runs on the processor's GL executor and is given this
                // texture and surface.
                request.provideSurface(surface, processor.mGlExecutor,
                        new DualSurfaceProcessor$$ExternalSyntheticLambda6(processor, surfaceTexture, surface));
                // Only the secondary texture gets a frame listener; the primary one is just stored
                // for the renderer.
                if (request.isPrimary()) {
                    processor.mPrimarySurfaceTexture = surfaceTexture;
                } else {
                    // Frames of the secondary surface drive the rendering
                    processor.mSecondarySurfaceTexture = surfaceTexture;
                    surfaceTexture.setOnFrameAvailableListener(processor, processor.mGlHandler);
                }
                return;
            }
            case 2: {
                DateFormatTextWatcher watcher = (DateFormatTextWatcher) arg0;
                TextInputLayout layout = watcher.textInputLayout;
                Context context = layout.getContext();
                String invalidFormat = context.getString(
                        com.google.android.material.R.string.mtrl_picker_invalid_format);
                // Non-breaking spaces keep the expected pattern from wrapping mid-pattern inside
                // the error text.
                String useFormat = String.format(
                        context.getString(com.google.android.material.R.string.mtrl_picker_invalid_format_use),
                        ((String) arg1).replace(' ', '\u00a0'));
                String exampleFormat = context.getString(
                        com.google.android.material.R.string.mtrl_picker_invalid_format_example);
                // The example uses today's date in the watcher's own format, so the hint shows a
                // concrete valid value.
                Date today = new Date(UtcDates.getTodayCalendar().getTimeInMillis());
                layout.setError(invalidFormat + "\n" + useFormat + "\n"
                        + String.format(exampleFormat, watcher.dateFormat.format(today).replace(' ', '\u00a0')));
                // Runs only after the three-line error message is set on the layout.
                watcher.onInvalidDate();
                return;
            }
            case 3: {
                OptionalProvider optionalProvider = (OptionalProvider) arg0;
                Provider provider = (Provider) arg1;
                // A delegate other than EMPTY_PROVIDER means a provider was already installed, so
                // a second call throws.
                if (optionalProvider.delegate != OptionalProvider.EMPTY_PROVIDER) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.DeferredHandler handler;
                // The handler is taken and cleared in the same locked step that sets the delegate,
                // so the two always change together.
                synchronized (optionalProvider) {
                    handler = optionalProvider.handler;
                    optionalProvider.handler = null;
                    optionalProvider.delegate = provider;
                }
                // The handler is called outside the lock.
                handler.handle(provider);
                return;
            }
            default: {
                OnFailureListener verifier = ((HCaptchaJSInterface) arg0).captchaVerifier;
                HCaptchaError error = (HCaptchaError) arg1;
                verifier.onFailure(new HCaptchaException(error, null, 2, null));
                return;
            }
        }
    }
}
