// Stand-in for the Zendesk Support SDK's help-centre request (com.zendesk:support, not served).
package zendesk.support;

import java.util.ArrayList;
import java.util.List;

public class HelpRequest {
    final boolean includeCategories;
    final boolean includeSections;
    final List<Long> categoryIds;
    final int articlesPerSectionLimit;

    HelpRequest(Builder builder) {
        includeCategories = builder.includeCategories;
        includeSections = builder.includeSections;
        categoryIds = builder.categoryIds;
        articlesPerSectionLimit = builder.articlesPerSectionLimit;
    }

    public static class Builder {
        private boolean includeCategories;
        private boolean includeSections;
        private List<Long> categoryIds = new ArrayList<>();
        private int articlesPerSectionLimit = 5;

        public Builder includeCategories() {
            includeCategories = true;
            return this;
        }

        public Builder includeSections() {
            includeSections = true;
            return this;
        }

        public Builder withCategoryIds(List<Long> categoryIds) {
            this.categoryIds = new ArrayList<>(categoryIds);
            return this;
        }

        public Builder withArticlesPerSectionLimit(int limit) {
            articlesPerSectionLimit = limit;
            return this;
        }

        public HelpRequest build() {
            return new HelpRequest(this);
        }
    }
}
