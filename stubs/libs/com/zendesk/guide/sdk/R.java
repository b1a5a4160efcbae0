// Stand-in for the Zendesk Guide SDK's R class (com.zendesk:guide, not served): the one string the app reads from it lives in the app's resource table.
package com.zendesk.guide.sdk;

public final class R {
    public static final class string {
        public static int help_search_subtitle_format = com.lorrorel.provider.R.string.help_search_subtitle_format;
    }
}
