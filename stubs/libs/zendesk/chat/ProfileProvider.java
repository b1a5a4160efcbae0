// Stand-in for the Zendesk Chat visitor profile (com.zendesk:chat, not served).
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProfileProvider {
    private final Set<String> visitorTags = new LinkedHashSet<>();
    private VisitorInfo visitorInfo;

    /**
     * Calls onSuccess at once; Zendesk Chat first reaches its server.
     */
    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        visitorTags.addAll(tags);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
