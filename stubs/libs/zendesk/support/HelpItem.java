// Stand-in for the Zendesk Support SDK's help-centre item (com.zendesk:support, not served).
package zendesk.support;

public interface HelpItem {
    int TYPE_CATEGORY = 1;
    int TYPE_SECTION = 2;
    int TYPE_ARTICLE = 3;

    String getName();

    int getViewType();

    Long getId();
}
