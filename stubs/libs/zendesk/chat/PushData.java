// Stand-in for a Zendesk Chat push message (com.zendesk:chat, not served).
package zendesk.chat;

public class PushData {
    private final String message;

    PushData(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
