package com.lorrorel.notification;

public final class R {
    public static final class attr {
        public static int zoomage_animateOnReset = 0x7f0406de;
        public static int zoomage_autoCenter = 0x7f0406df;
        public static int zoomage_autoResetMode = 0x7f0406e0;
        public static int zoomage_maxScale = 0x7f0406e1;
        public static int zoomage_minScale = 0x7f0406e2;
        public static int zoomage_restrictBounds = 0x7f0406e3;
        public static int zoomage_translatable = 0x7f0406e4;
        public static int zoomage_zoomable = 0x7f0406e5;
    }

    public static final class drawable {
        public static int ic_empty_notification = 0x7f080270;
        public static int ic_notification_survey = 0x7f0802e5;
        public static int ic_notification_survey_details = 0x7f0802e6;
        public static int ic_read_noti = 0x7f080319;
    }

    public static final class id {
        public static int ALWAYS = 0x7f0a0001;
        public static int NEVER = 0x7f0a000c;
        public static int OVER = 0x7f0a000e;
        public static int UNDER = 0x7f0a0017;
        public static int btnViewDeepLink = 0x7f0a0100;
        public static int clMain = 0x7f0a0167;
        public static int clNotificationItem = 0x7f0a0173;
        public static int clSlide = 0x7f0a0190;
        public static int divider = 0x7f0a0214;
        public static int flShimmer = 0x7f0a02eb;
        public static int ivImage = 0x7f0a03f8;
        public static int ivNImage = 0x7f0a040d;
        public static int ivNotification = 0x7f0a0413;
        public static int ivStatus = 0x7f0a0450;
        public static int ivWelcome = 0x7f0a0468;
        public static int layoutError = 0x7f0a047b;
        public static int llContent = 0x7f0a04a3;
        public static int llDots = 0x7f0a04ac;
        public static int llEmpty = 0x7f0a04ae;
        public static int play_pause = 0x7f0a05a2;
        public static int rcvNotification = 0x7f0a05ea;
        public static int toolbar = 0x7f0a0759;
        public static int tvDate = 0x7f0a07d0;
        public static int tvMsg = 0x7f0a086a;
        public static int vpImages = 0x7f0a09a0;
    }

    public static final class layout {
        public static int activity_notification_center = 0x7f0d0037;
        public static int activity_notification_image = 0x7f0d0038;
        public static int activity_notification_item = 0x7f0d0039;
        public static int item_image = 0x7f0d010d;
        public static int item_notification = 0x7f0d011d;
        public static int item_notification_shimmer = 0x7f0d011e;
    }

    public static final class string {
        public static int notification_btn_follow_link = 0x7f140413;
        public static int notification_error_loading_list = 0x7f140416;
        public static int notification_error_loading_notification_details = 0x7f140417;
        public static int notification_msg_empty_notification = 0x7f140418;
        public static int notification_stitle_notification_details = 0x7f14041c;
        public static int notification_title_empty_notification = 0x7f14041d;
        public static int text_notification = 0x7f140706;
        public static int text_notifications = 0x7f140707;
    }

    public static final class styleable {
        public static int ZoomImageView_zoomage_animateOnReset = 0x00000000;
        public static int ZoomImageView_zoomage_autoCenter = 0x00000001;
        public static int ZoomImageView_zoomage_autoResetMode = 0x00000002;
        public static int ZoomImageView_zoomage_maxScale = 0x00000003;
        public static int ZoomImageView_zoomage_minScale = 0x00000004;
        public static int ZoomImageView_zoomage_restrictBounds = 0x00000005;
        public static int ZoomImageView_zoomage_translatable = 0x00000006;
        public static int ZoomImageView_zoomage_zoomable = 0x00000007;
        public static int[] ZoomImageView = {0x7f0406de, 0x7f0406df, 0x7f0406e0, 0x7f0406e1, 0x7f0406e2, 0x7f0406e3, 0x7f0406e4, 0x7f0406e5};
    }
}
