// Stand-in for the Zendesk SDK's push registration (com.zendesk:core, not served): keeps the device identifier registered for support pushes.
package zendesk.core;

import com.zendesk.service.ZendeskCallback;

public class PushRegistrationProvider {
    private String deviceIdentifier;

    public void registerWithDeviceIdentifier(String identifier, ZendeskCallback<String> callback) {
        deviceIdentifier = identifier;
        if (callback != null) {
            callback.onSuccess(identifier);
        }
    }
}
