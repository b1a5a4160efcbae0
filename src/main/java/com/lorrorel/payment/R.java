package com.lorrorel.payment;

public final class R {
  public static final class attr {
    public static int btnText = 0x7f0400c5;
    public static int iconEmpty = 0x7f0402e2;
    public static int mask = 0x7f0403d1;
    public static int msgEmpty = 0x7f040455;
    public static int subMsgEmpty = 0x7f0405ca;
  }
  public static final class drawable {
    public static int bg_top_method = 0x7f080123;
    public static int bg_topup_wallet = 0x7f080124;
    public static int ic_add_wallet = 0x7f0801d8;
    public static int ic_arrow_go_topup = 0x7f0801e5;
    public static int ic_arrows_payment = 0x7f0801eb;
    public static int ic_card_amex = 0x7f080215;
    public static int ic_card_diners = 0x7f080216;
    public static int ic_card_discover = 0x7f080217;
    public static int ic_card_jcb = 0x7f080218;
    public static int ic_card_mastercard = 0x7f080219;
    public static int ic_card_visa = 0x7f08021a;
    public static int ic_close_wallet = 0x7f080230;
    public static int ic_go_payment_method = 0x7f080291;
    public static int ic_topup_card_payment = 0x7f08034f;
    public static int ic_topup_default = 0x7f080350;
    public static int ic_wallet_lorrorel = 0x7f080361;
    public static int ic_wallet_payment_cancelled = 0x7f080364;
    public static int ic_wallet_payment_complete = 0x7f080365;
    public static int ic_wallet_payment_pending = 0x7f080366;
    public static int promo_item_border = 0x7f0803e5;
    public static int selector_rect_white = 0x7f0803fa;
  }
  public static final class id {
    public static int barrier1 = 0x7f0a00a7;
    public static int btnClose = 0x7f0a00d4;
    public static int btnContactSupport = 0x7f0a00d7;
    public static int btnDisable = 0x7f0a00d8;
    public static int btnEnable = 0x7f0a00da;
    public static int btnSubmit = 0x7f0a00f6;
    public static int btnTopUp = 0x7f0a00fa;
    public static int btnValidate = 0x7f0a00fe;
    public static int btnViewWalletHistory = 0x7f0a0101;
    public static int clCard = 0x7f0a013e;
    public static int clCardError = 0x7f0a013f;
    public static int clCountry = 0x7f0a0147;
    public static int clCountryView = 0x7f0a0148;
    public static int clDetail = 0x7f0a0150;
    public static int clItemInvoice = 0x7f0a0163;
    public static int clMain = 0x7f0a0167;
    public static int clMainTopUp = 0x7f0a016a;
    public static int clMainView = 0x7f0a016b;
    public static int clMainWithdraw = 0x7f0a016c;
    public static int clPaymentType = 0x7f0a0179;
    public static int cvOr = 0x7f0a01dd;
    public static int cvToken = 0x7f0a01eb;
    public static int delete = 0x7f0a0200;
    public static int divider = 0x7f0a0214;
    public static int dv1 = 0x7f0a022a;
    public static int dvOr = 0x7f0a0248;
    public static int etCardCvc = 0x7f0a0272;
    public static int etCardExp = 0x7f0a0273;
    public static int etCardNumber = 0x7f0a0274;
    public static int etPassword = 0x7f0a0282;
    public static int etRequiredParam = 0x7f0a0289;
    public static int etWalletAmount = 0x7f0a028c;
    public static int gpEasyAmount = 0x7f0a0316;
    public static int guidelineEnd = 0x7f0a0340;
    public static int guidelineStart = 0x7f0a0343;
    public static int gvPayment = 0x7f0a0348;
    public static int gvSuccess = 0x7f0a0349;
    public static int gvTokens = 0x7f0a034a;
    public static int iclTopupPayment = 0x7f0a0363;
    public static int ivAction = 0x7f0a038b;
    public static int ivArrow = 0x7f0a0396;
    public static int ivBg = 0x7f0a03a2;
    public static int ivClose = 0x7f0a03be;
    public static int ivCountryFlag = 0x7f0a03c5;
    public static int ivGoTo = 0x7f0a03ea;
    public static int ivIcon = 0x7f0a03f5;
    public static int ivIconBg = 0x7f0a03f6;
    public static int ivIconWallet = 0x7f0a03f7;
    public static int ivInfo = 0x7f0a03fa;
    public static int ivOtherPayment = 0x7f0a0414;
    public static int ivPaymentIcon = 0x7f0a041b;
    public static int ivPopUpAnchor = 0x7f0a0429;
    public static int ivStatus = 0x7f0a0450;
    public static int ivToken = 0x7f0a045b;
    public static int ivTokenBg = 0x7f0a045c;
    public static int layoutEmpty = 0x7f0a0478;
    public static int layoutError = 0x7f0a047b;
    public static int layoutSearch = 0x7f0a047e;
    public static int llAddToken = 0x7f0a0496;
    public static int llRequiredParams = 0x7f0a04d4;
    public static int nsScroll = 0x7f0a0573;
    public static int rcvCountryCode = 0x7f0a05d9;
    public static int rcvEasyAmounts = 0x7f0a05df;
    public static int rcvProcessor = 0x7f0a05ed;
    public static int rcvToken = 0x7f0a0602;
    public static int shimmerProcessor = 0x7f0a06ad;
    public static int toolbar = 0x7f0a0759;
    public static int tvAddToken = 0x7f0a0776;
    public static int tvAddedWallet = 0x7f0a0777;
    public static int tvAsterisk = 0x7f0a0788;
    public static int tvButton1 = 0x7f0a0795;
    public static int tvButton2 = 0x7f0a0796;
    public static int tvCardCvc = 0x7f0a07a6;
    public static int tvCardExp = 0x7f0a07a7;
    public static int tvCardNumber = 0x7f0a07a8;
    public static int tvChange = 0x7f0a07b0;
    public static int tvCountryCode = 0x7f0a07c0;
    public static int tvCountryName = 0x7f0a07c4;
    public static int tvCurrency = 0x7f0a07c6;
    public static int tvDate = 0x7f0a07d0;
    public static int tvDateValue = 0x7f0a07d5;
    public static int tvDesc = 0x7f0a07da;
    public static int tvEasyAmountLable = 0x7f0a07ff;
    public static int tvError = 0x7f0a080c;
    public static int tvMandatory = 0x7f0a0855;
    public static int tvMax = 0x7f0a0858;
    public static int tvMaxAmount = 0x7f0a0859;
    public static int tvMessage = 0x7f0a085c;
    public static int tvMethod = 0x7f0a085f;
    public static int tvMethodTitle = 0x7f0a0860;
    public static int tvMin = 0x7f0a0861;
    public static int tvMinAmount = 0x7f0a0862;
    public static int tvMsg = 0x7f0a086a;
    public static int tvMsgWallet = 0x7f0a0870;
    public static int tvPaymentName = 0x7f0a089d;
    public static int tvProcessor = 0x7f0a08b3;
    public static int tvRef = 0x7f0a08d1;
    public static int tvSelectCountry = 0x7f0a08ee;
    public static int tvStatus = 0x7f0a0906;
    public static int tvText = 0x7f0a0918;
    public static int tvTitle = 0x7f0a0923;
    public static int tvTitleWallet = 0x7f0a0927;
    public static int tvTokenDisplay = 0x7f0a092d;
    public static int tvTopUpLabel = 0x7f0a0932;
    public static int tvTransactionRef = 0x7f0a093a;
    public static int tvWallet = 0x7f0a0960;
    public static int tvWalletAmount = 0x7f0a0961;
    public static int view1 = 0x7f0a0980;
    public static int view2 = 0x7f0a0981;
    public static int view3 = 0x7f0a0982;
  }
  public static final class layout {
    public static int activity_country_list = 0x7f0d0028;
    public static int activity_payment_product_old = 0x7f0d0040;
    public static int activity_product_payment = 0x7f0d0043;
    public static int activity_token_list = 0x7f0d0052;
    public static int activity_topup = 0x7f0d0053;
    public static int activity_topup_method = 0x7f0d0054;
    public static int activity_withdraw = 0x7f0d005c;
    public static int dialog_add_credit_card = 0x7f0d007e;
    public static int dialog_confirm_password = 0x7f0d008b;
    public static int dialog_create_token = 0x7f0d008f;
    public static int dialog_sim_card_selection = 0x7f0d00ae;
    public static int dialog_topup_warnings = 0x7f0d00b2;
    public static int dialog_wallet_payment_status = 0x7f0d00bf;
    public static int item_phone = 0x7f0d0127;
    public static int item_processor = 0x7f0d0128;
    public static int item_processor_shimmer = 0x7f0d0129;
    public static int item_required_param = 0x7f0d0132;
    public static int item_token = 0x7f0d013f;
    public static int layout_product_payment = 0x7f0d0184;
    public static int layout_selected_payment_mode = 0x7f0d018d;
    public static int layout_withdraw_payment = 0x7f0d01a7;
  }
  public static final class menu {
    public static int menu_action_token = 0x7f0f0002;
  }
  public static final class string {
    public static int btn_got_it = 0x7f140079;
    public static int btn_save_and_choose = 0x7f140083;
    public static int btn_see_transaction_history = 0x7f140084;
    public static int current_balance = 0x7f140118;
    public static int ecommerce_credit_card_registered_successfully = 0x7f140132;
    public static int enter_a_password = 0x7f140133;
    public static int error_loading_list_of_countries = 0x7f140205;
    public static int error_permission_deny_for_dial_ussd_code = 0x7f14020d;
    public static int error_select_token = 0x7f14020f;
    public static int lorrorel_wallet = 0x7f140282;
    public static int mandatory_field = 0x7f140331;
    public static int max_top_up_amount_is = 0x7f14034a;
    public static int max_withdraw_amount_is = 0x7f14034b;
    public static int menu_delete_token = 0x7f14034e;
    public static int minimum_top_up_amount_is = 0x7f14038a;
    public static int minimum_withdraw_amount_is = 0x7f14038b;
    public static int msg_confirm_withdrawal = 0x7f14038f;
    public static int msg_enter_password_to_confirm_withdrawal = 0x7f140399;
    public static int msg_lorrorel_enterprise_support = 0x7f14039e;
    public static int msg_plz_add_credit_card = 0x7f1403af;
    public static int msg_reason_for_call_ussd_permission = 0x7f1403bc;
    public static int msg_required_field = 0x7f1403c0;
    public static int msg_select_payment_token = 0x7f1403c3;
    public static int msg_you_not_delete_card = 0x7f1403cc;
    public static int payment_error_loading_choose_payment_methods = 0x7f14042e;
    public static int popup_title_add_phonenumber = 0x7f140437;
    public static int product_payment_pending = 0x7f140438;
    public static int product_payment_successfully = 0x7f140439;
    public static int recharge_maximum = 0x7f14045a;
    public static int recharge_minimum = 0x7f14045b;
    public static int stitle_choose_country = 0x7f1404e7;
    public static int text_add = 0x7f14069c;
    public static int text_add_a_topup_method = 0x7f14069d;
    public static int text_add_a_withdrawal_method = 0x7f14069e;
    public static int text_button_withdraw = 0x7f1406af;
    public static int text_card_expires_on = 0x7f1406b7;
    public static int text_choose_a_topup_method = 0x7f1406bb;
    public static int text_choose_a_withdrawal_method = 0x7f1406bc;
    public static int text_credit_card_number = 0x7f1406c5;
    public static int text_delete_card = 0x7f1406c8;
    public static int text_enter_amount = 0x7f1406d4;
    public static int text_hint_enter_password = 0x7f1406ea;
    public static int text_payment_method = 0x7f14070e;
    public static int text_payment_methods = 0x7f14070f;
    public static int text_select_a_topup_method = 0x7f140736;
    public static int text_select_a_withdrawal_method = 0x7f140737;
    public static int text_select_an_amount = 0x7f140738;
    public static int text_select_country = 0x7f140739;
    public static int text_show_other_topup_method = 0x7f140742;
    public static int text_topup = 0x7f140751;
    public static int text_topup_amount = 0x7f140752;
    public static int text_wallet_amount = 0x7f140763;
    public static int text_withdraw = 0x7f140767;
    public static int text_withdraw_amount = 0x7f140768;
    public static int title_add_topup_method = 0x7f14076f;
    public static int title_add_withdrawal_method = 0x7f140770;
    public static int title_confirm_withdrawal = 0x7f140774;
    public static int title_topup_pending = 0x7f14077d;
    public static int title_withdraw_pending = 0x7f14077e;
    public static int title_withdrawal_method_added = 0x7f14077f;
    public static int topup_btn_add = 0x7f140782;
    public static int topup_choose_sim_card = 0x7f140783;
    public static int topup_date_and_time = 0x7f140784;
    public static int topup_error_loading_payment_methods = 0x7f140785;
    public static int topup_error_loading_payment_token = 0x7f140786;
    public static int topup_error_loading_token_list = 0x7f140787;
    public static int topup_method = 0x7f140788;
    public static int topup_msg_delete_token = 0x7f140789;
    public static int topup_msg_empty_topup_tokens = 0x7f14078a;
    public static int topup_paid_via_token = 0x7f14078b;
    public static int topup_payment_successfully = 0x7f14078c;
    public static int topup_pending_via_token = 0x7f14078d;
    public static int topup_please_select_sim_card_slot_to_do_a_top_up = 0x7f14078e;
    public static int topup_reference_transaction = 0x7f14078f;
    public static int topup_text_new_wallet = 0x7f140790;
    public static int topup_text_no_topup_method_added = 0x7f140791;
    public static int topup_text_no_withdrawal_method_added = 0x7f140792;
    public static int topup_text_select_a_payment_method = 0x7f140793;
    public static int topup_title_delete_token = 0x7f140794;
    public static int topup_title_empty_topup_tokens = 0x7f140795;
    public static int topup_title_topup_method_added = 0x7f140796;
    public static int topup_transaction_not_completed = 0x7f140797;
    public static int trip_rf_text_add_new_card = 0x7f1407bd;
    public static int withdraw_maximum = 0x7f1407d0;
    public static int withdraw_method = 0x7f1407d1;
    public static int withdraw_minimum = 0x7f1407d2;
    public static int withdrawal_paid_to_token = 0x7f1407d3;
    public static int withdrawal_payment_successfully = 0x7f1407d4;
    public static int withdrawal_pending_to_token = 0x7f1407d5;
    public static int zendesk_subject_transaction = 0x7f140804;
  }
  public static final class style {
    public static int TabLayoutTextStyle_Payment = 0x7f150221;
    public static int TabLayoutTextStyle_Payment_Selection = 0x7f150222;
    public static int TransportTabLayoutTextStyle = 0x7f150389;
  }
  public static final class styleable {
    /**
     * <p>This symbol is the offset where the {@link com.lorrorel.payment.R.attr#mask}
     * attribute's value can be found in the {@link #MaskedEditText} array.
     */
    public static int MaskedEditText_mask = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lorrorel.payment.R.attr#btnText}
     * attribute's value can be found in the {@link #PromoEmptyLayout} array.
     */
    public static int PromoEmptyLayout_btnText = 0;
    /**
     * <p>This symbol is the offset where the {@link com.lorrorel.payment.R.attr#iconEmpty}
     * attribute's value can be found in the {@link #PromoEmptyLayout} array.
     */
    public static int PromoEmptyLayout_iconEmpty = 1;
    /**
     * <p>This symbol is the offset where the {@link com.lorrorel.payment.R.attr#msgEmpty}
     * attribute's value can be found in the {@link #PromoEmptyLayout} array.
     */
    public static int PromoEmptyLayout_msgEmpty = 2;
    /**
     * <p>This symbol is the offset where the {@link com.lorrorel.payment.R.attr#subMsgEmpty}
     * attribute's value can be found in the {@link #PromoEmptyLayout} array.
     */
    public static int PromoEmptyLayout_subMsgEmpty = 3;
    /**
     * Attributes that can be used with a MaskedEditText.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #MaskedEditText_mask com.lorrorel.payment:mask}</code></td><td></td></tr>
     * </table>
     * @see #MaskedEditText_mask
     */
    public static int[] MaskedEditText = {
      0x7f0403d1
    };
    /**
     * Attributes that can be used with a PromoEmptyLayout.
     * <p>Includes the following attributes:</p>
     * <table>
     * <colgroup align="left" />
     * <colgroup align="left" />
     * <tr><th>Attribute</th><th>Description</th></tr>
     * <tr><td><code>{@link #PromoEmptyLayout_btnText com.lorrorel.payment:btnText}</code></td><td></td></tr>
     * <tr><td><code>{@link #PromoEmptyLayout_iconEmpty com.lorrorel.payment:iconEmpty}</code></td><td></td></tr>
     * <tr><td><code>{@link #PromoEmptyLayout_msgEmpty com.lorrorel.payment:msgEmpty}</code></td><td></td></tr>
     * <tr><td><code>{@link #PromoEmptyLayout_subMsgEmpty com.lorrorel.payment:subMsgEmpty}</code></td><td></td></tr>
     * </table>
     * @see #PromoEmptyLayout_btnText
     * @see #PromoEmptyLayout_iconEmpty
     * @see #PromoEmptyLayout_msgEmpty
     * @see #PromoEmptyLayout_subMsgEmpty
     */
    public static int[] PromoEmptyLayout = {
      0x7f0400c5, 0x7f0402e2, 0x7f040455, 0x7f0405ca
    };
  }
}
