// Stand-in for Zendesk Chat push handling (com.zendesk:chat, not served): keeps the push token and recognises Zendesk Chat pushes.
package zendesk.chat;

import java.util.Map;

public class PushNotificationsProvider {
    private String pushToken;

    public void registerPushToken(String token) {
        pushToken = token;
    }

    /** The message of a Zendesk Chat push (told apart by its "ztype" key), or null for any other push. */
    public PushData processPushNotification(Map<String, String> data) {
        if (data == null || data.get("ztype") == null) {
            return null;
        }
        return new PushData(data.get("message"));
    }
}
