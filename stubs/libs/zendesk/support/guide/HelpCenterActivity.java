// Stand-in for the Zendesk Guide SDK's help-centre screen (com.zendesk:guide, not served).
package zendesk.support.guide;

import android.content.Intent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import zendesk.core.UiConfig;
import zendesk.core.ZendeskScreen;

/**
 * Shows only the title extra it was started with and no articles, unlike Zendesk's help centre,
 * which lists the chosen categories' articles.
 */
public class HelpCenterActivity extends ZendeskScreen {
    public static final String EXTRA_CATEGORY_IDS = "zendesk_category_ids";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final List<Long> categoryIds = new ArrayList<>();

        public Builder withArticlesForCategoryIds(Long... categoryIds) {
            this.categoryIds.addAll(Arrays.asList(categoryIds));
            return this;
        }

        public Configuration config() {
            return new Configuration(categoryIds);
        }
    }

    public static class Configuration implements UiConfig {
        private final List<Long> categoryIds;

        Configuration(List<Long> categoryIds) {
            this.categoryIds = new ArrayList<>(categoryIds);
        }

        /** This configuration as the list the other screens take. */
        public List<UiConfig> getConfigurations() {
            return Collections.singletonList(this);
        }

        @Override
        public void writeTo(Intent intent) {
            long[] ids = new long[categoryIds.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = categoryIds.get(i);
            }
            intent.putExtra(EXTRA_CATEGORY_IDS, ids);
        }
    }
}
