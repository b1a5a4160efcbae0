// Stand-in for the Zendesk Support SDK's article search (com.zendesk:support, not served).
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterSearch {
    final List<Long> categoryIds;
    final String query;

    HelpCenterSearch(List<Long> categoryIds, String query) {
        this.categoryIds = categoryIds;
        this.query = query;
    }

    public static class Builder {
        private List<Long> categoryIds = new ArrayList<>();
        private String query;

        public Builder withCategoryIds(List<Long> categoryIds) {
            this.categoryIds = new ArrayList<>(categoryIds);
            return this;
        }

        public Builder withQuery(String query) {
            this.query = query;
            return this;
        }

        public HelpCenterSearch build() {
            return new HelpCenterSearch(categoryIds, query);
        }
    }
}
