// Stand-in for the Zendesk SDK's screens (com.zendesk:* UI, not served): a plain screen that shows what it was opened with.
package zendesk.core;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class ZendeskScreen extends Activity {
    public static final String EXTRA_TITLE = "zendesk_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(getIntent().getStringExtra(EXTRA_TITLE));
        setContentView(text);
    }
}
