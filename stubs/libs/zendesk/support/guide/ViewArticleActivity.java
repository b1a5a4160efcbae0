// Stand-in for the Zendesk Guide SDK's article screen (com.zendesk:guide, not served).
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import zendesk.core.UiConfig;
import zendesk.core.ZendeskScreen;
import zendesk.support.Article;

public class ViewArticleActivity extends ZendeskScreen {
    public static final String EXTRA_ARTICLE_ID = "zendesk_article_id";

    public static Builder builder(Article article) {
        return new Builder(article.getId(), article.getTitle());
    }

    /**
     * The stub titles the screen with the id alone; the SDK's article screen loads the article
     * itself by this id.
     */
    public static Builder builder(long articleId) {
        return new Builder(articleId, "Article " + articleId);
    }

    public static class Builder {
        private final long articleId;
        private final String title;

        Builder(long articleId, String title) {
            this.articleId = articleId;
            this.title = title;
        }

        public void show(Context context) {
            show(context, Collections.emptyList());
        }

        public void show(Context context, List<UiConfig> configs) {
            Intent intent = new Intent(context, ViewArticleActivity.class);
            for (UiConfig config : configs) {
                config.writeTo(intent);
            }
            intent.putExtra(EXTRA_ARTICLE_ID, articleId);
            intent.putExtra(EXTRA_TITLE, title);
            context.startActivity(intent);
        }
    }
}
