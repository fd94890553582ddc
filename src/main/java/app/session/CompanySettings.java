/*
 * Names the Hawk keys under which SessionStore keeps company details and invoice settings.
 * saveCompany writes most of them, saveInvoiceSettings writes the four invoice keys, and the
 * getters read them back under the same names.
 */
package app.session;

public interface CompanySettings {
    public static final String COMPANY_ID_KEY = "companyId";
    public static final String CURRENCY_KEY = "currency";
    public static final String COUNTRY_KEY = "companyCountry";
    public static final String EMAIL_KEY = "companyEmail";
    public static final String NAME_KEY = "name";
    public static final String LOGO_KEY = "logo";
    public static final String TIME_FORMAT_KEY = "timeFormat";
    public static final String MONEY_FORMAT_KEY = "moneyFormat";
    public static final String DATE_FORMAT_KEY = "dateFormat";
    public static final String TIME_ZONE_KEY = "timeZone";
    /**
     * These three strings equal the user keys in LoginSession, so values written through them in
     * saveCompany are the ones SessionStore's user getters read; renaming either side splits them
     * into separate entries.
     */
    public static final String USER_ROLE_KEY = "userRole";
    public static final String USER_ID_KEY = "userId";
    public static final String USER_NAME_KEY = "userName";
    public static final String PACKAGE_NAME_KEY = "pkg";
    public static final String ACCOUNT_TYPE_KEY = "accountType";
    public static final String DECIMAL_SEPARATOR_KEY = "dSeparator";
    public static final String T_SEPARATOR_KEY = "tSeparator";
    public static final String CREATE_INVOICE_KEY = "createInvoice";
    public static final String SEND_INVOICE_KEY = "sendInvoice";
    public static final String SEND_INVOICE_METHOD_KEY = "sendInvoiceMethod";
    public static final String AUTO_CHARGE_INVOICE_KEY = "autoChargeInvoice";
    public static final String STAMPS_KEY_KEY = "stampsKey";
    public static final String SMS_SERVICE_ENABLED_KEY = "smsService";
    public static final String WEEK_START_KEY = "weekStart";
    public static final String START_ADDRESS_KEY = "companyStartAddress";
    public static final String END_ADDRESS_KEY = "companyEndAddress";

}
