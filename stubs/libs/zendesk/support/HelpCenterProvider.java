// Stand-in for the Zendesk Support SDK's help centre (com.zendesk:support, not served): there is no Zendesk server to ask, so every request reports that.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.List;

public class HelpCenterProvider {
    private static final String UNREACHABLE = "The help centre cannot be reached";

    public void getHelp(HelpRequest request, ZendeskCallback<List<HelpItem>> callback) {
        callback.onError(new ErrorResponse(UNREACHABLE));
    }

    public void searchArticles(HelpCenterSearch search, ZendeskCallback<List<SearchArticle>> callback) {
        callback.onError(new ErrorResponse(UNREACHABLE));
    }
}
