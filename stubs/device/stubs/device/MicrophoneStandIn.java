// Stand-in for the phone's microphone: Robolectric's MediaRecorder writes no file; this one records a quiet room into it.
package stubs.device;

import android.media.MediaRecorder;
import java.io.FileOutputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/** Registered as a Robolectric shadow (robolectric.properties): stop() leaves the output file holding what was recorded. */
@Implements(MediaRecorder.class)
public class MicrophoneStandIn extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = System.currentTimeMillis();
    }

    /** Silence in AAC (ADTS frames of 1024 mono samples at 44.1 kHz), for as long as it recorded. */
    @Implementation
    @Override
    protected void stop() {
        super.stop();
        byte[] silence = {(byte) 0xFF, (byte) 0xF1, 0x50, 0x40, 0x01, (byte) 0xBF, (byte) 0xFC, 0x21, 0x10, 0x04, 0x60, (byte) 0x8C, 0x1C};
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            for (long n = (System.currentTimeMillis() - startedAt) * 44100 / 1024 / 1000; n >= 0; n--) out.write(silence);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
