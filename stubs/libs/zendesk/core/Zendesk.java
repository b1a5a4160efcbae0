// Stand-in for the Zendesk SDK's entry point (com.zendesk:core, not served): holds the account settings and the identity.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private Context context;
    private String zendeskUrl;
    private String appId;
    private String clientId;
    private Identity identity;
    private ProviderStore providerStore;

    public void init(Context context, String zendeskUrl, String appId, String clientId) {
        this.context = context.getApplicationContext();
        this.zendeskUrl = zendeskUrl;
        this.appId = appId;
        this.clientId = clientId;
        this.providerStore = new ProviderStore();
    }

    /** The account URL given to init (the stand-in's help centre asks it). */
    public String zendeskUrl() {
        return zendeskUrl;
    }

    public boolean isInitialized() {
        return providerStore != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** Null until init has run. */
    public ProviderStore provider() {
        return providerStore;
    }
}
