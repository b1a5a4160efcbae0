package com.lorrorel.pause;

public final class R {
  public static final class color {
    public static int color_black_70 = 2131099739;
  }

  public static final class drawable {
    public static int bg_borderd_rounded_corner_8dp = 2131230922;

    public static int bg_rect_buttons_layout = 2131230988;

    public static int bg_rejection_reason = 2131230992;

    public static int empty_approved_requests = 2131231084;

    public static int empty_ended_requests = 2131231085;

    public static int empty_pending_requests = 2131231087;

    public static int empty_rejected_requests = 2131231088;

    public static int ic_checked_document_accepted = 2131231266;

    public static int ic_hollydays = 2131231385;

    public static int ic_info_small = 2131231401;

    public static int ic_period = 2131231477;

    public static int ic_plus_white = 2131231489;

    public static int pause_illustration = 2131231706;

    public static int request_status_approved = 2131231724;

    public static int request_status_ended = 2131231725;

    public static int request_status_ongoing = 2131231726;

    public static int request_status_pending = 2131231727;

    public static int request_status_rejected = 2131231728;
  }

  public static final class id {
    public static int appBar = 2131361918;

    public static int btnCancel = 2131361999;

    public static int btnConfirm = 2131362006;

    public static int btnShowPauses = 2131362034;

    public static int btnSubmit = 2131362038;

    public static int btnValidate = 2131362046;

    public static int clCurrentLeave = 2131362123;

    public static int clMain = 2131362151;

    public static int clPauseHistory = 2131362166;

    public static int clPauseTypes = 2131362167;

    public static int clReason = 2131362179;

    public static int clRequestedDate = 2131362180;

    public static int cvMain = 2131362265;

    public static int dpCurrentLeave = 2131362331;

    public static int dv = 2131362345;

    public static int dvAvailable = 2131362350;

    public static int dvHistory = 2131362370;

    public static int dvPeriodDate = 2131362378;

    public static int dvRejectionSection = 2131362381;

    public static int fabOpen = 2131362516;

    public static int flBonus = 2131362537;

    public static int flShimmer = 2131362539;

    public static int gpDates = 2131362577;

    public static int gpPauseType = 2131362600;

    public static int gpRejection = 2131362607;

    public static int guidelineEnd = 2131362624;

    public static int guidelineStart = 2131362627;

    public static int ivAddPeriodDate = 2131362703;

    public static int ivAvailableDays = 2131362716;

    public static int ivChangeDocumentImage = 2131362742;

    public static int ivClose = 2131362750;

    public static int ivCurrentLeave = 2131362759;

    public static int ivDocument = 2131362765;

    public static int ivInfo = 2131362810;

    public static int ivLeaveDetail = 2131362816;

    public static int ivPause = 2131362837;

    public static int ivPauseType = 2131362840;

    public static int ivPauseTypeHistory = 2131362841;

    public static int ivReason = 2131362874;

    public static int layoutEmpty = 2131362936;

    public static int layoutError = 2131362939;

    public static int llActionButtons = 2131362963;

    public static int llAddImage = 2131362965;

    public static int llAvailable = 2131362967;

    public static int llDocumentList = 2131362987;

    public static int llExpirationDate = 2131362993;

    public static int llHomeShimmer = 2131362999;

    public static int llNoHistory = 0x7f0a0c01;

    public static int llPauseType = 2131363016;

    public static int llPeriodDate = 2131363019;

    public static int llRejectionReason = 2131363026;

    public static int llRemaining = 2131363027;

    public static int llScrollView = 2131363029;

    public static int llTakeABreak = 2131363038;

    public static int llTaken = 2131363039;

    public static int llToolBarDetail = 2131363042;

    public static int llUploadedImage = 2131363051;

    public static int rbName = 2131363266;

    public static int rcvHistory = 2131363298;

    public static int rcvHolidays = 2131363299;

    public static int rcvSections = 2131363318;

    public static int rcvType = 2131363331;

    public static int swpRefresh = 2131363608;

    public static int tabPauses = 2131363611;

    public static int toolbar = 2131363673;

    public static int tvAvailable = 2131363721;

    public static int tvAvailableDays = 2131363722;

    public static int tvBalanceDays = 2131363726;

    public static int tvBreakBalance = 2131363730;

    public static int tvBreakHistory = 2131363731;

    public static int tvContactCoach = 2131363772;

    public static int tvCurrentLeaveNote = 2131363786;

    public static int tvCurrentStatus = 2131363789;

    public static int tvDate = 2131363792;

    public static int tvDateLabel = 2131363793;

    public static int tvDays = 2131363799;

    public static int tvDescription = 2131363803;

    public static int tvDialogTitle = 2131363813;

    public static int tvDocumentLabel = 2131363818;

    public static int tvDocumentNote = 2131363820;

    public static int tvDocumentSize = 2131363821;

    public static int tvFrom = 2131363874;

    public static int tvFromDate = 2131363875;

    public static int tvLeft = 2131363912;

    public static int tvLeftDays = 2131363913;

    public static int tvMessage = 2131363932;

    public static int tvNote = 2131363967;

    public static int tvPauseType = 2131363986;

    public static int tvPauseTypeLabel = 2131363987;

    public static int tvPeriodDateLabel = 2131364001;

    public static int tvReason = 2131364044;

    public static int tvReasonLabel = 2131364045;

    public static int tvRejectionReason = 2131364055;

    public static int tvRemainDays = 2131364056;

    public static int tvRemainLabel = 2131364057;

    public static int tvReuestedDate = 2131364063;

    public static int tvSTitle = 2131364070;

    public static int tvStatus = 2131364102;

    public static int tvSummaryHeading = 2131364108;

    public static int tvTakeABreak = 2131364110;

    public static int tvTaken = 2131364111;

    public static int tvTakenDays = 2131364112;

    public static int tvTakenLabel = 2131364113;

    public static int tvTitle = 2131364131;

    public static int tvTo = 2131364136;

    public static int tvToDate = 2131364137;

    public static int tvTooltipMessage = 2131364144;

    public static int tvTotal = 2131364148;

    public static int tvTotalTaken = 2131364152;

    public static int tvType = 2131364167;

    public static int tvUploadDocument = 2131364176;

    public static int tvUploadedImageName = 2131364177;

    public static int tvValidateDays = 2131364182;

    public static int tvValidateLabel = 2131364183;

    public static int uploadedSuccess = 2131364215;

    public static int webViewTerms = 2131364258;
  }

  public static final class layout {
    public static int activity_open_pause_link = 2131558459;

    public static int activity_pause_home = 2131558460;

    public static int activity_pause_request = 2131558461;

    public static int activity_pause_type_detail = 2131558462;

    public static int dialog_holidays = 2131558558;

    public static int dialog_pause_availability_info = 2131558566;

    public static int dialog_pause_type_selection = 2131558567;

    public static int item_leave_balance = 2131558680;

    public static int item_leave_balance_shimmer = 2131558681;

    public static int item_pause_history = 2131558691;

    public static int item_pause_taken = 2131558692;

    public static int item_pause_type = 2131558693;

    public static int item_pause_type_home = 2131558694;

    public static int layout_pause_history_shimmer = 2131558783;

    public static int layout_pauses_home_shimmer = 2131558784;

    public static int layout_tooltip = 2131558815;
  }

  public static final class plurals {
    public static int numberOfPublicHolidays = 2131886089;
  }

  public static final class string {
    public static int pause_text_document_note = 0x7f140c0a;
    public static int champion_pause_btn_confirm_and_submit = 2132017344;

    public static int champion_pause_btn_see_detail = 2132017345;

    public static int champion_pause_stitle_leave_balance = 2132017346;

    public static int champion_pause_stitle_make_pause_request = 2132017347;

    public static int champion_pause_stitle_pause_type_detail = 2132017348;

    public static int champion_pause_stitle_pauses = 2132017349;

    public static int champion_pause_text_available = 2132017350;

    public static int champion_pause_text_cant_take_more_than_total = 2132017351;

    public static int champion_pause_text_confirm_pause_request = 2132017352;

    public static int champion_pause_text_pause_reason = 2132017353;

    public static int champion_pause_text_period = 2132017354;

    public static int champion_pause_text_remaining = 2132017355;

    public static int champion_pause_text_request_inreview_msg = 2132017356;

    public static int champion_pause_text_select_pause_date = 2132017357;

    public static int champion_pause_text_select_pause_type = 2132017358;

    public static int champion_pause_text_taken = 2132017359;

    public static int champion_pause_text_total_available = 2132017360;

    public static int champion_pause_text_total_taken = 2132017361;

    public static int champion_pause_text_type = 2132017362;

    public static int champion_pause_text_validate = 2132017363;

    public static int champion_pause_text_will_be_left_after_submission = 2132017364;

    public static int champion_pause_text_you_are_taking = 2132017365;

    public static int champion_pause_text_your_request_submitted = 2132017366;

    public static int leave_btn_cancel_request = 2132017846;

    public static int leave_btn_continue = 2132017847;

    public static int leave_btn_exit_request = 2132017848;

    public static int leave_empty_approved_pause_requests_message = 2132017849;

    public static int leave_empty_approved_pause_requests_title = 2132017850;

    public static int leave_empty_completed__pause_requests_message = 2132017851;

    public static int leave_empty_completed_pause_requests_title = 2132017852;

    public static int leave_empty_pending_pause_requests_message = 2132017853;

    public static int leave_empty_pending_pause_requests_title = 2132017854;

    public static int leave_empty_rejected_pause_requests_message = 2132017855;

    public static int leave_empty_rejected_pause_requests_title = 2132017856;

    public static int leave_text_break_balance = 2132017857;

    public static int leave_text_break_balance_days = 2132017858;

    public static int leave_text_cancel_request = 2132017859;

    public static int leave_text_cancel_request_msg = 2132017860;

    public static int leave_text_contact_your_coach = 2132017861;

    public static int leave_text_current_leave_msg = 2132017862;

    public static int leave_text_day_expenses = 2132017863;

    public static int leave_text_days_left = 2132017864;

    public static int leave_text_exit_request = 2132017865;

    public static int leave_text_exit_requset_msg = 2132017866;

    public static int leave_text_holidays_selected_in_your_break_period = 2132017867;

    public static int leave_text_learn_more = 2132017868;

    public static int leave_text_learn_more_about_break = 2132017869;

    public static int leave_text_my_pauses = 2132017870;

    public static int leave_text_public_holidays = 2132017871;

    public static int leave_text_reason_for_pause = 2132017872;

    public static int leave_text_reason_for_rejection = 2132017873;

    public static int leave_text_reason_optional = 2132017874;

    public static int leave_text_request_date = 2132017875;

    public static int leave_text_request_status_active = 2132017876;

    public static int leave_text_request_status_approved = 2132017877;

    public static int leave_text_request_status_completed = 2132017878;

    public static int leave_text_request_status_pending = 2132017879;

    public static int leave_text_request_status_rejected = 2132017880;

    public static int leave_text_savings_of_days = 2132017881;

    public static int leave_text_summary_of_query = 2132017882;

    public static int leave_text_take_a_break = 2132017883;

    public static int leave_text_total_to_date = 2132017884;

    public static int leave_text_typical_public_holiday = 2132017885;

    public static int menu_pause_collection = 2132017999;

    public static int pause_collection_text_day = 2132018211;

    public static int pause_collection_text_days = 2132018212;

    public static int pause_collection_text_document_accepted = 2132018213;

    public static int pause_collection_text_medical_certificate = 2132018214;

    public static int pause_collection_text_photo_of_damaged_vehicle = 2132018215;

    public static int pause_collection_text_rest_certificate = 2132018216;

    public static int pause_collection_tooltip = 2132018217;

    public static int pause_history_tab_approved = 2132018218;

    public static int pause_history_tab_completed = 2132018219;

    public static int pause_history_tab_on_hold = 2132018220;

    public static int pause_history_tab_rejected = 2132018221;

    public static int redesign_text_supporting_document = 2132018315;

    public static int redesign_text_upload_image = 2132018320;
  }

  public static final class style {
    public static int AddressTabLayoutTextStyle = 2132082689;

    public static int TabLayoutTextStyle_Address = 2132083230;

    public static int TabLayoutTextStyle_Address_Selected = 2132083231;
  }
}
