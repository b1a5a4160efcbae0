package com.lorrorel.library.statistics;

public final class R {
    public static final class color {
        public static int chip_text_color = 0x7f060042;
        public static int lorrorel_color_accent = 0x7f0600d9;
        public static int lorrorel_color_primary = 0x7f0600da;
        public static int gray_text = 0x7f0600dd;
        public static int green_progression = 0x7f0600de;
        public static int product_expired = 0x7f060384;
        public static int product_gray_text = 0x7f060385;
        public static int product_placeholder = 0x7f060386;
        public static int product_redeemed = 0x7f060387;
        public static int product_warning = 0x7f060388;
        public static int red_regression = 0x7f06038e;
    }

    public static final class drawable {
        public static int statistics_exclamtion_icon = 0x7f080412;
        public static int statistics_icon_progression = 0x7f080413;
        public static int statistics_icon_regression = 0x7f080414;
        public static int statistics_icon_regression_down_gray = 0x7f080415;
        public static int statistics_icon_regression_up_gray = 0x7f080416;
        public static int statistics_no_order = 0x7f080417;
    }

    public static final class string {
        public static int statistics_btn_close = 0x7f1404e2;
        public static int statistics_btn_retry = 0x7f1404e3;
        public static int statistics_impossible_de_charger = 0x7f1404e4;
        public static int statistics_impossible_de_charger_empty = 0x7f1404e5;
    }
}
