package com.lorrorel.survey;

public final class R {

    public static final class layout {

        public static int dialog_lorrorel_survey_alert = 0x7f0d009d;
    }

    public static final class id {

        public static int compose_view = 0x7f0a01b0;
    }

    public static final class string {

        public static int survey_btn_see_promo_code = 0x7f14068a;

        public static int survey_btn_start = 0x7f14068b;

        public static int survey_hint_answer_the_question = 0x7f14068c;

        public static int survey_msg_thank_you_to_participate = 0x7f14068d;

        public static int survey_title_thank_you_to_participate = 0x7f140693;
    }
}
