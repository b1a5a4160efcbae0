package com.lorrorel.feedback;

public final class R {
  public static final class drawable {
    public static int bg_comment_view=2131230938;

    public static int bg_disable_rate_reason=2131230950;

    public static int bg_selected_rate_reason=2131230997;

    public static int bg_unselected_rate_reason=2131231014;

    public static int ic_amount=2131231197;

    public static int ic_arrow_next=2131231206;

    public static int ic_block_champion=2131231221;

    public static int ic_block_champion_disable=2131231222;

    public static int ic_cancelled_by=2131231252;

    public static int ic_comment=2131231286;

    public static int ic_delete_comment=2131231305;

    public static int ic_distance=2131231320;

    public static int ic_duration=2131231330;

    public static int ic_fav_champion=2131231361;

    public static int ic_fav_champion_disable=2131231362;

    public static int ic_info_fill=2131231399;

    public static int ic_trip_addresses_pin=2131231569;

    public static int icon_rating_avg=2131231603;

    public static int icon_rating_bad=2131231604;

    public static int icon_rating_default=2131231605;

    public static int icon_rating_disable=2131231606;

    public static int icon_rating_good=2131231607;

    public static int rating_star_disable=2131231718;

    public static int rating_star_green=2131231719;

    public static int rating_star_red=2131231720;

    public static int rating_star_yellow=2131231721;

    public static int rounded_rect_with_12_dp_radius=2131231730;
  }

  public static final class id {
    public static int btnBack=2131361998;

    public static int btnFeedBackDone=2131362012;

    public static int btnValidate=2131362046;

    public static int clAddComment=2131362098;

    public static int clAddress=2131362099;

    public static int clBottomMain=2131362105;

    public static int clComment=2131362117;

    public static int clReviewTag=2131362183;

    public static int divider=2131362324;

    public static int dividerShimmer=2131362325;

    public static int dv=2131362345;

    public static int dvCategory=2131362357;

    public static int dvTitle=2131362385;

    public static int faceRatingView=2131362517;

    public static int gpCategoryList=2131362574;

    public static int gpNoRate=2131362596;

    public static int ivCategory=2131362736;

    public static int ivCategoryShimmer=2131362737;

    public static int ivClose=2131362750;

    public static int ivDeleteComment=2131362761;

    public static int ivDriverImage=2131362770;

    public static int ivEditComment=2131362775;

    public static int ivNext=2131362830;

    public static int ivNextShimmer=2131362831;

    public static int ivPinView=2131362855;

    public static int ivRateFive=2131362868;

    public static int ivRateFour=2131362869;

    public static int ivRateOne=2131362870;

    public static int ivRateThree=2131362872;

    public static int ivRateTwo=2131362873;

    public static int llBottom=2131362970;

    public static int llComment=2131362977;

    public static int llDestinationAddress=2131362983;

    public static int llPickupAddress=2131363020;

    public static int llRatingView=2131363023;

    public static int llReasons=2131363024;

    public static int nsView=2131363188;

    public static int rcvCategory=2131363283;

    public static int rcvReasons=2131363315;

    public static int rvFamousReasons=2131363436;

    public static int shimmerCategory=2131363493;

    public static int shimmerReasons=2131363502;

    public static int tvAddress=2131363704;

    public static int tvAddressLabel=2131363705;

    public static int tvCategoryName=2131363753;

    public static int tvCategoryNameShimmer=2131363754;

    public static int tvChampionDetail=2131363755;

    public static int tvComment=2131363765;

    public static int tvOtherProblems=2131363981;

    public static int tvReviewTag=2131364064;

    public static int tvReviewsLabel=2131364065;

    public static int tvReviewsTitle=2131364066;

    public static int tvStarStatus=2131364096;

    public static int tvTime=2131364121;

    public static int tvTitle=2131364131;
  }

  public static final class layout {
    public static int comment_view=2131558503;

    public static int dialog_category_selection=2131558534;

    public static int dialog_feedback=2131558552;

    public static int dialog_reason_selection=2131558571;

    public static int item_feedback_tag=2131558653;

    public static int item_feedback_tag_shimmer=2131558654;

    public static int item_reason_category=2131558704;

    public static int item_reason_category_shimmer=2131558705;

    public static int layout_address_view_without_pin=2131558738;

    public static int layout_trip_addresses=2131558816;

    public static int rating_view=2131558895;

    public static int view_star_rating=2131558956;
  }

  public static final class string {
    public static int feedback_btn_Rate=2132017761;

    public static int feedback_btn_back=2132017762;

    public static int feedback_btn_details=2132017763;

    public static int feedback_btn_do_not_save=2132017764;

    public static int feedback_btn_save_changes=2132017765;

    public static int feedback_btn_submit=2132017766;

    public static int feedback_canceled_by=2132017767;

    public static int feedback_cancellation_fees=2132017768;

    public static int feedback_cancelled_by_admin=2132017769;

    public static int feedback_cancelled_by_me=2132017770;

    public static int feedback_cancelled_by_user=2132017771;

    public static int feedback_how_did_you_find_client=2132017772;

    public static int feedback_make_at_least_one_choice=2132017773;

    public static int feedback_msg_do_you_want_to_save_changes=2132017774;

    public static int feedback_note_the_trip=2132017775;

    public static int feedback_other_problems=2132017776;

    public static int feedback_pick_up=2132017777;

    public static int feedback_problems_with_trip=2132017778;

    public static int feedback_rate_your_client=2132017779;

    public static int feedback_remark=2132017780;

    public static int feedback_text_add_comment=2132017781;

    public static int feedback_text_amount=2132017782;

    public static int feedback_text_arrival=2132017783;

    public static int feedback_text_do_you_want_to_save_changes=2132017784;

    public static int feedback_text_duration=2132017785;

    public static int feedback_text_experience_with_trip=2132017786;

    public static int feedback_write_comment_here=2132017787;

    public static int feedback_you_don_t_rate_this_trip=2132017788;

    public static int msg_give_ratting=2132018077;

    public static int text_rate_1=2132018976;

    public static int text_rate_2=2132018977;

    public static int text_rate_3=2132018978;

    public static int text_rate_4=2132018979;

    public static int text_rate_5=2132018980;
  }
}
