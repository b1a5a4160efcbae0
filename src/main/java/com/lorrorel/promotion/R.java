package com.lorrorel.promotion;

public final class R {
  public static final class drawable {
    public static int appbar_shadow=0x7f0800b4;

    public static int ic_referral_appbar_icon=0x7f08031c;

    public static int ic_referral_other_get=0x7f08031d;

    public static int ic_referral_user_get=0x7f08031e;
  }
  public static final class id {
    public static int btnReferralShare=0x7f0a00e7;

    public static int clDiscount=0x7f0a0151;

    public static int clMain=0x7f0a0167;

    public static int cvPromo=0x7f0a01df;

    public static int guidelineEnd=0x7f0a0340;

    public static int guidelineStart=0x7f0a0343;

    public static int ivProductImage=0x7f0a042a;

    public static int ivReferral1=0x7f0a043c;

    public static int ivReferral2=0x7f0a043d;

    public static int toolbar=0x7f0a0759;

    public static int tvDescription=0x7f0a07db;

    public static int tvOtherUserGet=0x7f0a088e;

    public static int tvReferralCode=0x7f0a08d4;

    public static int tvText=0x7f0a0918;

    public static int tvTitle=0x7f0a0923;

    public static int tvYouGet=0x7f0a096c;
  }
  public static final class layout {
    public static int activity_referral_display=0x7f0d0046;
  }
  public static final class string {
    public static int msg_my_referral_code_is=0x7f1403a4;

    public static int promotion_my_referral_code=0x7f14043b;

    public static int promotion_refer_friends_and_get_discount=0x7f14043c;

    public static int promotion_text_sponsored_user_earns=0x7f14043d;

    public static int promotion_text_title=0x7f14043e;

    public static int promotion_text_you_win=0x7f14043f;

    public static int text_how_its_work=0x7f1406ed;

    public static int text_referral_copied=0x7f140727;

    public static int text_referral_share_with_=0x7f140728;
  }
}
