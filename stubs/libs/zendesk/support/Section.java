// Stand-in for the Zendesk Support SDK's help-centre section (com.zendesk:support, not served).
package zendesk.support;

public class Section implements HelpItem {
    private final Long id;
    private final String name;

    public Section(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getViewType() {
        return TYPE_SECTION;
    }

    @Override
    public Long getId() {
        return id;
    }
}
