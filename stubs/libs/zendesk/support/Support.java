// Stand-in for the Zendesk Support SDK's entry point (com.zendesk:support, not served).
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private SupportProvider provider;

    public void init(Zendesk zendesk) {
        if (zendesk.isInitialized()) {
            provider = new SupportProvider(zendesk.zendeskUrl());
        }
    }

    /** Null until init has run with an initialised Zendesk. */
    public SupportProvider provider() {
        return provider;
    }
}
