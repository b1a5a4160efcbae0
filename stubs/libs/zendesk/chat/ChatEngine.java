// Stand-in for the Zendesk Chat engine (com.zendesk:chat, not served).
package zendesk.chat;

import zendesk.classic.messaging.Engine;

public class ChatEngine implements Engine {

    public static Engine engine() {
        return new ChatEngine();
    }

    @Override
    public String getName() {
        return "Chat";
    }
}
