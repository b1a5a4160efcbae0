// Stand-in for the Zendesk Support SDK's provider store (com.zendesk:support, not served).
package zendesk.support;

public class SupportProvider {
    private final HelpCenterProvider helpCenterProvider;

    SupportProvider(String accountUrl) {
        helpCenterProvider = new HelpCenterProvider(accountUrl);
    }

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }
}
