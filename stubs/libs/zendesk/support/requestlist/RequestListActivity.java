// Stand-in for the Zendesk Support SDK's request list screen (com.zendesk:support, not served): with no Zendesk server there are no requests to list.
package zendesk.support.requestlist;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import zendesk.core.UiConfig;
import zendesk.core.ZendeskScreen;

public class RequestListActivity extends ZendeskScreen {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public void show(Context context, List<UiConfig> configs) {
            Intent intent = new Intent(context, RequestListActivity.class);
            for (UiConfig config : configs) {
                config.writeTo(intent);
            }
            intent.putExtra(ZendeskScreen.EXTRA_TITLE, "No requests yet");
            context.startActivity(intent);
        }
    }
}
