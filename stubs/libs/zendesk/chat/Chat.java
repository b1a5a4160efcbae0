// Stand-in for the Zendesk Chat SDK's entry point (com.zendesk:chat, not served): holds the account key and the providers; there is no chat server.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private String accountKey;
    private Providers providers;
    private ChatProvidersConfiguration chatProvidersConfiguration;

    public void init(Context context, String accountKey, String appId) {
        this.accountKey = accountKey;
        if (providers == null) {
            providers = new Providers();
        }
    }

    /** Null until init has run. */
    public Providers providers() {
        return providers;
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration configuration) {
        this.chatProvidersConfiguration = configuration;
    }
}
