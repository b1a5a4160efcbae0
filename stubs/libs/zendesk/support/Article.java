// Stand-in for the Zendesk Support SDK's help-centre article (com.zendesk:support, not served).
package zendesk.support;

public class Article implements HelpItem {
    private final Long id;
    private final String title;

    public Article(Long id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public String getName() {
        return title;
    }

    @Override
    public int getViewType() {
        return TYPE_ARTICLE;
    }

    @Override
    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
