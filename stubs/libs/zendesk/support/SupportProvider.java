// Stand-in for the Zendesk Support SDK's provider store (com.zendesk:support, not served).
package zendesk.support;

public class SupportProvider {
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }
}
