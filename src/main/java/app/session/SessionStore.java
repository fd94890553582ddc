/*
 * Keeps login credentials, the session token, company details and invoice settings in Hawk's
 * persistent key-value store, behind one lazily created singleton. Setters and save methods write
 * values under the key constants of the implemented interfaces, and getters read them back with a
 * cast to the expected type. Several constants from different interfaces share the same string, so
 * a value written under one name is read under another. clear wipes every Hawk entry at once.
 */
package app.session;

import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.InvoiceSettings;

import app.store.CacheContract;
import app.store.CompanyStore;
import app.store.SettingsContract;

import com.orhanobut.hawk.Hawk;

public final class SessionStore implements LoginSession, TokenSession, SettingsContract, CacheContract, CompanySettings {

    private static SessionStore instance = null;

    private SessionStore() {
    }

    /**
     * Creates the single instance on the first call and returns it afterwards; the object has no
     * fields, so all state lives in Hawk.
     */
    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }


    @Override
    public void setEmail(String email) {
        Hawk.put(LoginSession.EMAIL_KEY, email);
    }

    @Override
    public void setKey(String key) {
        Hawk.put(LoginSession.KEY_KEY, key);
    }

    @Override
    public void setPassword(String password) {
        Hawk.put(LoginSession.PASSWORD_KEY, password);
    }

    /**
     * Writes under LoginSession.TOKEN_KEY while getToken reads TokenSession.TOKEN_KEY; both are
     * the string token, so they address the same entry.
     */
    @Override
    public void setToken(String token) {
        Hawk.put(LoginSession.TOKEN_KEY, token);
    }

    @Override
    public String getEmail() {
        return (String) Hawk.get(LoginSession.EMAIL_KEY);
    }

    @Override
    public String getKey() {
        return (String) Hawk.get(LoginSession.KEY_KEY);
    }

    @Override
    public String getPassword() {
        return (String) Hawk.get(LoginSession.PASSWORD_KEY);
    }

    /**
     * The cast unboxes the stored value, so a call before saveInvoiceSettings has stored one
     * throws NullPointerException, because Hawk.get returns null for a missing key.
     */
    public int getSendInvoice() {
        return (int) Hawk.get(CompanySettings.SEND_INVOICE_KEY);
    }

    public int getSendInvoiceMethod() {
        return (int) Hawk.get(CompanySettings.SEND_INVOICE_METHOD_KEY);
    }

    @Override
    public String getToken() {
        return (String) Hawk.get(TokenSession.TOKEN_KEY);
    }

    /**
     * Reads the entry that saveCompany writes through CompanySettings.USER_ID_KEY, since both
     * constants are userId.
     */
    @Override
    public String getUserId() {
        return (String) Hawk.get(LoginSession.USER_ID_KEY);
    }

    @Override
    public String getUserName() {
        return (String) Hawk.get(LoginSession.USER_NAME_KEY);
    }

    @Override
    public String getUserRole() {
        return (String) Hawk.get(LoginSession.USER_ROLE_KEY);
    }

    /**
     * Removes every entry in Hawk, not only the login keys, so company settings and invoice
     * settings are gone too.
     */
    @Override
    public void clear() {
        Hawk.deleteAll();
    }

    /**
     * Stores the whole company in CompanyStore, then copies individual fields under their
     * CompanySettings keys so each value can be read on its own.
     */
    @Override
    public void saveCompany(Company company) {

        CompanyStore.setCompany(company);
        Hawk.put(CompanySettings.COMPANY_ID_KEY, company.getCompanyId());
        Hawk.put(CompanySettings.TIME_ZONE_KEY, company.getCompanyTimeZone());
        Hawk.put(CompanySettings.DATE_FORMAT_KEY, company.getCompanyDateFormat());
        Hawk.put(CompanySettings.TIME_FORMAT_KEY, company.getCompanyTimeFormat());
        Hawk.put(CompanySettings.MONEY_FORMAT_KEY, company.getCompanyMoneyFormat());
        Hawk.put(CompanySettings.DECIMAL_SEPARATOR_KEY, company.getCompanyDecimalSeparator());
        Hawk.put(CompanySettings.T_SEPARATOR_KEY, company.getCompanyTSeparator());
        Hawk.put(CompanySettings.CURRENCY_KEY, company.getCompanyCurrency());
        Hawk.put(CompanySettings.LOGO_KEY, company.getCompanyLogo());
        Hawk.put(CompanySettings.EMAIL_KEY, company.getCompanyEmail());
        Hawk.put(CompanySettings.NAME_KEY, company.getCompanyName());
        Hawk.put(CompanySettings.USER_ROLE_KEY, company.getUserRole());
        Hawk.put(CompanySettings.USER_ID_KEY, company.getUserId());
        Hawk.put(CompanySettings.USER_NAME_KEY, company.getUserName());
        Hawk.put(CompanySettings.PACKAGE_NAME_KEY, company.getCompanyPackage());
        Hawk.put(CompanySettings.ACCOUNT_TYPE_KEY, company.getCompanyAccountType());
        Hawk.put(CompanySettings.COUNTRY_KEY, company.getCompanyCountry());
        Hawk.put(CompanySettings.STAMPS_KEY_KEY, company.getCompanyStamps());
        Hawk.put(CompanySettings.SMS_SERVICE_ENABLED_KEY, company.getSmsServiceEnabled());
        Hawk.put(CompanySettings.WEEK_START_KEY, company.getCompanyWeekStart());
        Hawk.put(CompanySettings.START_ADDRESS_KEY, company.getCompanyStartAddress());
        Hawk.put(CompanySettings.END_ADDRESS_KEY, company.getCompanyEndAddress());
    }

    @Override
    public String getLogo() {
        return (String) Hawk.get(CompanySettings.LOGO_KEY);
    }

    @Override
    public String getName() {
        return (String) Hawk.get(CompanySettings.NAME_KEY);
    }


    /**
     * Same unboxing rule as getSendInvoice: saveInvoiceSettings must have run first.
     */
    @Override
    public int getCreateInvoice() {
        return (int) Hawk.get(CompanySettings.CREATE_INVOICE_KEY);
    }

    @Override
    public String getCompanyId() {
        return (String) Hawk.get(CompanySettings.COMPANY_ID_KEY);
    }

    /**
     * Writes the four invoice flags that getCreateInvoice, getSendInvoice and getSendInvoiceMethod
     * read back as ints.
     */
    @Override
    public void saveInvoiceSettings(InvoiceSettings settings) {
        Hawk.put(CompanySettings.CREATE_INVOICE_KEY, settings.getInvoiceSettingsCreateInvoice());
        Hawk.put(CompanySettings.SEND_INVOICE_KEY, settings.getInvoiceSettingsSendInvoice());
        Hawk.put(CompanySettings.SEND_INVOICE_METHOD_KEY, settings.getInvoiceSettingsSendMethod());
        Hawk.put(CompanySettings.AUTO_CHARGE_INVOICE_KEY, settings.getInvoiceSettingsAutoCharge());
    }

}
