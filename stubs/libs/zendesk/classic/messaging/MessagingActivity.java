// Stand-in for the Zendesk classic messaging screen (com.zendesk:messaging, not served): shows which conversation engines it was opened with.
package zendesk.classic.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import zendesk.core.ZendeskScreen;

public class MessagingActivity extends ZendeskScreen {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<String> engines = new ArrayList<>();

        public Builder withEngines(Engine... engines) {
            for (Engine engine : engines) {
                this.engines.add(engine.getName());
            }
            return this;
        }

        /**
         * Shows only the engines' names joined by commas, where Zendesk's messaging screen opens a
         * conversation with those engines.
         */
        public void show(Context context) {
            Intent intent = new Intent(context, MessagingActivity.class);
            intent.putExtra(EXTRA_TITLE, String.join(", ", engines));
            context.startActivity(intent);
        }
    }
}
