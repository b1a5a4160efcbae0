// Stand-in for the Zendesk Support SDK's request deep link (com.zendesk:support, not served).
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

public class RequestConfiguration {

    public static class Builder {
        private String requestId;

        public Builder withRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        /**
         * The broadcast that opens the request; back from it leads to {@code backStackIntent}.
         */
        public Intent deepLinkIntent(Context context, Intent backStackIntent) {
            Intent intent = new Intent(context, RequestDeepLinkReceiver.class);
            intent.putExtra(RequestActivity.EXTRA_REQUEST_ID, requestId);
            intent.putExtra(RequestDeepLinkReceiver.EXTRA_BACK_STACK, backStackIntent);
            return intent;
        }
    }
}
