// Stand-in for the Zendesk SDK's screen configuration (com.zendesk:core, not served): what a Zendesk screen is started with.
package zendesk.core;

import android.content.Intent;

public interface UiConfig {
    /** Puts this configuration into the intent that starts its screen. */
    void writeTo(Intent intent);
}
