package com.lorrorel.library.survey;

public final class R {
    public static final class color {
        public static int bar_gray = 0x7f060021;
        public static int bar_ligth_green = 0x7f060022;
        public static int chip_text_color = 0x7f060042;
        public static int disable_survey_button = 0x7f0600ca;
        public static int divider_color = 0x7f0600cb;
        public static int gray_text = 0x7f0600dd;
        public static int green_survey = 0x7f0600df;
        public static int grey_check_box_survey_divider = 0x7f0600e0;
    }

    public static final class drawable {
        public static int survey_ic_close = 0x7f0804b6;
        public static int survey_ic_survey_finish = 0x7f0804b7;
        public static int survey_icon_gift = 0x7f0804b8;
        public static int survey_icon_introduction_illustration = 0x7f0804b9;
        public static int survey_radio_bottom_checked = 0x7f0804ba;
        public static int survey_radio_bottom_unchecked = 0x7f0804bb;
        public static int survey_rating_star = 0x7f0804bc;
        public static int survey_rating_star_default = 0x7f0804bd;
    }

    public static final class string {
        public static int survey_btn_close = 0x7f140688;
        public static int survey_btn_finish_survey_questions = 0x7f140689;
        public static int survey_msg_warning_leaving_survey = 0x7f14068e;
        public static int survey_survey_btn_quit = 0x7f14068f;
        public static int survey_text_continue = 0x7f140690;
        public static int survey_title_do_you_want_to_leave_survey = 0x7f140691;
        public static int survey_title_thank_you_for_survey = 0x7f140692;
    }
}
