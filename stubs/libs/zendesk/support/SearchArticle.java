// Stand-in for the Zendesk Support SDK's search hit (com.zendesk:support, not served).
package zendesk.support;

public class SearchArticle {
    private final Article article;
    private final Section section;
    private final Category category;

    public SearchArticle(Article article, Section section, Category category) {
        this.article = article;
        this.section = section;
        this.category = category;
    }

    public Article getArticle() {
        return article;
    }

    public Section getSection() {
        return section;
    }

    public Category getCategory() {
        return category;
    }
}
