/*
 * Groups shared constants into nested objects: string tags under Tag, integer codes under
 * ProcessorService and PaymentType, string keys under Params, and two flag keys at the top level.
 * Each value is a const val, so the compiler inlines it wherever it is referenced, and any code
 * using it must be recompiled after a change.
 */
package com.lorrorel.payment

object Const {

    object Tag {
        const val POP_UP_DIALOG = "pop_up_dialog"
        const val POP_UP_REMOVE_TOKEN = "pop_up_remove_token"
        const val POP_UP_CARD_EXPIRED = "pop_up_card_expired"
        const val POP_UP_CARD_AUTHENTICATION = "pop_up_card_authentication"
        const val CHOOSE_SIM_CARD = "choose_sim_card"
        const val PAYMENT_DIALOG = "payment_dialog"
    }

    /**
     * TOP_UP and WITHDRAW are 1 and 2 and must stay distinct, since a single Int carries the
     * choice between them.
     */
    object ProcessorService {
        const val TOP_UP = 1
        const val WITHDRAW = 2
    }

    /**
     * OTHER is 0, which is also Kotlin's default for an uninitialised Int field, so an unset
     * payment type reads as OTHER rather than CARD.
     */
    object PaymentType {
        const val OTHER = 0
        const val CARD = 1
    }

    /**
     * Every key here is a distinct string, so no two parameters can overwrite each other when
     * stored under their keys.
     */
    object Params {
        const val SETUP_INTENT_ID = "setup_intent_id"
        const val PAYMENT_INTENT_ID = "payment_intent_id"
        const val PROCESSOR_SERVICE = "processor_service"
        const val AMOUNT = "amount"
        const val TOKEN = "token"
        const val TOKEN_ID = "token_id"
        const val PROCESSOR_ID = "processor_id"
        const val WITHDRAWAL_ID = "withdrawal_id"
        const val PAYMENT_METHOD_ID = "payment_method_id"
        const val CLIENT_SECRET = "client_secret"
        const val CARD_ID = "card_id"
        const val CARD_TYPE = "card_type"
        const val LAST_FOUR = "last_four"
        const val CARD_EXPIRY_DATE = "card_expiry_date"
        const val COUNTRY = "country"
        const val COUNTRY_ID = "country_id"
        const val PASSWORD = "password"
        const val TYPE = "type"
        const val HAS_3D_SUPPORT = "has_3d_support"
        const val DISPLAY_KEY = "display_key"
        const val CONFIRMED = "confirmed"
        const val TRANSACTION_ID = "transaction_id"
        const val TOKEN_SERVICE = "token_service"
        const val TOKEN_TYPE = "token_type"
        const val CAMPAIGN_ID = "campaign_id"
        const val IS_FROM_CART = "is_from_cart"
        const val IS_WITHDRAW = "is_withdraw"
    }

    /**
     * These two keys sit outside the nested objects and are referenced directly as
     * Const.IS_FROM_HOME and Const.IS_FROM_REGISTER_OR_REFERRAL.
     */
    const val IS_FROM_HOME = "is_from_home"
    const val IS_FROM_REGISTER_OR_REFERRAL = "is_from_register_referral"
}
