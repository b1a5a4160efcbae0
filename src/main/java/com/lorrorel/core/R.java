package com.lorrorel.core;

public final class R {
    public static final class anim {
        public static int blink = 0x7f01001f;

        public static int jump = 0x7f010031;

        public static int jump_fast = 0x7f010032;

        public static int nav_default_enter_anim = 0x7f010042;

        public static int nav_default_exit_anim = 0x7f010043;

        public static int nav_default_pop_enter_anim = 0x7f010044;

        public static int nav_default_pop_exit_anim = 0x7f010045;

        public static int slide_in_left = 0x7f010046;

        public static int slide_in_right = 0x7f010047;

        public static int slide_out_left = 0x7f010048;

        public static int slide_out_right = 0x7f010049;
    }

    public static final class animator {
        public static int animator_ic_check = 0x7f020000;

        public static int nav_default_enter_anim = 0x7f020023;

        public static int nav_default_exit_anim = 0x7f020024;

        public static int nav_default_pop_enter_anim = 0x7f020025;

        public static int nav_default_pop_exit_anim = 0x7f020026;
    }

    public static final class attr {
        public static int andexo_aspect_ratio = 0x7f04003b;

        public static int andexo_full_screen = 0x7f04003c;

        public static int andexo_loop = 0x7f04003d;

        public static int andexo_play_when_ready = 0x7f04003e;

        public static int andexo_resize_mode = 0x7f04003f;

        public static int andexo_show_controller = 0x7f040040;

        public static int animate_completion = 0x7f040045;

        public static int animation_duration = 0x7f040048;

        public static int arcProgressStyle = 0x7f04004e;

        public static int arc_angle = 0x7f04004f;

        public static int arc_bottom_text = 0x7f040050;

        public static int arc_bottom_text_size = 0x7f040051;

        public static int arc_finished_color = 0x7f040052;

        public static int arc_max = 0x7f040053;

        public static int arc_progress = 0x7f040054;

        public static int arc_stroke_width = 0x7f040055;

        public static int arc_suffix_text = 0x7f040056;

        public static int arc_suffix_text_font = 0x7f040057;

        public static int arc_suffix_text_padding = 0x7f040058;

        public static int arc_suffix_text_size = 0x7f040059;

        public static int arc_text_color = 0x7f04005a;

        public static int arc_text_size = 0x7f04005b;

        public static int arc_unfinished_color = 0x7f04005c;

        public static int area_margin = 0x7f04005d;

        public static int area_margin_button = 0x7f04005e;

        public static int bgColor = 0x7f0400a8;

        public static int border_radius = 0x7f0400ad;

        public static int border_size = 0x7f0400ae;

        public static int boxStrokeWidth = 0x7f0400bf;

        public static int btnEmailText = 0x7f0400c2;

        public static int btnLoadingText = 0x7f0400c3;

        public static int btnSmsText = 0x7f0400c4;

        public static int btnText = 0x7f0400c5;

        public static int btnWhatsappText = 0x7f0400c6;

        public static int bump_vibration = 0x7f0400c8;

        public static int cardBackgroundColor = 0x7f0400e6;

        public static int cardCornerRadius = 0x7f0400e7;

        public static int centered = 0x7f0400fe;

        public static int circlePageIndicatorStyle = 0x7f040128;

        public static int circleProgressStyle = 0x7f040129;

        public static int complete_icon = 0x7f040192;

        public static int cornerRadius = 0x7f0401b4;

        public static int current_story_count = 0x7f0401f0;

        public static int cursorColor = 0x7f0401f1;

        public static int cursorWidth = 0x7f0401f3;

        public static int donutProgressStyle = 0x7f040220;

        public static int fillColor = 0x7f04027a;

        public static int gapWidth = 0x7f0402b9;

        public static int icon = 0x7f0402e1;

        public static int iconEmpty = 0x7f0402e2;

        public static int icon_margin = 0x7f0402ea;

        public static int indicatorLineWidth = 0x7f0402fd;

        public static int inner_color = 0x7f040301;

        public static int isShowProgress = 0x7f040307;

        public static int itemCount = 0x7f04030a;

        public static int itemHeight = 0x7f04030c;

        public static int itemRadius = 0x7f040317;

        public static int itemSpacing = 0x7f040320;

        public static int itemWidth = 0x7f040329;

        public static int lineColor = 0x7f040394;

        public static int linePageIndicatorStyle = 0x7f04039a;

        public static int lineWidth = 0x7f04039c;

        public static int msg = 0x7f040454;

        public static int msgEmpty = 0x7f040455;

        public static int outer_color = 0x7f040492;

        public static int outer_color_dark = 0x7f040493;

        public static int pageColor = 0x7f0404a1;

        public static int pinViewStyle = 0x7f0404b6;

        public static int progressBackgroundColor = 0x7f0404d2;

        public static int progressColor = 0x7f0404d5;

        public static int progressCount = 0x7f0404d6;

        public static int radius = 0x7f0404de;

        public static int rb_color = 0x7f0404e3;

        public static int rb_duration = 0x7f0404e4;

        public static int rb_radius = 0x7f0404e5;

        public static int rb_rippleAmount = 0x7f0404e6;

        public static int rb_scale = 0x7f0404e7;

        public static int rb_strokeWidth = 0x7f0404e8;

        public static int rb_type = 0x7f0404e9;

        public static int rotate_icon = 0x7f040527;

        public static int selectedColor = 0x7f040540;

        public static int shimmer_auto_start = 0x7f04054f;

        public static int shimmer_base_alpha = 0x7f040550;

        public static int shimmer_base_color = 0x7f040551;

        public static int shimmer_clip_to_children = 0x7f040552;

        public static int shimmer_colored = 0x7f040553;

        public static int shimmer_direction = 0x7f040554;

        public static int shimmer_dropoff = 0x7f040555;

        public static int shimmer_duration = 0x7f040556;

        public static int shimmer_fixed_height = 0x7f040557;

        public static int shimmer_fixed_width = 0x7f040558;

        public static int shimmer_height_ratio = 0x7f040559;

        public static int shimmer_highlight_alpha = 0x7f04055a;

        public static int shimmer_highlight_color = 0x7f04055b;

        public static int shimmer_intensity = 0x7f04055c;

        public static int shimmer_repeat_count = 0x7f04055d;

        public static int shimmer_repeat_delay = 0x7f04055e;

        public static int shimmer_repeat_mode = 0x7f04055f;

        public static int shimmer_shape = 0x7f040560;

        public static int shimmer_start_delay = 0x7f040561;

        public static int shimmer_tilt = 0x7f040562;

        public static int shimmer_width_ratio = 0x7f040563;

        public static int slideToActViewStyle = 0x7f04058c;

        public static int slider_height = 0x7f04058e;

        public static int slider_icon = 0x7f04058f;

        public static int slider_icon_color = 0x7f040590;

        public static int slider_locked = 0x7f040591;

        public static int slider_reversed = 0x7f040592;

        public static int snap = 0x7f040596;

        public static int spacing = 0x7f040597;

        public static int strokeColor = 0x7f0405c6;

        public static int strokeWidth = 0x7f0405c7;

        public static int subMsg = 0x7f0405c9;

        public static int subMsgEmpty = 0x7f0405ca;

        public static int text = 0x7f040606;

        public static int text_align_to_center = 0x7f04064b;

        public static int text_appearance = 0x7f04064c;

        public static int text_color = 0x7f04064d;

        public static int text_size = 0x7f04064e;

        public static int text_style = 0x7f04064f;

        public static int total_story_count = 0x7f04068c;

        public static int unselectedColor = 0x7f0406b2;

        public static int use_my_phone = 0x7f0406bb;

        public static int viewType = 0x7f0406c4;
    }

    public static final class color {
        public static int bg_rate_disable = 0x7f060028;

        public static int blackTransparent = 0x7f060029;

        public static int black_70 = 0x7f06002a;

        public static int bottom_menu_text = 0x7f06002b;

        public static int button_background = 0x7f060036;

        public static int button_disable = 0x7f060037;

        public static int button_disable_text = 0x7f060038;

        public static int button_text = 0x7f06003b;

        public static int colorPrimary = 0x7f060044;

        public static int color_app_black = 0x7f060046;

        public static int color_app_blue_path = 0x7f060047;

        public static int color_app_button = 0x7f060048;

        public static int color_app_button_tint = 0x7f060049;

        public static int color_app_divider_horizontal = 0x7f06004a;

        public static int color_app_edit_text_border = 0x7f06004b;

        public static int color_app_green = 0x7f06004d;

        public static int color_app_green_dark = 0x7f06004e;

        public static int color_app_green_light = 0x7f06004f;

        public static int color_app_label = 0x7f060051;

        public static int color_app_red = 0x7f060053;

        public static int color_app_red_path = 0x7f060054;

        public static int color_app_text = 0x7f060055;

        public static int color_app_theme_bg = 0x7f060056;

        public static int color_app_yellow_dark = 0x7f060057;

        public static int color_bg_referral = 0x7f06005a;

        public static int color_dark_green_delivery = 0x7f06006b;

        public static int color_disable = 0x7f06006c;

        public static int color_disable_payment_method_btn = 0x7f06006d;

        public static int color_ecommerce_delivery = 0x7f060071;

        public static int color_ecommerce_gray = 0x7f060072;

        public static int color_gray = 0x7f060074;

        public static int color_gray_delivery = 0x7f060077;

        public static int color_gray_dot = 0x7f060078;

        public static int color_gray_lite = 0x7f060079;

        public static int color_grey = 0x7f06007a;

        public static int color_menu_button = 0x7f06007b;

        public static int color_notification_text = 0x7f06007e;

        public static int color_quartz = 0x7f060081;

        public static int color_red = 0x7f060082;

        public static int color_text_gray = 0x7f060088;

        public static int color_trip_gray = 0x7f06008b;

        public static int color_trip_start_dark = 0x7f06008f;

        public static int color_white_60 = 0x7f060090;

        public static int deduct = 0x7f06009e;

        public static int default_app_background = 0x7f06009f;

        public static int granny_apple = 0x7f0600db;

        public static int gray = 0x7f0600dc;

        public static int pin_selector = 0x7f06037b;

        public static int progress_max_active = 0x7f060389;

        public static int progress_primary = 0x7f06038a;

        public static int progress_secondary = 0x7f06038b;

        public static int qqscan = 0x7f06038c;

        public static int racing_green = 0x7f06038d;

        public static int shimmer_default_bg = 0x7f060399;

        public static int switch_track = 0x7f0603ee;

        public static int transparent_grey = 0x7f0603f2;
    }

    public static final class dimen {
        public static int _10sdp = 0x7f07000a;

        public static int _100sdp = 0x7f070000;

        public static int _101sdp = 0x7f070001;

        public static int _102sdp = 0x7f070002;

        public static int _103sdp = 0x7f070003;

        public static int _104sdp = 0x7f070004;

        public static int _105sdp = 0x7f070005;

        public static int _106sdp = 0x7f070006;

        public static int _107sdp = 0x7f070007;

        public static int _108sdp = 0x7f070008;

        public static int _109sdp = 0x7f070009;

        public static int _11sdp = 0x7f070015;

        public static int _110sdp = 0x7f07000b;

        public static int _111sdp = 0x7f07000c;

        public static int _112sdp = 0x7f07000d;

        public static int _113sdp = 0x7f07000e;

        public static int _114sdp = 0x7f07000f;

        public static int _115sdp = 0x7f070010;

        public static int _116sdp = 0x7f070011;

        public static int _117sdp = 0x7f070012;

        public static int _118sdp = 0x7f070013;

        public static int _119sdp = 0x7f070014;

        public static int _12sdp = 0x7f070020;

        public static int _120sdp = 0x7f070016;

        public static int _121sdp = 0x7f070017;

        public static int _122sdp = 0x7f070018;

        public static int _123sdp = 0x7f070019;

        public static int _124sdp = 0x7f07001a;

        public static int _125sdp = 0x7f07001b;

        public static int _126sdp = 0x7f07001c;

        public static int _127sdp = 0x7f07001d;

        public static int _128sdp = 0x7f07001e;

        public static int _129sdp = 0x7f07001f;

        public static int _13sdp = 0x7f07002b;

        public static int _130sdp = 0x7f070021;

        public static int _131sdp = 0x7f070022;

        public static int _132sdp = 0x7f070023;

        public static int _133sdp = 0x7f070024;

        public static int _134sdp = 0x7f070025;

        public static int _135sdp = 0x7f070026;

        public static int _136sdp = 0x7f070027;

        public static int _137sdp = 0x7f070028;

        public static int _138sdp = 0x7f070029;

        public static int _139sdp = 0x7f07002a;

        public static int _14sdp = 0x7f070036;

        public static int _140sdp = 0x7f07002c;

        public static int _141sdp = 0x7f07002d;

        public static int _142sdp = 0x7f07002e;

        public static int _143sdp = 0x7f07002f;

        public static int _144sdp = 0x7f070030;

        public static int _145sdp = 0x7f070031;

        public static int _146sdp = 0x7f070032;

        public static int _147sdp = 0x7f070033;

        public static int _148sdp = 0x7f070034;

        public static int _149sdp = 0x7f070035;

        public static int _15sdp = 0x7f070041;

        public static int _150sdp = 0x7f070037;

        public static int _151sdp = 0x7f070038;

        public static int _152sdp = 0x7f070039;

        public static int _153sdp = 0x7f07003a;

        public static int _154sdp = 0x7f07003b;

        public static int _155sdp = 0x7f07003c;

        public static int _156sdp = 0x7f07003d;

        public static int _157sdp = 0x7f07003e;

        public static int _158sdp = 0x7f07003f;

        public static int _159sdp = 0x7f070040;

        public static int _16sdp = 0x7f07004c;

        public static int _160sdp = 0x7f070042;

        public static int _161sdp = 0x7f070043;

        public static int _162sdp = 0x7f070044;

        public static int _163sdp = 0x7f070045;

        public static int _164sdp = 0x7f070046;

        public static int _165sdp = 0x7f070047;

        public static int _166sdp = 0x7f070048;

        public static int _167sdp = 0x7f070049;

        public static int _168sdp = 0x7f07004a;

        public static int _169sdp = 0x7f07004b;

        public static int _17sdp = 0x7f070057;

        public static int _170sdp = 0x7f07004d;

        public static int _171sdp = 0x7f07004e;

        public static int _172sdp = 0x7f07004f;

        public static int _173sdp = 0x7f070050;

        public static int _174sdp = 0x7f070051;

        public static int _175sdp = 0x7f070052;

        public static int _176sdp = 0x7f070053;

        public static int _177sdp = 0x7f070054;

        public static int _178sdp = 0x7f070055;

        public static int _179sdp = 0x7f070056;

        public static int _18sdp = 0x7f070062;

        public static int _180sdp = 0x7f070058;

        public static int _181sdp = 0x7f070059;

        public static int _182sdp = 0x7f07005a;

        public static int _183sdp = 0x7f07005b;

        public static int _184sdp = 0x7f07005c;

        public static int _185sdp = 0x7f07005d;

        public static int _186sdp = 0x7f07005e;

        public static int _187sdp = 0x7f07005f;

        public static int _188sdp = 0x7f070060;

        public static int _189sdp = 0x7f070061;

        public static int _19sdp = 0x7f07006d;

        public static int _190sdp = 0x7f070063;

        public static int _191sdp = 0x7f070064;

        public static int _192sdp = 0x7f070065;

        public static int _193sdp = 0x7f070066;

        public static int _194sdp = 0x7f070067;

        public static int _195sdp = 0x7f070068;

        public static int _196sdp = 0x7f070069;

        public static int _197sdp = 0x7f07006a;

        public static int _198sdp = 0x7f07006b;

        public static int _199sdp = 0x7f07006c;

        public static int _1sdp = 0x7f07006e;

        public static int _20sdp = 0x7f070079;

        public static int _200sdp = 0x7f07006f;

        public static int _201sdp = 0x7f070070;

        public static int _202sdp = 0x7f070071;

        public static int _203sdp = 0x7f070072;

        public static int _204sdp = 0x7f070073;

        public static int _205sdp = 0x7f070074;

        public static int _206sdp = 0x7f070075;

        public static int _207sdp = 0x7f070076;

        public static int _208sdp = 0x7f070077;

        public static int _209sdp = 0x7f070078;

        public static int _21sdp = 0x7f070084;

        public static int _210sdp = 0x7f07007a;

        public static int _211sdp = 0x7f07007b;

        public static int _212sdp = 0x7f07007c;

        public static int _213sdp = 0x7f07007d;

        public static int _214sdp = 0x7f07007e;

        public static int _215sdp = 0x7f07007f;

        public static int _216sdp = 0x7f070080;

        public static int _217sdp = 0x7f070081;

        public static int _218sdp = 0x7f070082;

        public static int _219sdp = 0x7f070083;

        public static int _22sdp = 0x7f07008f;

        public static int _220sdp = 0x7f070085;

        public static int _221sdp = 0x7f070086;

        public static int _222sdp = 0x7f070087;

        public static int _223sdp = 0x7f070088;

        public static int _224sdp = 0x7f070089;

        public static int _225sdp = 0x7f07008a;

        public static int _226sdp = 0x7f07008b;

        public static int _227sdp = 0x7f07008c;

        public static int _228sdp = 0x7f07008d;

        public static int _229sdp = 0x7f07008e;

        public static int _23sdp = 0x7f07009a;

        public static int _230sdp = 0x7f070090;

        public static int _231sdp = 0x7f070091;

        public static int _232sdp = 0x7f070092;

        public static int _233sdp = 0x7f070093;

        public static int _234sdp = 0x7f070094;

        public static int _235sdp = 0x7f070095;

        public static int _236sdp = 0x7f070096;

        public static int _237sdp = 0x7f070097;

        public static int _238sdp = 0x7f070098;

        public static int _239sdp = 0x7f070099;

        public static int _24sdp = 0x7f0700a5;

        public static int _240sdp = 0x7f07009b;

        public static int _241sdp = 0x7f07009c;

        public static int _242sdp = 0x7f07009d;

        public static int _243sdp = 0x7f07009e;

        public static int _244sdp = 0x7f07009f;

        public static int _245sdp = 0x7f0700a0;

        public static int _246sdp = 0x7f0700a1;

        public static int _247sdp = 0x7f0700a2;

        public static int _248sdp = 0x7f0700a3;

        public static int _249sdp = 0x7f0700a4;

        public static int _25sdp = 0x7f0700b0;

        public static int _250sdp = 0x7f0700a6;

        public static int _251sdp = 0x7f0700a7;

        public static int _252sdp = 0x7f0700a8;

        public static int _253sdp = 0x7f0700a9;

        public static int _254sdp = 0x7f0700aa;

        public static int _255sdp = 0x7f0700ab;

        public static int _256sdp = 0x7f0700ac;

        public static int _257sdp = 0x7f0700ad;

        public static int _258sdp = 0x7f0700ae;

        public static int _259sdp = 0x7f0700af;

        public static int _26sdp = 0x7f0700bb;

        public static int _260sdp = 0x7f0700b1;

        public static int _261sdp = 0x7f0700b2;

        public static int _262sdp = 0x7f0700b3;

        public static int _263sdp = 0x7f0700b4;

        public static int _264sdp = 0x7f0700b5;

        public static int _265sdp = 0x7f0700b6;

        public static int _266sdp = 0x7f0700b7;

        public static int _267sdp = 0x7f0700b8;

        public static int _268sdp = 0x7f0700b9;

        public static int _269sdp = 0x7f0700ba;

        public static int _27sdp = 0x7f0700c6;

        public static int _270sdp = 0x7f0700bc;

        public static int _271sdp = 0x7f0700bd;

        public static int _272sdp = 0x7f0700be;

        public static int _273sdp = 0x7f0700bf;

        public static int _274sdp = 0x7f0700c0;

        public static int _275sdp = 0x7f0700c1;

        public static int _276sdp = 0x7f0700c2;

        public static int _277sdp = 0x7f0700c3;

        public static int _278sdp = 0x7f0700c4;

        public static int _279sdp = 0x7f0700c5;

        public static int _28sdp = 0x7f0700d1;

        public static int _280sdp = 0x7f0700c7;

        public static int _281sdp = 0x7f0700c8;

        public static int _282sdp = 0x7f0700c9;

        public static int _283sdp = 0x7f0700ca;

        public static int _284sdp = 0x7f0700cb;

        public static int _285sdp = 0x7f0700cc;

        public static int _286sdp = 0x7f0700cd;

        public static int _287sdp = 0x7f0700ce;

        public static int _288sdp = 0x7f0700cf;

        public static int _289sdp = 0x7f0700d0;

        public static int _29sdp = 0x7f0700dc;

        public static int _290sdp = 0x7f0700d2;

        public static int _291sdp = 0x7f0700d3;

        public static int _292sdp = 0x7f0700d4;

        public static int _293sdp = 0x7f0700d5;

        public static int _294sdp = 0x7f0700d6;

        public static int _295sdp = 0x7f0700d7;

        public static int _296sdp = 0x7f0700d8;

        public static int _297sdp = 0x7f0700d9;

        public static int _298sdp = 0x7f0700da;

        public static int _299sdp = 0x7f0700db;

        public static int _2sdp = 0x7f0700dd;

        public static int _30sdp = 0x7f0700e8;

        public static int _300sdp = 0x7f0700de;

        public static int _301sdp = 0x7f0700df;

        public static int _302sdp = 0x7f0700e0;

        public static int _303sdp = 0x7f0700e1;

        public static int _304sdp = 0x7f0700e2;

        public static int _305sdp = 0x7f0700e3;

        public static int _306sdp = 0x7f0700e4;

        public static int _307sdp = 0x7f0700e5;

        public static int _308sdp = 0x7f0700e6;

        public static int _309sdp = 0x7f0700e7;

        public static int _31sdp = 0x7f0700f3;

        public static int _310sdp = 0x7f0700e9;

        public static int _311sdp = 0x7f0700ea;

        public static int _312sdp = 0x7f0700eb;

        public static int _313sdp = 0x7f0700ec;

        public static int _314sdp = 0x7f0700ed;

        public static int _315sdp = 0x7f0700ee;

        public static int _316sdp = 0x7f0700ef;

        public static int _317sdp = 0x7f0700f0;

        public static int _318sdp = 0x7f0700f1;

        public static int _319sdp = 0x7f0700f2;

        public static int _32sdp = 0x7f0700fe;

        public static int _320sdp = 0x7f0700f4;

        public static int _321sdp = 0x7f0700f5;

        public static int _322sdp = 0x7f0700f6;

        public static int _323sdp = 0x7f0700f7;

        public static int _324sdp = 0x7f0700f8;

        public static int _325sdp = 0x7f0700f9;

        public static int _326sdp = 0x7f0700fa;

        public static int _327sdp = 0x7f0700fb;

        public static int _328sdp = 0x7f0700fc;

        public static int _329sdp = 0x7f0700fd;

        public static int _33sdp = 0x7f070109;

        public static int _330sdp = 0x7f0700ff;

        public static int _331sdp = 0x7f070100;

        public static int _332sdp = 0x7f070101;

        public static int _333sdp = 0x7f070102;

        public static int _334sdp = 0x7f070103;

        public static int _335sdp = 0x7f070104;

        public static int _336sdp = 0x7f070105;

        public static int _337sdp = 0x7f070106;

        public static int _338sdp = 0x7f070107;

        public static int _339sdp = 0x7f070108;

        public static int _34sdp = 0x7f070114;

        public static int _340sdp = 0x7f07010a;

        public static int _341sdp = 0x7f07010b;

        public static int _342sdp = 0x7f07010c;

        public static int _343sdp = 0x7f07010d;

        public static int _344sdp = 0x7f07010e;

        public static int _345sdp = 0x7f07010f;

        public static int _346sdp = 0x7f070110;

        public static int _347sdp = 0x7f070111;

        public static int _348sdp = 0x7f070112;

        public static int _349sdp = 0x7f070113;

        public static int _35sdp = 0x7f07011f;

        public static int _350sdp = 0x7f070115;

        public static int _351sdp = 0x7f070116;

        public static int _352sdp = 0x7f070117;

        public static int _353sdp = 0x7f070118;

        public static int _354sdp = 0x7f070119;

        public static int _355sdp = 0x7f07011a;

        public static int _356sdp = 0x7f07011b;

        public static int _357sdp = 0x7f07011c;

        public static int _358sdp = 0x7f07011d;

        public static int _359sdp = 0x7f07011e;

        public static int _36sdp = 0x7f07012a;

        public static int _360sdp = 0x7f070120;

        public static int _361sdp = 0x7f070121;

        public static int _362sdp = 0x7f070122;

        public static int _363sdp = 0x7f070123;

        public static int _364sdp = 0x7f070124;

        public static int _365sdp = 0x7f070125;

        public static int _366sdp = 0x7f070126;

        public static int _367sdp = 0x7f070127;

        public static int _368sdp = 0x7f070128;

        public static int _369sdp = 0x7f070129;

        public static int _37sdp = 0x7f070135;

        public static int _370sdp = 0x7f07012b;

        public static int _371sdp = 0x7f07012c;

        public static int _372sdp = 0x7f07012d;

        public static int _373sdp = 0x7f07012e;

        public static int _374sdp = 0x7f07012f;

        public static int _375sdp = 0x7f070130;

        public static int _376sdp = 0x7f070131;

        public static int _377sdp = 0x7f070132;

        public static int _378sdp = 0x7f070133;

        public static int _379sdp = 0x7f070134;

        public static int _38sdp = 0x7f070140;

        public static int _380sdp = 0x7f070136;

        public static int _381sdp = 0x7f070137;

        public static int _382sdp = 0x7f070138;

        public static int _383sdp = 0x7f070139;

        public static int _384sdp = 0x7f07013a;

        public static int _385sdp = 0x7f07013b;

        public static int _386sdp = 0x7f07013c;

        public static int _387sdp = 0x7f07013d;

        public static int _388sdp = 0x7f07013e;

        public static int _389sdp = 0x7f07013f;

        public static int _39sdp = 0x7f07014b;

        public static int _390sdp = 0x7f070141;

        public static int _391sdp = 0x7f070142;

        public static int _392sdp = 0x7f070143;

        public static int _393sdp = 0x7f070144;

        public static int _394sdp = 0x7f070145;

        public static int _395sdp = 0x7f070146;

        public static int _396sdp = 0x7f070147;

        public static int _397sdp = 0x7f070148;

        public static int _398sdp = 0x7f070149;

        public static int _399sdp = 0x7f07014a;

        public static int _3sdp = 0x7f07014c;

        public static int _40sdp = 0x7f070157;

        public static int _400sdp = 0x7f07014d;

        public static int _401sdp = 0x7f07014e;

        public static int _402sdp = 0x7f07014f;

        public static int _403sdp = 0x7f070150;

        public static int _404sdp = 0x7f070151;

        public static int _405sdp = 0x7f070152;

        public static int _406sdp = 0x7f070153;

        public static int _407sdp = 0x7f070154;

        public static int _408sdp = 0x7f070155;

        public static int _409sdp = 0x7f070156;

        public static int _41sdp = 0x7f070162;

        public static int _410sdp = 0x7f070158;

        public static int _411sdp = 0x7f070159;

        public static int _412sdp = 0x7f07015a;

        public static int _413sdp = 0x7f07015b;

        public static int _414sdp = 0x7f07015c;

        public static int _415sdp = 0x7f07015d;

        public static int _416sdp = 0x7f07015e;

        public static int _417sdp = 0x7f07015f;

        public static int _418sdp = 0x7f070160;

        public static int _419sdp = 0x7f070161;

        public static int _42sdp = 0x7f07016d;

        public static int _420sdp = 0x7f070163;

        public static int _421sdp = 0x7f070164;

        public static int _422sdp = 0x7f070165;

        public static int _423sdp = 0x7f070166;

        public static int _424sdp = 0x7f070167;

        public static int _425sdp = 0x7f070168;

        public static int _426sdp = 0x7f070169;

        public static int _427sdp = 0x7f07016a;

        public static int _428sdp = 0x7f07016b;

        public static int _429sdp = 0x7f07016c;

        public static int _43sdp = 0x7f070178;

        public static int _430sdp = 0x7f07016e;

        public static int _431sdp = 0x7f07016f;

        public static int _432sdp = 0x7f070170;

        public static int _433sdp = 0x7f070171;

        public static int _434sdp = 0x7f070172;

        public static int _435sdp = 0x7f070173;

        public static int _436sdp = 0x7f070174;

        public static int _437sdp = 0x7f070175;

        public static int _438sdp = 0x7f070176;

        public static int _439sdp = 0x7f070177;

        public static int _44sdp = 0x7f070183;

        public static int _440sdp = 0x7f070179;

        public static int _441sdp = 0x7f07017a;

        public static int _442sdp = 0x7f07017b;

        public static int _443sdp = 0x7f07017c;

        public static int _444sdp = 0x7f07017d;

        public static int _445sdp = 0x7f07017e;

        public static int _446sdp = 0x7f07017f;

        public static int _447sdp = 0x7f070180;

        public static int _448sdp = 0x7f070181;

        public static int _449sdp = 0x7f070182;

        public static int _45sdp = 0x7f07018e;

        public static int _450sdp = 0x7f070184;

        public static int _451sdp = 0x7f070185;

        public static int _452sdp = 0x7f070186;

        public static int _453sdp = 0x7f070187;

        public static int _454sdp = 0x7f070188;

        public static int _455sdp = 0x7f070189;

        public static int _456sdp = 0x7f07018a;

        public static int _457sdp = 0x7f07018b;

        public static int _458sdp = 0x7f07018c;

        public static int _459sdp = 0x7f07018d;

        public static int _46sdp = 0x7f070199;

        public static int _460sdp = 0x7f07018f;

        public static int _461sdp = 0x7f070190;

        public static int _462sdp = 0x7f070191;

        public static int _463sdp = 0x7f070192;

        public static int _464sdp = 0x7f070193;

        public static int _465sdp = 0x7f070194;

        public static int _466sdp = 0x7f070195;

        public static int _467sdp = 0x7f070196;

        public static int _468sdp = 0x7f070197;

        public static int _469sdp = 0x7f070198;

        public static int _47sdp = 0x7f0701a4;

        public static int _470sdp = 0x7f07019a;

        public static int _471sdp = 0x7f07019b;

        public static int _472sdp = 0x7f07019c;

        public static int _473sdp = 0x7f07019d;

        public static int _474sdp = 0x7f07019e;

        public static int _475sdp = 0x7f07019f;

        public static int _476sdp = 0x7f0701a0;

        public static int _477sdp = 0x7f0701a1;

        public static int _478sdp = 0x7f0701a2;

        public static int _479sdp = 0x7f0701a3;

        public static int _48sdp = 0x7f0701af;

        public static int _480sdp = 0x7f0701a5;

        public static int _481sdp = 0x7f0701a6;

        public static int _482sdp = 0x7f0701a7;

        public static int _483sdp = 0x7f0701a8;

        public static int _484sdp = 0x7f0701a9;

        public static int _485sdp = 0x7f0701aa;

        public static int _486sdp = 0x7f0701ab;

        public static int _487sdp = 0x7f0701ac;

        public static int _488sdp = 0x7f0701ad;

        public static int _489sdp = 0x7f0701ae;

        public static int _49sdp = 0x7f0701ba;

        public static int _490sdp = 0x7f0701b0;

        public static int _491sdp = 0x7f0701b1;

        public static int _492sdp = 0x7f0701b2;

        public static int _493sdp = 0x7f0701b3;

        public static int _494sdp = 0x7f0701b4;

        public static int _495sdp = 0x7f0701b5;

        public static int _496sdp = 0x7f0701b6;

        public static int _497sdp = 0x7f0701b7;

        public static int _498sdp = 0x7f0701b8;

        public static int _499sdp = 0x7f0701b9;

        public static int _4sdp = 0x7f0701bb;

        public static int _50sdp = 0x7f0701c6;

        public static int _500sdp = 0x7f0701bc;

        public static int _501sdp = 0x7f0701bd;

        public static int _502sdp = 0x7f0701be;

        public static int _503sdp = 0x7f0701bf;

        public static int _504sdp = 0x7f0701c0;

        public static int _505sdp = 0x7f0701c1;

        public static int _506sdp = 0x7f0701c2;

        public static int _507sdp = 0x7f0701c3;

        public static int _508sdp = 0x7f0701c4;

        public static int _509sdp = 0x7f0701c5;

        public static int _51sdp = 0x7f0701d1;

        public static int _510sdp = 0x7f0701c7;

        public static int _511sdp = 0x7f0701c8;

        public static int _512sdp = 0x7f0701c9;

        public static int _513sdp = 0x7f0701ca;

        public static int _514sdp = 0x7f0701cb;

        public static int _515sdp = 0x7f0701cc;

        public static int _516sdp = 0x7f0701cd;

        public static int _517sdp = 0x7f0701ce;

        public static int _518sdp = 0x7f0701cf;

        public static int _519sdp = 0x7f0701d0;

        public static int _52sdp = 0x7f0701dc;

        public static int _520sdp = 0x7f0701d2;

        public static int _521sdp = 0x7f0701d3;

        public static int _522sdp = 0x7f0701d4;

        public static int _523sdp = 0x7f0701d5;

        public static int _524sdp = 0x7f0701d6;

        public static int _525sdp = 0x7f0701d7;

        public static int _526sdp = 0x7f0701d8;

        public static int _527sdp = 0x7f0701d9;

        public static int _528sdp = 0x7f0701da;

        public static int _529sdp = 0x7f0701db;

        public static int _53sdp = 0x7f0701e7;

        public static int _530sdp = 0x7f0701dd;

        public static int _531sdp = 0x7f0701de;

        public static int _532sdp = 0x7f0701df;

        public static int _533sdp = 0x7f0701e0;

        public static int _534sdp = 0x7f0701e1;

        public static int _535sdp = 0x7f0701e2;

        public static int _536sdp = 0x7f0701e3;

        public static int _537sdp = 0x7f0701e4;

        public static int _538sdp = 0x7f0701e5;

        public static int _539sdp = 0x7f0701e6;

        public static int _54sdp = 0x7f0701f2;

        public static int _540sdp = 0x7f0701e8;

        public static int _541sdp = 0x7f0701e9;

        public static int _542sdp = 0x7f0701ea;

        public static int _543sdp = 0x7f0701eb;

        public static int _544sdp = 0x7f0701ec;

        public static int _545sdp = 0x7f0701ed;

        public static int _546sdp = 0x7f0701ee;

        public static int _547sdp = 0x7f0701ef;

        public static int _548sdp = 0x7f0701f0;

        public static int _549sdp = 0x7f0701f1;

        public static int _55sdp = 0x7f0701fd;

        public static int _550sdp = 0x7f0701f3;

        public static int _551sdp = 0x7f0701f4;

        public static int _552sdp = 0x7f0701f5;

        public static int _553sdp = 0x7f0701f6;

        public static int _554sdp = 0x7f0701f7;

        public static int _555sdp = 0x7f0701f8;

        public static int _556sdp = 0x7f0701f9;

        public static int _557sdp = 0x7f0701fa;

        public static int _558sdp = 0x7f0701fb;

        public static int _559sdp = 0x7f0701fc;

        public static int _56sdp = 0x7f070208;

        public static int _560sdp = 0x7f0701fe;

        public static int _561sdp = 0x7f0701ff;

        public static int _562sdp = 0x7f070200;

        public static int _563sdp = 0x7f070201;

        public static int _564sdp = 0x7f070202;

        public static int _565sdp = 0x7f070203;

        public static int _566sdp = 0x7f070204;

        public static int _567sdp = 0x7f070205;

        public static int _568sdp = 0x7f070206;

        public static int _569sdp = 0x7f070207;

        public static int _57sdp = 0x7f070213;

        public static int _570sdp = 0x7f070209;

        public static int _571sdp = 0x7f07020a;

        public static int _572sdp = 0x7f07020b;

        public static int _573sdp = 0x7f07020c;

        public static int _574sdp = 0x7f07020d;

        public static int _575sdp = 0x7f07020e;

        public static int _576sdp = 0x7f07020f;

        public static int _577sdp = 0x7f070210;

        public static int _578sdp = 0x7f070211;

        public static int _579sdp = 0x7f070212;

        public static int _58sdp = 0x7f07021e;

        public static int _580sdp = 0x7f070214;

        public static int _581sdp = 0x7f070215;

        public static int _582sdp = 0x7f070216;

        public static int _583sdp = 0x7f070217;

        public static int _584sdp = 0x7f070218;

        public static int _585sdp = 0x7f070219;

        public static int _586sdp = 0x7f07021a;

        public static int _587sdp = 0x7f07021b;

        public static int _588sdp = 0x7f07021c;

        public static int _589sdp = 0x7f07021d;

        public static int _59sdp = 0x7f070229;

        public static int _590sdp = 0x7f07021f;

        public static int _591sdp = 0x7f070220;

        public static int _592sdp = 0x7f070221;

        public static int _593sdp = 0x7f070222;

        public static int _594sdp = 0x7f070223;

        public static int _595sdp = 0x7f070224;

        public static int _596sdp = 0x7f070225;

        public static int _597sdp = 0x7f070226;

        public static int _598sdp = 0x7f070227;

        public static int _599sdp = 0x7f070228;

        public static int _5sdp = 0x7f07022a;

        public static int _60sdp = 0x7f07022c;

        public static int _600sdp = 0x7f07022b;

        public static int _61sdp = 0x7f07022d;

        public static int _62sdp = 0x7f07022e;

        public static int _63sdp = 0x7f07022f;

        public static int _64sdp = 0x7f070230;

        public static int _65sdp = 0x7f070231;

        public static int _66sdp = 0x7f070232;

        public static int _67sdp = 0x7f070233;

        public static int _68sdp = 0x7f070234;

        public static int _69sdp = 0x7f070235;

        public static int _6sdp = 0x7f070236;

        public static int _70sdp = 0x7f070237;

        public static int _71sdp = 0x7f070238;

        public static int _72sdp = 0x7f070239;

        public static int _73sdp = 0x7f07023a;

        public static int _74sdp = 0x7f07023b;

        public static int _75sdp = 0x7f07023c;

        public static int _76sdp = 0x7f07023d;

        public static int _77sdp = 0x7f07023e;

        public static int _78sdp = 0x7f07023f;

        public static int _79sdp = 0x7f070240;

        public static int _7sdp = 0x7f070241;

        public static int _80sdp = 0x7f070242;

        public static int _81sdp = 0x7f070243;

        public static int _82sdp = 0x7f070244;

        public static int _83sdp = 0x7f070245;

        public static int _84sdp = 0x7f070246;

        public static int _85sdp = 0x7f070247;

        public static int _86sdp = 0x7f070248;

        public static int _87sdp = 0x7f070249;

        public static int _88sdp = 0x7f07024a;

        public static int _89sdp = 0x7f07024b;

        public static int _8sdp = 0x7f07024c;

        public static int _90sdp = 0x7f07024d;

        public static int _91sdp = 0x7f07024e;

        public static int _92sdp = 0x7f07024f;

        public static int _93sdp = 0x7f070250;

        public static int _94sdp = 0x7f070251;

        public static int _95sdp = 0x7f070252;

        public static int _96sdp = 0x7f070253;

        public static int _97sdp = 0x7f070254;

        public static int _98sdp = 0x7f070255;

        public static int _99sdp = 0x7f070256;

        public static int _9sdp = 0x7f070257;

        public static int _minus10sdp = 0x7f070258;

        public static int _minus11sdp = 0x7f070259;

        public static int _minus12sdp = 0x7f07025a;

        public static int _minus13sdp = 0x7f07025b;

        public static int _minus14sdp = 0x7f07025c;

        public static int _minus15sdp = 0x7f07025d;

        public static int _minus16sdp = 0x7f07025e;

        public static int _minus17sdp = 0x7f07025f;

        public static int _minus18sdp = 0x7f070260;

        public static int _minus19sdp = 0x7f070261;

        public static int _minus1sdp = 0x7f070262;

        public static int _minus20sdp = 0x7f070263;

        public static int _minus21sdp = 0x7f070264;

        public static int _minus22sdp = 0x7f070265;

        public static int _minus23sdp = 0x7f070266;

        public static int _minus24sdp = 0x7f070267;

        public static int _minus25sdp = 0x7f070268;

        public static int _minus26sdp = 0x7f070269;

        public static int _minus27sdp = 0x7f07026a;

        public static int _minus28sdp = 0x7f07026b;

        public static int _minus29sdp = 0x7f07026c;

        public static int _minus2sdp = 0x7f07026d;

        public static int _minus30sdp = 0x7f07026e;

        public static int _minus31sdp = 0x7f07026f;

        public static int _minus32sdp = 0x7f070270;

        public static int _minus33sdp = 0x7f070271;

        public static int _minus34sdp = 0x7f070272;

        public static int _minus35sdp = 0x7f070273;

        public static int _minus36sdp = 0x7f070274;

        public static int _minus37sdp = 0x7f070275;

        public static int _minus38sdp = 0x7f070276;

        public static int _minus39sdp = 0x7f070277;

        public static int _minus3sdp = 0x7f070278;

        public static int _minus40sdp = 0x7f070279;

        public static int _minus41sdp = 0x7f07027a;

        public static int _minus42sdp = 0x7f07027b;

        public static int _minus43sdp = 0x7f07027c;

        public static int _minus44sdp = 0x7f07027d;

        public static int _minus45sdp = 0x7f07027e;

        public static int _minus46sdp = 0x7f07027f;

        public static int _minus47sdp = 0x7f070280;

        public static int _minus48sdp = 0x7f070281;

        public static int _minus49sdp = 0x7f070282;

        public static int _minus4sdp = 0x7f070283;

        public static int _minus50sdp = 0x7f070284;

        public static int _minus51sdp = 0x7f070285;

        public static int _minus52sdp = 0x7f070286;

        public static int _minus53sdp = 0x7f070287;

        public static int _minus54sdp = 0x7f070288;

        public static int _minus55sdp = 0x7f070289;

        public static int _minus56sdp = 0x7f07028a;

        public static int _minus57sdp = 0x7f07028b;

        public static int _minus58sdp = 0x7f07028c;

        public static int _minus59sdp = 0x7f07028d;

        public static int _minus5sdp = 0x7f07028e;

        public static int _minus60sdp = 0x7f07028f;

        public static int _minus6sdp = 0x7f070290;

        public static int _minus7sdp = 0x7f070291;

        public static int _minus8sdp = 0x7f070292;

        public static int _minus9sdp = 0x7f070293;

        public static int activity_horizontal_margin = 0x7f0702e5;

        public static int activity_horizontal_padding = 0x7f0702e6;

        public static int activity_margin_mainscreen = 0x7f0702e9;

        public static int activity_vertical_margin = 0x7f0702eb;

        public static int bottom_sheet_base_height = 0x7f0702ed;

        public static int bottom_sheet_base_height_courier = 0x7f0702ee;

        public static int courier_address_padding_top = 0x7f0702fd;

        public static int default_address_selection_bottom_sheet_height = 0x7f070300;

        public static int default_area_margin = 0x7f070301;

        public static int default_area_margin_button = 0x7f070302;

        public static int default_icon_margin = 0x7f070303;

        public static int default_text_size = 0x7f070304;

        public static int dimen_address_padding = 0x7f070335;

        public static int dimen_bill_line = 0x7f070337;

        public static int dimen_bill_margin_two = 0x7f070339;

        public static int dimen_flag_width = 0x7f07033c;

        public static int divider_height = 0x7f070347;

        public static int empty_icon_max_height = 0x7f070349;

        public static int fab_size_mini = 0x7f07036e;

        public static int fab_size_normal = 0x7f07036f;

        public static int favourite_list_bottom_margin = 0x7f070373;

        public static int font_size_10sp = 0x7f070375;

        public static int font_size_16sp = 0x7f070376;

        public static int labels_text_size = 0x7f070381;

        public static int map_bound = 0x7f070506;

        public static int map_padding_bottom = 0x7f070507;

        public static int map_padding_top = 0x7f070508;

        public static int progress_bar_height = 0x7f07060c;

        public static int pv_pin_view_cursor_width = 0x7f07060d;

        public static int pv_pin_view_item_line_width = 0x7f07060f;

        public static int pv_pin_view_item_radius = 0x7f070610;

        public static int pv_pin_view_item_size = 0x7f070611;

        public static int pv_pin_view_item_spacing = 0x7f070612;

        public static int recycler_section_header_height = 0x7f070614;

        public static int size_general_small = 0x7f07061b;

        public static int space_between_address = 0x7f070622;

        public static int space_small = 0x7f070623;

        public static int story_end_margin = 0x7f070624;

        public static int top_title_margin = 0x7f07068c;
    }

    public static final class drawable {
        public static int ic_rating_popup = 0x7f080c00;
        public static int animated_ic_check = 0x7f0800b3;

        public static int bg_border_button = 0x7f0800c5;

        public static int bg_border_button_2dp = 0x7f0800c6;

        public static int bg_bottomsheet = 0x7f0800cb;

        public static int bg_chat_date = 0x7f0800d6;

        public static int bg_comment_filled = 0x7f0800d9;

        public static int bg_courier_filled_info = 0x7f0800e0;

        public static int bg_courier_info = 0x7f0800e1;

        public static int bg_courier_optional_info = 0x7f0800e2;

        public static int bg_delivery_address = 0x7f0800e4;

        public static int bg_easy = 0x7f0800ea;

        public static int bg_easy_default = 0x7f0800eb;

        public static int bg_easy_default_tip = 0x7f0800ec;

        public static int bg_easy_tip = 0x7f0800ed;

        public static int bg_edit = 0x7f0800ee;

        public static int bg_edittext_reason = 0x7f0800f0;

        public static int bg_map_rounded_corner = 0x7f0800fb;

        public static int bg_progress = 0x7f080109;

        public static int bg_rect_dotted_border = 0x7f08010d;

        public static int bg_rect_with_12dp_radius = 0x7f08010e;

        public static int bg_rect_with_8dp_radius = 0x7f08010f;

        public static int bg_shape_error = 0x7f080117;

        public static int bg_shimmer = 0x7f080118;

        public static int bg_shimmer_blue = 0x7f080119;

        public static int bg_shimmer_dark_gray = 0x7f08011a;

        public static int bg_shimmer_gray = 0x7f08011b;

        public static int bg_shimmer_rounded_corner = 0x7f08011c;

        public static int bg_snackbar = 0x7f08011d;

        public static int bg_snackbar_error = 0x7f08011e;

        public static int bg_snackbar_success = 0x7f08011f;

        public static int bg_ssp_info = 0x7f080120;

        public static int button_bg = 0x7f080135;

        public static int button_bg_blue = 0x7f080136;

        public static int camera_icon = 0x7f080137;

        public static int car_placeholder = 0x7f08013c;

        public static int courier_bg_shimmer_card = 0x7f08015c;

        public static int curved_shape = 0x7f08015e;

        public static int exo_styled_controls_pause = 0x7f0801b4;

        public static int exo_styled_controls_play = 0x7f0801b5;

        public static int home_icon = 0x7f0801d3;

        public static int ic_account_blocked = 0x7f0801d5;

        public static int ic_address_edit = 0x7f0801d9;

        public static int ic_app_update = 0x7f0801de;

        public static int ic_arrow = 0x7f0801df;

        public static int ic_arrow_drop_down = 0x7f0801e2;

        public static int ic_arrow_forward = 0x7f0801e3;

        public static int ic_arrow_go_right = 0x7f0801e4;

        public static int ic_arrow_right = 0x7f0801e7;

        public static int ic_arrow_right_bonus = 0x7f0801e9;

        public static int ic_back_arrow = 0x7f0801f0;

        public static int ic_back_arrow_white = 0x7f0801f1;

        public static int ic_carousel_default = 0x7f08021b;

        public static int ic_check = 0x7f08021e;

        public static int ic_check_document_uploaded = 0x7f080221;

        public static int ic_circle_white = 0x7f080225;

        public static int ic_clear = 0x7f080226;

        public static int ic_close_black = 0x7f08022a;

        public static int ic_close_bottom_sheet = 0x7f08022b;

        public static int ic_close_dialog = 0x7f08022c;

        public static int ic_close_sheet = 0x7f08022f;

        public static int ic_correct = 0x7f080239;

        public static int ic_date_input = 0x7f08023f;

        public static int ic_default_call_user = 0x7f080244;

        public static int ic_default_contact = 0x7f080245;

        public static int ic_default_satellite_view = 0x7f080247;

        public static int ic_delete = 0x7f080248;

        public static int ic_dest_point_fetch = 0x7f080253;

        public static int ic_doc_upload = 0x7f080259;

        public static int ic_drop_down_list_arrow = 0x7f08025f;

        public static int ic_drop_up_list_arrow = 0x7f080260;

        public static int ic_ecommerce_card = 0x7f080267;

        public static int ic_edit_document = 0x7f080268;

        public static int ic_empty_filtered_data = 0x7f08026d;

        public static int ic_empty_search = 0x7f080275;

        public static int ic_empty_wallet = 0x7f080278;

        public static int ic_error_try_again = 0x7f08027d;

        public static int ic_fav_holo = 0x7f080283;

        public static int ic_fetched_location = 0x7f080284;

        public static int ic_filter_white = 0x7f080289;

        public static int ic_genrate_code_info = 0x7f08028f;

        public static int ic_lorrorel_default = 0x7f080294;

        public static int ic_gps = 0x7f080295;

        public static int ic_green_right = 0x7f080297;

        public static int ic_info = 0x7f0802a6;

        public static int ic_info_yellow = 0x7f0802aa;

        public static int ic_left_arrow_black = 0x7f0802ad;

        public static int ic_lock_circle = 0x7f0802b4;

        public static int ic_more_vertical = 0x7f0802d4;

        public static int ic_near_by_marker = 0x7f0802db;

        public static int ic_offline_dot = 0x7f0802ea;

        public static int ic_order_error = 0x7f0802eb;

        public static int ic_pick_point_fetch = 0x7f0802f6;

        public static int ic_pick_where_to_go = 0x7f0802f7;

        public static int ic_profile_green = 0x7f080307;

        public static int ic_profile_info = 0x7f080308;

        public static int ic_profile_placeholder = 0x7f08030d;

        public static int ic_replay_black_24dp = 0x7f080322;

        public static int ic_right_arrow = 0x7f080324;

        public static int ic_right_arrow_black = 0x7f080325;

        public static int ic_round_dark_shimmer_effect = 0x7f080328;

        public static int ic_round_light_shimmer_effect = 0x7f080329;

        public static int ic_round_rect_dark_shimmer_effect = 0x7f08032a;

        public static int ic_satellite_view = 0x7f08032c;

        public static int ic_search_location = 0x7f08032f;

        public static int ic_single_choice = 0x7f080336;

        public static int ic_single_choice_holo = 0x7f080337;

        public static int ic_stat_lorrorel = 0x7f080344;

        public static int ic_use_my_number = 0x7f080358;

        public static int ic_user = 0x7f080359;

        public static int ic_user_placeholder = 0x7f08035a;

        public static int ic_zendesk_trip_chat = 0x7f08036d;

        public static int icon_pause = 0x7f080371;

        public static int icon_play = 0x7f080372;

        public static int picture_frame_icon = 0x7f0803e1;

        public static int placeholder_offline = 0x7f0803e2;

        public static int play_button = 0x7f0803e3;

        public static int round_rect_with_50_redius = 0x7f0803f1;

        public static int rounded_shape = 0x7f0803f3;

        public static int scan_wechatline = 0x7f0803f4;

        public static int scanqq = 0x7f0803f5;

        public static int selector_rect_shape_light_gray = 0x7f0803f9;

        public static int selector_round_rect_shape_dark_green = 0x7f0803fc;

        public static int selector_round_rect_shape_white_one = 0x7f0803fe;

        public static int selector_round_rect_white = 0x7f0803ff;

        public static int selector_round_shape_green = 0x7f080401;

        public static int shadow_transparent_white = 0x7f080405;

        public static int shadow_white_transparent = 0x7f080406;

        public static int shape_bg_input = 0x7f080408;

        public static int shape_bg_input_transparent = 0x7f080409;

        public static int tab_unselected_indicator = 0x7f0804be;
    }

    public static final class font {
        public static int black = 0x7f090000;

        public static int bold = 0x7f090001;

        public static int extra_bold = 0x7f090003;

        public static int fonts = 0x7f090004;

        public static int medium = 0x7f090005;

        public static int regular = 0x7f090006;

        public static int semi_bold = 0x7f090008;
    }

    public static final class id {
        public static int Fill = 0x7f0a0008;

        public static int Fit = 0x7f0a0009;

        public static int Zoom = 0x7f0a0018;

        public static int aspect_16_9 = 0x7f0a008d;

        public static int aspect_1_1 = 0x7f0a008e;

        public static int aspect_4_3 = 0x7f0a008f;

        public static int aspect_match = 0x7f0a0090;

        public static int aspect_mp3 = 0x7f0a0091;

        public static int backProgress = 0x7f0a009c;

        public static int bgCircle = 0x7f0a00ad;

        public static int bold = 0x7f0a00b2;

        public static int bottomLoading = 0x7f0a00b6;

        public static int bottom_to_top = 0x7f0a00b8;

        public static int btnAction = 0x7f0a00ca;

        public static int btnDisable = 0x7f0a00d8;

        public static int btnEnable = 0x7f0a00da;

        public static int btnLater = 0x7f0a00df;

        public static int btnRetry = 0x7f0a00ed;

        public static int btnStart = 0x7f0a00f5;

        public static int btnSubmit = 0x7f0a00f6;

        public static int btnUpdate = 0x7f0a00fd;

        public static int btnValidate = 0x7f0a00fe;

        public static int clAddress = 0x7f0a0133;

        public static int clBottomMain = 0x7f0a0139;

        public static int clCodeSection = 0x7f0a0142;

        public static int clFavLocation = 0x7f0a0158;

        public static int clMain = 0x7f0a0167;

        public static int clPhone = 0x7f0a017a;

        public static int clRcvAddress = 0x7f0a0182;

        public static int clSearch = 0x7f0a018a;

        public static int clTop = 0x7f0a0196;

        public static int countryFlagView = 0x7f0a01c6;

        public static int cvSearchLocation = 0x7f0a01e5;

        public static int divider = 0x7f0a0214;

        public static int etContactNumber = 0x7f0a0277;

        public static int etDetail = 0x7f0a027b;

        public static int etInput = 0x7f0a027e;

        public static int etSearch = 0x7f0a028a;

        public static int exo_play_pause = 0x7f0a02b7;

        public static int exo_position = 0x7f0a02b9;

        public static int exo_progress = 0x7f0a02bb;

        public static int fSelectedAddress = 0x7f0a02d3;

        public static int fieldFromDate = 0x7f0a02d7;

        public static int fieldToDate = 0x7f0a02d8;

        public static int fillRipple = 0x7f0a02da;

        public static int finite = 0x7f0a02df;

        public static int frontProgress = 0x7f0a02fa;

        public static int fshimmerAddress = 0x7f0a02fc;

        public static int guidelineEnd = 0x7f0a0340;

        public static int guidelineStart = 0x7f0a0343;

        public static int gvLoading = 0x7f0a0347;

        public static int infinite = 0x7f0a0377;

        public static int italic = 0x7f0a0383;

        public static int ivAction = 0x7f0a038b;

        public static int ivBgGreenCircle = 0x7f0a03a3;

        public static int ivCamera = 0x7f0a03ab;

        public static int ivClear = 0x7f0a03bb;

        public static int ivClose = 0x7f0a03be;

        public static int ivCountryFlag = 0x7f0a03c5;

        public static int ivDeliveryPin = 0x7f0a03ca;

        public static int ivDropDown = 0x7f0a03d5;

        public static int ivEditAddress = 0x7f0a03d6;

        public static int ivEmpty = 0x7f0a03d9;

        public static int ivEmptyError = 0x7f0a03db;

        public static int ivEmptySearch = 0x7f0a03dc;

        public static int ivFavIcon = 0x7f0a03e2;

        public static int ivGallery = 0x7f0a03e8;

        public static int ivIcon = 0x7f0a03f5;

        public static int ivImage = 0x7f0a03f8;

        public static int ivLoading = 0x7f0a0403;

        public static int ivPicture = 0x7f0a0423;

        public static int ivPopUpAnchor = 0x7f0a0429;

        public static int ivRetry = 0x7f0a0440;

        public static int ivUseMyNumber = 0x7f0a0460;

        public static int ivWelcome = 0x7f0a0468;

        public static int layoutSearch = 0x7f0a047e;

        public static int left_to_right = 0x7f0a0488;

        public static int line = 0x7f0a048b;

        public static int linear = 0x7f0a048e;

        public static int llChoosePicture = 0x7f0a049e;

        public static int llCustom = 0x7f0a04a5;

        public static int llEmptySearch = 0x7f0a04af;

        public static int llMain = 0x7f0a04c1;

        public static int maxProgress = 0x7f0a051b;

        public static int menu_filter = 0x7f0a051e;

        public static int normal = 0x7f0a0566;

        public static int playerView = 0x7f0a05a3;

        public static int progress = 0x7f0a05b0;

        public static int pvAddress = 0x7f0a05b6;

        public static int pvLoading = 0x7f0a05b8;

        public static int radial = 0x7f0a05bb;

        public static int rcv = 0x7f0a05d0;

        public static int rcvAddress = 0x7f0a05d1;

        public static int rcvCountryCode = 0x7f0a05d9;

        public static int rcvNearByLocations = 0x7f0a05e9;

        public static int rectangle = 0x7f0a0607;

        public static int restart = 0x7f0a0655;

        public static int reverse = 0x7f0a0656;

        public static int right_to_left = 0x7f0a065e;

        public static int rlPlayer = 0x7f0a0665;

        public static int searchView = 0x7f0a067f;

        public static int shadow = 0x7f0a069d;

        public static int shimmerAddress = 0x7f0a06a4;

        public static int shimmerSelectedAddress = 0x7f0a06af;

        public static int strokeRipple = 0x7f0a06f0;

        public static int subTitle = 0x7f0a0706;

        public static int title = 0x7f0a074a;

        public static int toolbar = 0x7f0a0759;

        public static int top_to_bottom = 0x7f0a0761;

        public static int tvAddress = 0x7f0a0778;

        public static int tvButton1 = 0x7f0a0795;

        public static int tvButton2 = 0x7f0a0796;

        public static int tvCamera = 0x7f0a079d;

        public static int tvCount = 0x7f0a07bf;

        public static int tvCountryCode = 0x7f0a07c0;

        public static int tvCountryFlag = 0x7f0a07c2;

        public static int tvCountryName = 0x7f0a07c4;

        public static int tvCounts = 0x7f0a07c5;

        public static int tvDateSeparator = 0x7f0a07d3;

        public static int tvEasyTag = 0x7f0a0800;

        public static int tvEmptyMsg = 0x7f0a0803;

        public static int tvEmptyMsgError = 0x7f0a0804;

        public static int tvEmptySearchMsg = 0x7f0a0805;

        public static int tvEmptySubMsg = 0x7f0a0806;

        public static int tvEmptySubMsgError = 0x7f0a0807;

        public static int tvErrorText = 0x7f0a080d;

        public static int tvFavAdd = 0x7f0a081b;

        public static int tvFavAddressTitle = 0x7f0a081c;

        public static int tvGallery = 0x7f0a0826;

        public static int tvMapDeliveryAddress = 0x7f0a0856;

        public static int tvMessage = 0x7f0a085c;

        public static int tvMonth = 0x7f0a0868;

        public static int tvPickMessage = 0x7f0a08a5;

        public static int tvPickMessage2 = 0x7f0a08a6;

        public static int tvRecentAddress = 0x7f0a08d0;

        public static int tvSelectedAddress = 0x7f0a08ef;

        public static int tvSelectedAddress2 = 0x7f0a08f0;

        public static int tvText = 0x7f0a0918;

        public static int tvTitle = 0x7f0a0923;

        public static int unknown = 0x7f0a0974;

        public static int viewLoading = 0x7f0a0987;

        public static int viewShadow = 0x7f0a098a;

        public static int viewSroll = 0x7f0a098b;

        public static int viewWhiteBg = 0x7f0a098c;
    }

    public static final class layout {
        public static int address_selection_view = 0x7f0d005d;

        public static int bs_security_pin_info = 0x7f0d0065;

        public static int country_flag_view = 0x7f0d0068;

        public static int dialog_app_update = 0x7f0d0080;

        public static int dialog_bottom_sheet = 0x7f0d0084;

        public static int dialog_choose_picture = 0x7f0d0089;

        public static int dialog_confirm_with_input = 0x7f0d008d;

        public static int dialog_country_code = 0x7f0d008e;

        public static int dialog_date_filter = 0x7f0d0093;

        public static int dialog_enter_detail = 0x7f0d0095;

        public static int dialog_error_generic = 0x7f0d0097;

        public static int dialog_full_pop_up = 0x7f0d009a;

        public static int dialog_loading = 0x7f0d00a1;

        public static int dialog_pop_up = 0x7f0d00a8;

        public static int item_bottom_loading = 0x7f0d00df;

        public static int item_country_code = 0x7f0d00ed;

        public static int item_easy_tag = 0x7f0d00fa;

        public static int item_favourite_location = 0x7f0d00fc;

        public static int item_images = 0x7f0d010e;

        public static int item_list_header_with_counts = 0x7f0d011b;

        public static int item_rcv_near_by_location = 0x7f0d012f;

        public static int item_saved_locations = 0x7f0d0136;

        public static int item_section_carousel = 0x7f0d0137;

        public static int item_unknown_type = 0x7f0d0144;

        public static int layout_history_date = 0x7f0d016c;

        public static int layout_nearby_marker = 0x7f0d017a;

        public static int layout_player_base = 0x7f0d0182;

        public static int layout_product_history_date = 0x7f0d0183;

        public static int layout_recyclerview = 0x7f0d0188;

        public static int layout_search = 0x7f0d018a;

        public static int pausable_progress = 0x7f0d01ed;

        public static int video_player_exo_controllers = 0x7f0d0225;

        public static int view_back_button = 0x7f0d0226;

        public static int view_button_loading = 0x7f0d0227;

        public static int view_empty = 0x7f0d0228;

        public static int view_loading_button = 0x7f0d0229;

        public static int view_phone = 0x7f0d022a;

        public static int view_retry_error = 0x7f0d022b;
    }

    public static final class menu {
        public static int menu_filter = 0x7f0f0003;
    }

    public static final class raw {
        public static int alert = 0x7f130000;

        public static int beep = 0x7f130006;

        public static int busy = 0x7f13000c;

        public static int driver_notify_before_pickup = 0x7f13000d;

        public static int driver_notify_before_pickup_french = 0x7f13000e;

        public static int incoming = 0x7f130011;

        public static int notice = 0x7f130012;

        public static int outgoing = 0x7f130018;
    }

    public static final class string {
        public static int common_send = 0x7f140c00;
        public static int feedback_just_me = 0x7f140c01;
        public static int feedback_submit = 0x7f140c02;
        public static int rating_val = 0x7f140c03;
        public static int title_add_a_note = 0x7f140c04;
        public static int title_add_a_note_hint = 0x7f140c05;
        public static int title_submit = 0x7f140c06;
        public static int title_tell_us_more_hint = 0x7f140c07;
        public static int txt_rating_confirmation_title = 0x7f140c08;
        public static int btn_allow = 0x7f140067;

        public static int btn_cancel = 0x7f14006c;

        public static int btn_chat_with_support = 0x7f14006e;

        public static int btn_close = 0x7f14006f;

        public static int btn_contact_support = 0x7f140070;

        public static int btn_continue = 0x7f140071;

        public static int btn_deny = 0x7f140072;

        public static int btn_directory = 0x7f140074;

        public static int btn_dont_allow = 0x7f140075;

        public static int btn_following = 0x7f140078;

        public static int btn_later = 0x7f14007b;

        public static int btn_quite = 0x7f14007e;

        public static int btn_refresh = 0x7f140080;

        public static int btn_remove = 0x7f140081;

        public static int btn_retry = 0x7f140082;

        public static int btn_submit = 0x7f140085;

        public static int btn_validate = 0x7f140087;

        public static int choose_withdraw_method = 0x7f1400dd;

        public static int count_input_limit_500 = 0x7f14010b;

        public static int error_code_701 = 0x7f1401e4;

        public static int error_missing_call_app_to_dial_number = 0x7f140206;

        public static int error_payment_auth = 0x7f14020a;

        public static int error_payment_cancel = 0x7f14020b;

        public static int error_payment_processing = 0x7f14020c;

        public static int error_please_try_again = 0x7f14020e;

        public static int failed = 0x7f140247;

        public static int feature_courier_empty_search = 0x7f140250;

        public static int hint_confirm_corporate_trip_reason = 0x7f14028b;

        public static int hint_find_address = 0x7f14028c;

        public static int hint_search_county = 0x7f14028e;

        public static int max_product_amount_is = 0x7f140349;

        public static int message_card_auth_failed = 0x7f140350;

        public static int message_card_auth_failed_remove = 0x7f140351;

        public static int message_card_expired_add_new = 0x7f140352;

        public static int message_card_expired_remove = 0x7f140353;

        public static int msg_allow_read_contact_permission = 0x7f14038d;

        public static int msg_are_you_sure = 0x7f14038e;

        public static int msg_no_internet = 0x7f1403a7;

        public static int msg_permission_microphone = 0x7f1403ac;

        public static int msg_permission_notification = 0x7f1403ae;

        public static int msg_plz_select_from_date = 0x7f1403b5;

        public static int msg_plz_select_to_date = 0x7f1403b6;

        public static int msg_plz_select_valid_date = 0x7f1403b7;

        public static int msg_reason_for_call_permission = 0x7f1403bb;

        public static int msg_reason_for_microphone_permission = 0x7f1403bd;

        public static int msg_reason_for_permission_location = 0x7f1403bf;

        public static int redesign_text_upload_document = 0x7f14048f;

        public static int scan_wrong_user_account = 0x7f1404bf;

        public static int something_went_wrong = 0x7f1404c9;

        public static int something_went_wrong_while_loading = 0x7f1404ca;

        public static int stitle_choose_country = 0x7f1404e7;

        public static int subscription_text_product_tx_id = 0x7f14067a;

        public static int text_Or = 0x7f140698;

        public static int text_amount_to_pay = 0x7f1406a6;

        public static int text_balance = 0x7f1406ac;

        public static int text_button_top_up = 0x7f1406ae;

        public static int text_camera = 0x7f1406b1;

        public static int text_cancel = 0x7f1406b2;

        public static int text_card = 0x7f1406b4;

        public static int text_card_authentication_failed = 0x7f1406b5;

        public static int text_card_expire = 0x7f1406b6;

        public static int text_close = 0x7f1406be;

        public static int text_confirm = 0x7f1406c1;

        public static int text_exit_caps = 0x7f1406dc;

        public static int text_from = 0x7f1406e5;

        public static int text_gallery = 0x7f1406e6;

        public static int text_i_am_sure = 0x7f1406ee;

        public static int text_modifier = 0x7f1406fc;

        public static int text_msg_go_online_to_start_street_pickup = 0x7f1406fd;

        public static int text_new_app_update_available = 0x7f140700;

        public static int text_no = 0x7f140702;

        public static int text_ok = 0x7f140709;

        public static int text_pay = 0x7f14070c;

        public static int text_payment_pending = 0x7f140710;

        public static int text_payment_processing = 0x7f140711;

        public static int text_payment_unsuccessful = 0x7f140712;

        public static int text_re_try = 0x7f140725;

        public static int text_remove = 0x7f14072a;

        public static int text_remove_card = 0x7f14072b;

        public static int text_select_an_amount = 0x7f140738;

        public static int text_settings = 0x7f140740;

        public static int text_share = 0x7f140741;

        public static int text_submit = 0x7f140744;

        public static int text_swipe_to_go_offline = 0x7f140746;

        public static int text_swipe_to_go_online = 0x7f140747;

        public static int text_to = 0x7f14074e;

        public static int text_today = 0x7f14074f;

        public static int text_update = 0x7f14075a;

        public static int text_yes = 0x7f14076a;

        public static int text_yesterday = 0x7f14076b;

        public static int title_alert_location_disclosure = 0x7f140771;

        public static int title_allow_read_contact_permission = 0x7f140772;

        public static int title_confirm_corporate_trip_reason = 0x7f140773;

        public static int title_select_county = 0x7f14077b;

        public static int transport_address_prefix_nearby = 0x7f1407ad;

        public static int trip_address_recent = 0x7f1407ae;

        public static int trip_near_by_locations = 0x7f1407af;

        public static int user_type_merchant = 0x7f1407c1;

        public static int user_type_user = 0x7f1407c2;

        public static int you_are_offline = 0x7f1407d6;
    }

    public static final class style {
        public static int AddressLoadingView = 0x7f150000;

        public static int AppBaseTheme = 0x7f15000d;

        public static int BaseMaterialAlertDialog = 0x7f150129;

        public static int BaseMaterialAlertDialog_Large = 0x7f15012a;

        public static int BottomNavigationViewStyle = 0x7f15012f;

        public static int BottomSheetDialogTheme = 0x7f150130;

        public static int BottomSheetStyle = 0x7f150131;

        public static int BottomSheetTextAppearance = 0x7f150132;

        public static int BottomSheetTextAppearance_Active = 0x7f150133;

        public static int ButtonStyle = 0x7f150134;

        public static int ButtonStyle_AuthButton = 0x7f150135;

        public static int ButtonStyle_Borderless = 0x7f150136;

        public static int ButtonStyle_Confirm = 0x7f150137;

        public static int ButtonStyle_Disable = 0x7f150138;

        public static int ButtonStyle_OutlinedButton = 0x7f150139;

        public static int ButtonStyle_SemiBold = 0x7f15013a;

        public static int ButtonStyle_Text = 0x7f15013b;

        public static int ButtonStyle_Toolbar = 0x7f15013c;

        public static int CircularShapeAppearance = 0x7f150141;

        public static int CropActivityTheme = 0x7f150142;

        public static int CurrentLocationImageButton = 0x7f150143;

        public static int EditTextStyle = 0x7f150148;

        public static int ErrorTextViewStyle = 0x7f150149;

        public static int FullScreenDialogTheme = 0x7f15016c;

        public static int MaterialAlertDialog_App_Large = 0x7f15016e;

        public static int MaterialAlertDialog_App_Small = 0x7f15016f;

        public static int PasswordInputLayoutStyle = 0x7f150185;

        public static int PopupThemeStyle = 0x7f150196;

        public static int SatelliteImageButton = 0x7f1501a9;

        public static int SlideInOutActivityAnimation = 0x7f1501e8;

        public static int SlideToActView = 0x7f1501e9;

        public static int SwitchTheme = 0x7f15021c;

        public static int TabLayoutTextStyle = 0x7f15021d;

        public static int TextAppearance_ToolbarTitle = 0x7f15029d;

        public static int TextAppearance_ToolbarTitle_Home = 0x7f15029e;

        public static int TextAppearance_ToolbarTitle_White = 0x7f15029f;

        public static int TextViewStyle = 0x7f1502a3;

        public static int TextViewStyle_Black = 0x7f1502a4;

        public static int TextViewStyle_Bold = 0x7f1502a5;

        public static int TextViewStyle_ExtraBold = 0x7f1502a6;

        public static int TextViewStyle_Medium = 0x7f1502a7;

        public static int TextViewStyle_MediumBold = 0x7f1502a8;

        public static int TextViewStyle_Regular = 0x7f1502a9;

        public static int TextViewStyle_SemiBold = 0x7f1502aa;

        public static int ThemeOverlay_App_Switch = 0x7f150314;

        public static int ToolbarColoredBackArrow = 0x7f150387;

        public static int ToolbarColoredBackArrow_White = 0x7f150388;

        public static int Widget_App_Switch = 0x7f15038e;

        public static int full_screen_dialog = 0x7f15054b;
    }

    public static final class styleable {
        public static int AddressLoadingView_android_background = 0;

        public static int AddressLoadingView_android_elevation = 6;

        public static int AddressLoadingView_android_maxWidth = 3;

        public static int AddressLoadingView_android_paddingBottom = 2;

        public static int AddressLoadingView_android_paddingEnd = 5;

        public static int AddressLoadingView_android_paddingStart = 4;

        public static int AddressLoadingView_android_paddingTop = 1;

        public static int AndExoPlayerView_andexo_aspect_ratio = 0;

        public static int AndExoPlayerView_andexo_full_screen = 1;

        public static int AndExoPlayerView_andexo_loop = 2;

        public static int AndExoPlayerView_andexo_play_when_ready = 3;

        public static int AndExoPlayerView_andexo_resize_mode = 4;

        public static int AndExoPlayerView_andexo_show_controller = 5;

        public static int ArcProgress_arc_angle = 0;

        public static int ArcProgress_arc_bottom_text = 1;

        public static int ArcProgress_arc_bottom_text_size = 2;

        public static int ArcProgress_arc_finished_color = 3;

        public static int ArcProgress_arc_max = 4;

        public static int ArcProgress_arc_progress = 5;

        public static int ArcProgress_arc_stroke_width = 6;

        public static int ArcProgress_arc_suffix_text = 7;

        public static int ArcProgress_arc_suffix_text_font = 8;

        public static int ArcProgress_arc_suffix_text_padding = 9;

        public static int ArcProgress_arc_suffix_text_size = 10;

        public static int ArcProgress_arc_text_color = 11;

        public static int ArcProgress_arc_text_size = 12;

        public static int ArcProgress_arc_unfinished_color = 13;

        public static int BackButtonView_icon = 0;

        public static int CirclePageIndicator_android_background = 1;

        public static int CirclePageIndicator_android_orientation = 0;

        public static int CirclePageIndicator_centered = 2;

        public static int CirclePageIndicator_fillColor = 3;

        public static int CirclePageIndicator_pageColor = 4;

        public static int CirclePageIndicator_radius = 5;

        public static int CirclePageIndicator_snap = 6;

        public static int CirclePageIndicator_strokeColor = 7;

        public static int CirclePageIndicator_strokeWidth = 8;

        public static int EmptyView_btnText = 0;

        public static int EmptyView_iconEmpty = 1;

        public static int EmptyView_msgEmpty = 2;

        public static int EmptyView_subMsgEmpty = 3;

        public static int LinePageIndicator_android_background = 0;

        public static int LinePageIndicator_centered = 1;

        public static int LinePageIndicator_gapWidth = 2;

        public static int LinePageIndicator_indicatorLineWidth = 3;

        public static int LinePageIndicator_selectedColor = 4;

        public static int LinePageIndicator_strokeWidth = 5;

        public static int LinePageIndicator_unselectedColor = 6;

        public static int LoadingButtonView_btnLoadingText = 0;

        public static int LoadingButton_android_enabled = 0;

        public static int LoadingButton_android_text = 1;

        public static int OtpVerificationMethodsView_btnEmailText = 0;

        public static int OtpVerificationMethodsView_btnSmsText = 1;

        public static int OtpVerificationMethodsView_btnWhatsappText = 2;

        public static int PhoneView_android_backgroundTint = 1;

        public static int PhoneView_android_hint = 0;

        public static int PhoneView_use_my_phone = 2;

        public static int PinViewTheme_pinViewStyle = 0;

        public static int PinView_android_cursorVisible = 0;

        public static int PinView_boxStrokeWidth = 1;

        public static int PinView_cursorColor = 2;

        public static int PinView_cursorWidth = 3;

        public static int PinView_itemCount = 4;

        public static int PinView_itemHeight = 5;

        public static int PinView_itemRadius = 6;

        public static int PinView_itemSpacing = 7;

        public static int PinView_itemWidth = 8;

        public static int PinView_lineColor = 9;

        public static int PinView_lineWidth = 10;

        public static int PinView_viewType = 11;

        public static int RetryErrorView_btnText = 0;

        public static int RetryErrorView_icon = 1;

        public static int RetryErrorView_msg = 2;

        public static int RetryErrorView_subMsg = 3;

        public static int RippleBackground_rb_color = 0;

        public static int RippleBackground_rb_duration = 1;

        public static int RippleBackground_rb_radius = 2;

        public static int RippleBackground_rb_rippleAmount = 3;

        public static int RippleBackground_rb_scale = 4;

        public static int RippleBackground_rb_strokeWidth = 5;

        public static int RippleBackground_rb_type = 6;

        public static int SearchView_android_focusable = 3;

        public static int SearchView_android_hint = 6;

        public static int SearchView_android_imeOptions = 8;

        public static int SearchView_android_inputType = 7;

        public static int SearchView_android_maxWidth = 4;

        public static int SearchView_android_text = 5;

        public static int SearchView_android_textAppearance = 0;

        public static int SearchView_android_textColor = 1;

        public static int SearchView_android_textColorHint = 2;

        public static int SearchView_animateMenuItems = 9;

        public static int SearchView_animateNavigationIcon = 10;

        public static int SearchView_autoShowKeyboard = 11;

        public static int SearchView_backHandlingEnabled = 12;

        public static int SearchView_backgroundTint = 13;

        public static int SearchView_cardBackgroundColor = 14;

        public static int SearchView_cardCornerRadius = 15;

        public static int SearchView_closeIcon = 16;

        public static int SearchView_commitIcon = 17;

        public static int SearchView_defaultQueryHint = 18;

        public static int SearchView_goIcon = 19;

        public static int SearchView_headerLayout = 20;

        public static int SearchView_hideNavigationIcon = 21;

        public static int SearchView_iconifiedByDefault = 22;

        public static int SearchView_isShowProgress = 23;

        public static int SearchView_layout = 24;

        public static int SearchView_queryBackground = 25;

        public static int SearchView_queryHint = 26;

        public static int SearchView_searchHintIcon = 27;

        public static int SearchView_searchIcon = 28;

        public static int SearchView_searchPrefixText = 29;

        public static int SearchView_submitBackground = 30;

        public static int SearchView_suggestionRowLayout = 31;

        public static int SearchView_useDrawerArrowDrawable = 32;

        public static int SearchView_voiceIcon = 33;

        public static int ShimmerFrameLayout_shimmer_auto_start = 0;

        public static int ShimmerFrameLayout_shimmer_base_alpha = 1;

        public static int ShimmerFrameLayout_shimmer_base_color = 2;

        public static int ShimmerFrameLayout_shimmer_clip_to_children = 3;

        public static int ShimmerFrameLayout_shimmer_colored = 4;

        public static int ShimmerFrameLayout_shimmer_direction = 5;

        public static int ShimmerFrameLayout_shimmer_dropoff = 6;

        public static int ShimmerFrameLayout_shimmer_duration = 7;

        public static int ShimmerFrameLayout_shimmer_fixed_height = 8;

        public static int ShimmerFrameLayout_shimmer_fixed_width = 9;

        public static int ShimmerFrameLayout_shimmer_height_ratio = 10;

        public static int ShimmerFrameLayout_shimmer_highlight_alpha = 11;

        public static int ShimmerFrameLayout_shimmer_highlight_color = 12;

        public static int ShimmerFrameLayout_shimmer_intensity = 13;

        public static int ShimmerFrameLayout_shimmer_repeat_count = 14;

        public static int ShimmerFrameLayout_shimmer_repeat_delay = 15;

        public static int ShimmerFrameLayout_shimmer_repeat_mode = 16;

        public static int ShimmerFrameLayout_shimmer_shape = 17;

        public static int ShimmerFrameLayout_shimmer_start_delay = 18;

        public static int ShimmerFrameLayout_shimmer_tilt = 19;

        public static int ShimmerFrameLayout_shimmer_width_ratio = 20;

        public static int ShimmerShapeView_bgColor = 0;

        public static int ShimmerShapeView_cornerRadius = 1;

        public static int SlideToActViewTheme_slideToActViewStyle = 0;

        public static int SlideToActView_animate_completion = 0;

        public static int SlideToActView_animation_duration = 1;

        public static int SlideToActView_area_margin = 2;

        public static int SlideToActView_area_margin_button = 3;

        public static int SlideToActView_border_radius = 4;

        public static int SlideToActView_border_size = 5;

        public static int SlideToActView_bump_vibration = 6;

        public static int SlideToActView_complete_icon = 7;

        public static int SlideToActView_icon_margin = 8;

        public static int SlideToActView_inner_color = 9;

        public static int SlideToActView_outer_color = 10;

        public static int SlideToActView_outer_color_dark = 11;

        public static int SlideToActView_rotate_icon = 12;

        public static int SlideToActView_slider_height = 13;

        public static int SlideToActView_slider_icon = 14;

        public static int SlideToActView_slider_icon_color = 15;

        public static int SlideToActView_slider_locked = 16;

        public static int SlideToActView_slider_reversed = 17;

        public static int SlideToActView_text = 18;

        public static int SlideToActView_text_align_to_center = 19;

        public static int SlideToActView_text_appearance = 20;

        public static int SlideToActView_text_color = 21;

        public static int SlideToActView_text_size = 22;

        public static int SlideToActView_text_style = 23;

        public static int StoriesProgressView_progressBackgroundColor = 0;

        public static int StoriesProgressView_progressColor = 1;

        public static int StoriesProgressView_progressCount = 2;

        public static int StoryStatusView_current_story_count = 0;

        public static int StoryStatusView_spacing = 1;

        public static int StoryStatusView_total_story_count = 2;

        public static int Themes_arcProgressStyle = 0;

        public static int Themes_circleProgressStyle = 1;

        public static int Themes_donutProgressStyle = 2;

        public static int ViewPagerIndicator_circlePageIndicatorStyle = 0;

        public static int ViewPagerIndicator_linePageIndicatorStyle = 1;

        public static int[] AddressLoadingView = {
            0x010100d4, 0x010100d7, 0x010100d9, 0x0101011f,
            0x010103b3, 0x010103b4, 0x01010440
        };

        public static int[] AddressSelectionView = {};

        public static int[] AndExoPlayerView = {
            0x7f04003b, 0x7f04003c, 0x7f04003d, 0x7f04003e,
            0x7f04003f, 0x7f040040
        };

        public static int[] ArcProgress = {
            0x7f04004f, 0x7f040050, 0x7f040051, 0x7f040052,
            0x7f040053, 0x7f040054, 0x7f040055, 0x7f040056,
            0x7f040057, 0x7f040058, 0x7f040059, 0x7f04005a,
            0x7f04005b, 0x7f04005c
        };

        public static int[] BackButtonView = {
            0x7f0402e1
        };

        public static int[] CirclePageIndicator = {
            0x010100c4, 0x010100d4, 0x7f0400fe, 0x7f04027a,
            0x7f0404a1, 0x7f0404de, 0x7f040596, 0x7f0405c6,
            0x7f0405c7
        };

        public static int[] CountryFlagView = {};

        public static int[] EmptyView = {
            0x7f0400c5, 0x7f0402e2, 0x7f040455, 0x7f0405ca
        };

        public static int[] LinePageIndicator = {
            0x010100d4, 0x7f0400fe, 0x7f0402b9, 0x7f0402fd,
            0x7f040540, 0x7f0405c7, 0x7f0406b2
        };

        public static int[] LoadingButton = {
            0x0101000e, 0x0101014f
        };

        public static int[] LoadingButtonView = {
            0x7f0400c3
        };

        public static int[] OtpVerificationMethodsView = {
            0x7f0400c2, 0x7f0400c4, 0x7f0400c6
        };

        public static int[] PhoneView = {
            0x01010150, 0x0101046b, 0x7f0406bb
        };

        public static int[] PinView = {
            0x01010152, 0x7f0400bf, 0x7f0401f1,
            0x7f0401f3, 0x7f04030a, 0x7f04030c,
            0x7f040317, 0x7f040320, 0x7f040329,
            0x7f040394, 0x7f04039c, 0x7f0406c4
        };

        public static int[] PinViewTheme = {
            0x7f0404b6
        };

        public static int[] RetryErrorView = {
            0x7f0400c5, 0x7f0402e1, 0x7f040454, 0x7f0405c9
        };

        public static int[] RippleBackground = {
            0x7f0404e3, 0x7f0404e4, 0x7f0404e5,
            0x7f0404e6, 0x7f0404e7, 0x7f0404e8,
            0x7f0404e9
        };

        public static int[] SearchView = {
            0x01010034, 0x01010098, 0x0101009a, 0x010100da,
            0x0101011f, 0x0101014f, 0x01010150, 0x01010220,
            0x01010264, 0x7f040042, 0x7f040043, 0x7f040067,
            0x7f04006f, 0x7f04007a, 0x7f0400e6, 0x7f0400e7,
            0x7f04013c, 0x7f04018e, 0x7f040209, 0x7f0402bb,
            0x7f0402cb, 0x7f0402d3, 0x7f0402eb, 0x7f040307,
            0x7f04033d, 0x7f0404da, 0x7f0404db, 0x7f040537,
            0x7f040538, 0x7f040539, 0x7f0405cf, 0x7f0405da,
            0x7f0406b6, 0x7f0406c6
        };

        public static int[] ShimmerFrameLayout = {
            0x7f04054f, 0x7f040550, 0x7f040551, 0x7f040552,
            0x7f040553, 0x7f040554, 0x7f040555, 0x7f040556,
            0x7f040557, 0x7f040558, 0x7f040559, 0x7f04055a,
            0x7f04055b, 0x7f04055c, 0x7f04055d, 0x7f04055e,
            0x7f04055f, 0x7f040560, 0x7f040561, 0x7f040562,
            0x7f040563
        };

        public static int[] ShimmerShapeView = {
            0x7f0400a8, 0x7f0401b4
        };

        public static int[] SlideToActView = {
            0x7f040045, 0x7f040048, 0x7f04005d, 0x7f04005e,
            0x7f0400ad, 0x7f0400ae, 0x7f0400c8, 0x7f040192,
            0x7f0402ea, 0x7f040301, 0x7f040492, 0x7f040493,
            0x7f040527, 0x7f04058e, 0x7f04058f, 0x7f040590,
            0x7f040591, 0x7f040592, 0x7f040606, 0x7f04064b,
            0x7f04064c, 0x7f04064d, 0x7f04064e, 0x7f04064f
        };

        public static int[] SlideToActViewTheme = {
            0x7f04058c
        };

        public static int[] StoriesProgressView = {
            0x7f0404d2, 0x7f0404d5, 0x7f0404d6
        };

        public static int[] StoryStatusView = {
            0x7f0401f0, 0x7f040597, 0x7f04068c
        };

        public static int[] Themes = {
            0x7f04004e, 0x7f040129, 0x7f040220
        };

        public static int[] ViewPagerIndicator = {
            0x7f040128, 0x7f04039a
        };
    }
}
