// Stand-in for the Zendesk classic messaging engine type (com.zendesk:messaging, not served).
package zendesk.classic.messaging;

public interface Engine {
    /** The name the conversation screen shows for this engine. */
    String getName();
}
