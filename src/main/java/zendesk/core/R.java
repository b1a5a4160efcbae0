package zendesk.core;

public final class R {
  private R() {}

  public static final class attr {
    public static int alpha = 2130968630;
    public static int font = 2130969251;
    public static int fontProviderAuthority = 2130969253;
    public static int fontProviderCerts = 2130969254;
    public static int fontProviderFetchStrategy = 2130969256;
    public static int fontProviderFetchTimeout = 2130969257;
    public static int fontProviderPackage = 2130969258;
    public static int fontProviderQuery = 2130969259;
    public static int fontStyle = 2130969261;
    public static int fontVariationSettings = 2130969262;
    public static int fontWeight = 2130969263;
    public static int ttcIndex = 2130970280;

    private attr() {}
  }

  public static final class color {
    public static int notification_action_color_filter = 2131100530;
    public static int notification_icon_bg_color = 2131100531;
    public static int ripple_material_light = 2131100561;
    public static int secondary_text_default_material_light = 2131100566;

    private color() {}
  }

  public static final class dimen {
    public static int compat_button_inset_horizontal_material = 2131165942;
    public static int compat_button_inset_vertical_material = 2131165943;
    public static int compat_button_padding_horizontal_material = 2131165944;
    public static int compat_button_padding_vertical_material = 2131165945;
    public static int compat_control_corner_material = 2131165946;
    public static int compat_notification_large_icon_max_height = 2131165947;
    public static int compat_notification_large_icon_max_width = 2131165948;
    public static int notification_action_icon_size = 2131166708;
    public static int notification_action_text_size = 2131166709;
    public static int notification_big_circle_margin = 2131166710;
    public static int notification_content_margin_start = 2131166711;
    public static int notification_large_icon_height = 2131166712;
    public static int notification_large_icon_width = 2131166713;
    public static int notification_main_column_padding_top = 2131166714;
    public static int notification_media_narrow_margin = 2131166715;
    public static int notification_right_icon_size = 2131166716;
    public static int notification_right_side_padding_top = 2131166717;
    public static int notification_small_icon_background_padding = 2131166718;
    public static int notification_small_icon_size_as_large = 2131166719;
    public static int notification_subtext_size = 2131166720;
    public static int notification_top_pad = 2131166721;
    public static int notification_top_pad_large_text = 2131166722;

    private dimen() {}
  }

  public static final class drawable {
    public static int notification_action_background = 2131231688;
    public static int notification_bg = 2131231689;
    public static int notification_bg_low = 2131231690;
    public static int notification_bg_low_normal = 2131231691;
    public static int notification_bg_low_pressed = 2131231692;
    public static int notification_bg_normal = 2131231693;
    public static int notification_bg_normal_pressed = 2131231694;
    public static int notification_icon_background = 2131231695;
    public static int notification_template_icon_bg = 2131231697;
    public static int notification_template_icon_low_bg = 2131231698;
    public static int notification_tile_bg = 2131231699;
    public static int notify_panel_notification_icon_bg = 2131231700;

    private drawable() {}
  }

  public static final class id {
    public static int action_container = 2131361866;
    public static int action_divider = 2131361868;
    public static int action_image = 2131361869;
    public static int action_text = 2131361876;
    public static int actions = 2131361877;
    public static int async = 2131361938;
    public static int blocking = 2131361969;
    public static int chronometer = 2131362093;
    public static int forever = 2131362547;
    public static int icon = 2131362660;
    public static int icon_group = 2131362661;
    public static int info = 2131362680;
    public static int italic = 2131362691;
    public static int line1 = 2131362956;
    public static int line3 = 2131362957;
    public static int normal = 2131363174;
    public static int notification_background = 2131363179;
    public static int notification_main_column = 2131363180;
    public static int notification_main_column_container = 2131363181;
    public static int right_icon = 2131363420;
    public static int right_side = 2131363421;
    public static int tag_transition_group = 2131363621;
    public static int tag_unhandled_key_event_manager = 2131363622;
    public static int tag_unhandled_key_listeners = 2131363623;
    public static int text = 2131363627;
    public static int text2 = 2131363628;
    public static int time = 2131363657;
    public static int title = 2131363658;

    private id() {}
  }

  public static final class integer {
    public static int status_bar_notification_info_maxnum = 2131427400;

    private integer() {}
  }

  public static final class layout {
    public static int notification_action = 2131558877;
    public static int notification_action_tombstone = 2131558878;
    public static int notification_template_custom_big = 2131558885;
    public static int notification_template_icon_group = 2131558886;
    public static int notification_template_part_chronometer = 2131558890;
    public static int notification_template_part_time = 2131558891;

    private layout() {}
  }

  public static final class string {
    public static int status_bar_notification_info_overflow = 2132018406;

    private string() {}
  }

  public static final class style {
    public static int TextAppearance_Compat_Notification = 2132083283;
    public static int TextAppearance_Compat_Notification_Info = 2132083284;
    public static int TextAppearance_Compat_Notification_Line2 = 2132083286;
    public static int TextAppearance_Compat_Notification_Time = 2132083289;
    public static int TextAppearance_Compat_Notification_Title = 2132083291;
    public static int Widget_Compat_NotificationActionContainer = 2132083672;
    public static int Widget_Compat_NotificationActionText = 2132083673;

    private style() {}
  }

  public static final class styleable {
    public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968630,
        2130969391 };
    public static int ColorStateListItem_android_alpha = 1;
    public static int ColorStateListItem_android_color = 0;
    public static int ColorStateListItem_android_lStar = 2;
    public static int ColorStateListItem_alpha = 3;
    public static int ColorStateListItem_lStar = 4;
    public static int[] FontFamily = { 2130969253, 2130969254, 2130969255, 2130969256, 2130969257,
        2130969258, 2130969259, 2130969260 };
    public static int FontFamily_fontProviderAuthority = 0;
    public static int FontFamily_fontProviderCerts = 1;
    public static int FontFamily_fontProviderFallbackQuery = 2;
    public static int FontFamily_fontProviderFetchStrategy = 3;
    public static int FontFamily_fontProviderFetchTimeout = 4;
    public static int FontFamily_fontProviderPackage = 5;
    public static int FontFamily_fontProviderQuery = 6;
    public static int FontFamily_fontProviderSystemFontFamily = 7;
    public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143,
        16844144, 2130969251, 2130969261, 2130969262, 2130969263, 2130970280 };
    public static int FontFamilyFont_android_font = 0;
    public static int FontFamilyFont_android_fontStyle = 2;
    public static int FontFamilyFont_android_fontVariationSettings = 4;
    public static int FontFamilyFont_android_fontWeight = 1;
    public static int FontFamilyFont_android_ttcIndex = 3;
    public static int FontFamilyFont_font = 5;
    public static int FontFamilyFont_fontStyle = 6;
    public static int FontFamilyFont_fontVariationSettings = 7;
    public static int FontFamilyFont_fontWeight = 8;
    public static int FontFamilyFont_ttcIndex = 9;
    public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171,
        16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static int GradientColor_android_centerColor = 7;
    public static int GradientColor_android_centerX = 3;
    public static int GradientColor_android_centerY = 4;
    public static int GradientColor_android_endColor = 1;
    public static int GradientColor_android_endX = 10;
    public static int GradientColor_android_endY = 11;
    public static int GradientColor_android_gradientRadius = 5;
    public static int GradientColor_android_startColor = 0;
    public static int GradientColor_android_startX = 8;
    public static int GradientColor_android_startY = 9;
    public static int GradientColor_android_tileMode = 6;
    public static int GradientColor_android_type = 2;
    public static int[] GradientColorItem = { 16843173, 16844052 };
    public static int GradientColorItem_android_color = 0;
    public static int GradientColorItem_android_offset = 1;

    private styleable() {}
  }

  public static final class xml {
    public static int zendesk_user_attachments = 2132213767;

    private xml() {}
  }
}
