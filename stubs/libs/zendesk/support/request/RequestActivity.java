// Stand-in for the Zendesk Support SDK's new-request screen (com.zendesk:support, not served): shows the request it was opened with.
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import zendesk.core.UiConfig;
import zendesk.core.ZendeskScreen;
import zendesk.support.CustomField;

public class RequestActivity extends ZendeskScreen {
    public static final String EXTRA_REQUEST_ID = "zendesk_request_id";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder implements UiConfig {
        private String subject = "";
        private final List<String> tags = new ArrayList<>();
        private final List<CustomField> customFields = new ArrayList<>();

        public Builder withRequestSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder withTags(String... tags) {
            return withTags(Arrays.asList(tags));
        }

        public Builder withTags(List<String> tags) {
            this.tags.clear();
            for (String tag : tags) {
                if (tag != null) {
                    this.tags.add(tag);
                }
            }
            return this;
        }

        public Builder withCustomFields(List<CustomField> customFields) {
            this.customFields.clear();
            this.customFields.addAll(customFields);
            return this;
        }

        public UiConfig config() {
            return this;
        }

        @Override
        public void writeTo(Intent intent) {
            intent.putExtra(EXTRA_TITLE, subject + "\n" + TextUtils.join(", ", tags)
                    + (customFields.isEmpty() ? "" : "\n" + TextUtils.join(", ", customFields)));
        }

        /**
         * Unlike the SDK's screen, where the user writes and sends a new request with this
         * subject, tags and custom fields, this stub only opens a screen titled with them and
         * sends nothing.
         */
        public void show(Context context) {
            Intent intent = new Intent(context, RequestActivity.class);
            writeTo(intent);
            context.startActivity(intent);
        }
    }
}
