/*
 * Holds one company account record, as Gson reads it from JSON whose keys are the @SerializedName
 * values, together with the signed-in user's details, route start and end points, and invoice
 * defaults. Every constructor value has a default, so Kotlin emits a no-argument constructor and
 * Gson can build the object from it; any key missing from the JSON leaves its default in place.
 * The currency code point is read into a private field and only reaches callers through the
 * computed currencyChar.
 */
package com.telbevan.data.models.content

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.telbevan.presentation.utils.vlytvyne_utils.parseUnicodeChar

data class Company(
    @SerializedName("co_id") @Expose var companyId:String?=null,
    @SerializedName("co_name") @Expose var companyName:String?=null,
    @SerializedName("co_street1") @Expose var companyAddress1:String?=null,
    @SerializedName("co_street2") @Expose var companyStreet2:String?=null,
    @SerializedName("co_city") @Expose var companyCity:String?=null,
    @SerializedName("co_state") @Expose var companyState:String?=null,
    @SerializedName("co_country") @Expose var companyCountry:String?=null,
    @SerializedName("co_zip") @Expose var companyZip:String?=null,
    var companyLocation:String?=null,
    @SerializedName("co_phone") @Expose var companyPhone:String?=null,
    @SerializedName("co_phone_code") @Expose var companyPhoneCode:String?=null,
    @SerializedName("co_phone_full") @Expose var companyPhoneFull:String?=null,
    @SerializedName("co_mobile") @Expose var companyMobile:String?=null,
    @SerializedName("co_fax") @Expose var companyFax:String?=null,
    @SerializedName("co_date_reg") @Expose var companyDateRegistration:String?=null,
    @SerializedName("co_date_exp") @Expose var companyDateExpiration:String?=null,
    @SerializedName("co_status") @Expose var companyStatus:String?=null,
    @SerializedName("co_pkg") @Expose var companyPackage:String?=null,
    @SerializedName("co_tz") @Expose var companyTimeZone:String?=null,
    @SerializedName("co_dformat") @Expose var companyDateFormat:String?=null,
    var companyDateFormatCode:Int?=null,
    @SerializedName("co_tformat") @Expose var companyTimeFormat:String?=null,
    var companyTimeFormatCode:Int?=null,
    @SerializedName("co_mformat") @Expose var companyMoneyFormat:String?=null,
    var companyMoneyFormatCode:Int?=null,
    @SerializedName("co_dsep") @Expose var companyDecimalSeparator:String?=null,
    @SerializedName("co_tsep") @Expose var companyTSeparator:String?=null,
    @SerializedName("co_account_type") @Expose var companyAccountType:String?=null,
    @SerializedName("co_wstart") @Expose var companyWeekStart:Int?=null,
    @SerializedName("co_first") @Expose var companyFirst:String?=null,
    @SerializedName("co_first_login") @Expose var companyFirstLogin:String?=null,
    @SerializedName("co_currency") @Expose var companyCurrency:String?=null,
    @SerializedName("currency_name") @Expose var companyCurrencyName:String?=null,
    @SerializedName("co_logo") @Expose var companyLogo:String?=null,
    @SerializedName("co_email") @Expose var companyEmail:String?=null,
    @SerializedName("co_www") @Expose var companyWww:String?=null,
    @SerializedName("co_stamps") @Expose var companyStamps:Int?=null,
    @SerializedName("co_inv_start") @Expose var companyInvoiceStart:String?=null,
    @SerializedName("co_est_start") @Expose var companyEstimateStart:String?=null,
    @SerializedName("co_inv_email_default") @Expose var companyInvoiceEmailDefault:String?=null,
    @SerializedName("co_est_email_default") @Expose var companyEstimateEmailDefault:String?=null,
    @SerializedName("co_doc_email_default") @Expose var companyDocumentEmailDefault:String?=null,
    @SerializedName("co_license") @Expose var companyLicense:String?=null,
    @SerializedName("country_printable_name") @Expose var countryPrintableName:String?=null,
    @SerializedName("country_phone_code") @Expose var countryPhoneCode:String?=null,
    @SerializedName("state_name") @Expose var stateName:String?=null,
    @SerializedName("co_date_reg_iostime") @Expose var companyDateRegistrationIosTime:String?=null,
    @SerializedName("co_date_exp_iostime") @Expose var companyDateExpirationIosTime:String?=null,

    // User's Information
    @SerializedName("user_id") @Expose var userId:String?=null,
    @SerializedName("user_role") @Expose var userRole:String?=null,
    @SerializedName("firstname") @Expose var userFirstName:String?=null,
    @SerializedName("lastname") @Expose var userLastName:String?=null,
    @SerializedName("is_sms_service_enable") @Expose var smsServiceEnabled:Int?=null,
    @SerializedName("set_last_page") @Expose var setLastPage:String?=null,
    @SerializedName("pro_id") @Expose var professionId:String?=null,
    @SerializedName("pro_name") @Expose var professionName:String?=null,


    // Route Setting
    @SerializedName("co_route_start_location") @Expose var companyStartAddress:String?=null,
    @SerializedName("co_route_end_location") @Expose var companyEndAddress:String?=null,
    @SerializedName("start_location_status") @Expose var startGeocodeStatus:Int?=null,
    @SerializedName("end_location_status") @Expose var endGeocodeStatus:Int?=null,
    @SerializedName("start_location_geo") @Expose var startGeocode:LocationGeocode?=null,
    @SerializedName("end_location_geo") @Expose var endGeocode:LocationGeocode?=null,

    // Invoice/Estimate Settings
    @Expose @SerializedName("company_inv_notes") val invoiceNotes:String="",
    @Expose @SerializedName("company_inv_terms") val invoiceTerms:String="",

) {
    // Joins first and last name with one space through string templates, which print a null as the
    // text "null": first "Ann" with no last name gives "Ann null", and both missing gives "null
    // null".
    fun getUserName():String{ return "${userFirstName} ${userLastName}" }

    // Declared in the class body rather than the constructor, so Gson still fills it from
    // "currency_unicode", but equals, hashCode, toString and copy ignore it. Being private, it is
    // read only through currencyChar.
    @SerializedName("currency_unicode") @Expose private var currencyUnicode:String?=null
    // Recomputed on every read: the raw string goes to parseUnicodeChar and that result is turned
    // into a String. The !! throws a NullPointerException whenever "currency_unicode" was absent
    // or null, so read this only after a response known to carry that key.
    val currencyChar:String get() = parseUnicodeChar(currencyUnicode!!).toString()

}
