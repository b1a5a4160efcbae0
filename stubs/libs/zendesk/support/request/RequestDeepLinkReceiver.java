// Stand-in for the Zendesk Support SDK's deep-link receiver (com.zendesk:support, not served): opens the request named by the broadcast.
package zendesk.support.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import zendesk.core.ZendeskScreen;

public class RequestDeepLinkReceiver extends BroadcastReceiver {
    static final String EXTRA_BACK_STACK = "zendesk_back_stack";

    @Override
    public void onReceive(Context context, Intent intent) {
        String requestId = intent.getStringExtra(RequestActivity.EXTRA_REQUEST_ID);
        // The screen shows only "Request " and the id, where Zendesk's request screen shows that
        // request's conversation.
        Intent request = new Intent(context, RequestActivity.class)
                .putExtra(RequestActivity.EXTRA_REQUEST_ID, requestId)
                .putExtra(ZendeskScreen.EXTRA_TITLE, "Request " + requestId);
        Intent backStack = intent.getParcelableExtra(EXTRA_BACK_STACK);
        Intent[] intents = backStack == null ? new Intent[] {request} : new Intent[] {backStack, request};
        intents[0].addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivities(intents);
    }
}
