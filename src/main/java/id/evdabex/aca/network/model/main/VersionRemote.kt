/*
 * Gson response models for a remote config payload, shaped as nested data classes that mirror the
 * JSON path object, then config. Each property is bound to its JSON key by SerializedName, so a
 * Kotlin property can be renamed without changing the wire format. Gson fills fields by
 * reflection, so the Kotlin nullability markers are not checked while parsing; the nullable types
 * only mark which values callers must treat as possibly absent. PopupContentData is declared
 * inside Config, but no Config property uses it as its type.
 */
package id.evdabex.aca.network.model.main

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "object" is mapped to obj because object is a hard keyword in Kotlin and cannot be
 * used as a plain property name without backticks.
 */
data class VersionRemote(
        @SerializedName("object")
        val obj: Obj
) {

    /**
     * @param config config object
     */
    data class Obj(
            @SerializedName("config")
            val config: Config
    ) {
        /**
         * Values are kept exactly as they arrive, with no conversion or validation. Switches such
         * as is_game_enabled or pop_up_active are Int rather than Boolean, so callers decide which
         * numbers mean on. Versions, URLs and pop_up_content stay raw Strings, so any parsing or
         * comparison happens elsewhere. Several property names differ from their keys, for example
         * item_size_tariff_shown reads item_size_price_enable and isAccountLinkingEnabled reads
         * is_activate_account, so search by the key when tracing a server field. Being a data
         * class, equals, hashCode and copy cover every parameter listed here.
         */
        data class Config(
                @SerializedName("min_version")
                val min_version: String,
                @SerializedName("current_version")
                val current_version: String,
                @SerializedName("block_version")
                val block_version: String,
                @SerializedName("acaDbVersion")
                val acaDbVersion: String,
                @SerializedName("acaDbHostUrl")
                val acaDbHostUrl: String,
                @SerializedName("is_game_enabled")
                val is_game_enabled: Int,
                @SerializedName("is_dropoff_enabled")
                val is_dropoff_enabled: Int,
                @SerializedName("is_share_enabled")
                val is_share_enabled: Int,
                @SerializedName("is_daily_login_enabled")
                val is_daily_login_enabled: Int,
                @SerializedName("aapro_register_intro_cta")
                val aapro_register_intro_cta: String?,
                @SerializedName("aapro_register_intro_desc")
                val aapro_register_intro_desc: String?,
                @SerializedName("aapro_register_intro_img_id")
                val aapro_register_intro_img_id: String?,
                @SerializedName("aapro_register_intro_img_en")
                val aapro_register_intro_img_en: String?,
                @SerializedName("isOrderEmailVerifEnabled")
                val isOrderEmailVerifEnabled: Int?,
                @SerializedName("item_weight_shown")
                val item_weight_shown: Int,
                @SerializedName("package_size_shown")
                val package_size_shown: Int,
                @SerializedName("search_address_delay_milis")
                val search_address_delay_milis: Int?,
                @SerializedName("isMapApiActive")
                val isMapApiActive: Int,
                @SerializedName("game_url")
                val game_url: String?,
                @SerializedName("pop_up_redirect_url")
                val pop_up_redirect_url: String,
                @SerializedName("pop_up_image")
                val pop_up_image: String,
                @SerializedName("pop_up_active")
                val pop_up_active: Int,
                @SerializedName("calculate_point_aja_enable")
                val calculatePointAjaEnabled: Int,
                @SerializedName("calculate_point_aja_message_en")
                val calculatePointAjaMessageEn: String,
                @SerializedName("calculate_point_aja_message_id")
                val calculatePointAjaMessageId: String,
                @SerializedName("calculate_point_aja_rates")
                val calculatePointAjaRates: String,
                @SerializedName("min_cashout")
                val min_cashout: Int?,
                @SerializedName("is_email_prompt_shown")
                val is_email_prompt_shown: Int?,
                @SerializedName("cancel_order_shown")
                val cancel_order_shown: Int,
                @SerializedName("transaction_page_shown")
                val transaction_page_shown: Int,
                @SerializedName("item_size_price_enable")
                val item_size_tariff_shown: Int?,
                @SerializedName("receiver_norvino_shown")
                val receiver_norvino_shown: Int,
                @SerializedName("fresh_and_frozen_available")
                val fresh_and_frozen_available: Int,
                @SerializedName("pickup_time_revamp_shown")
                val pickup_time_revamp_shown: Int?,
                @SerializedName("service_info_format")
                val service_info_format: String?,
                @SerializedName("home_carousels")
                val home_carousels: String?,
                @SerializedName("pop_up_content")
                val pop_up_content: String?,
                @SerializedName("cs_phone")
                val cs_phone: String?,
                @SerializedName("newMaxPackageSizeConfig")
                val newMaxPackageSizeConfig: String?,
                @SerializedName("maintenance")
                val maintenance: String?,
                @SerializedName("shipment_info")
                val shipment_info: String?,
                @SerializedName("is_insurance_enabled")
                val is_insurance_enabled: Int?,
                @SerializedName("splash_screen")
                val splash_screen: String?,
                @SerializedName("wa_bot")
                val wa_bot: String?,
                @SerializedName("isPromoTalonEnabled")
                val isPromoTalonEnabled: Int?,
                @SerializedName("isReferralTalonEnabled")
                val isReferralTalonEnabled: Int?,
                @SerializedName("sms_otp_countdown_time")
                val sms_otp_countdown_time: Int?,
                @SerializedName("email_otp_countdown_time")
                val email_otp_countdown_time: Int?,
                @SerializedName("is_activate_account")
                val isAccountLinkingEnabled: Int?,
                @SerializedName("isLoyaltyEnabled")
                val isLoyaltyEnabled: Int?,
                @SerializedName("email_otp_register_enabled")
                val isEmailForRegisterEnabled: Int?,
                @SerializedName("email_otp_forgot_enabled")
                val isEmailForgotEnabled: Int?,
        ) {

            // The first four properties come from JSON keys. lastDateShow and lastHourShow have no
            // annotation, so Gson matches them by their own names if the keys are present. They
            // are var so the record can be updated after parsing. Not every parameter has a
            // default, so there is no no-arg constructor for Gson to call, and the "" defaults are
            // not applied during parsing. An absent key therefore leaves the field null, which the
            // String? type allows.
            data class PopupContentData(
                    @SerializedName("imgurl")
                    val imgurl: String,
                    @SerializedName("start")
                    val start: String,
                    @SerializedName("end")
                    val end: String,
                    @SerializedName("interval")
                    val interval: String,
                    var lastDateShow: String? = "",
                    var lastHourShow: String? = ""
            ) {
                /**
                 * Replaces the generated toString so that it prints only the four parsed fields
                 * and leaves out lastDateShow and lastHourShow. Equality still compares those two
                 * fields, so two instances can print identically and still be unequal, for example
                 * when only lastDateShow differs.
                 */
                override fun toString(): String = "PopupContentData(imgurl='$imgurl', start='$start', end='$end', interval='$interval')"
            }
        }
    }



}
