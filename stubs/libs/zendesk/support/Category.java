// Stand-in for the Zendesk Support SDK's help-centre category (com.zendesk:support, not served).
package zendesk.support;

public class Category implements HelpItem {
    private final Long id;
    private final String name;

    public Category(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return TYPE_CATEGORY;
    }

    @Override
    public Long getId() {
        return id;
    }
}
