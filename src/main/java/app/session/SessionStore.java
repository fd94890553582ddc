package app.session;

import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.InvoiceSettings;

import app.store.CacheContract;
import app.store.CompanyStore;
import app.store.SettingsContract;

import g.f.a.g_2;

public final class SessionStore implements LoginSession, TokenSession, SettingsContract, CacheContract, CompanySettings {

    private static SessionStore instance = null;

    private SessionStore() {
    }

    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }


    @Override
    public void setEmail(String email) {
        g_2.b(LoginSession.EMAIL_KEY, email);
    }

    @Override
    public void setKey(String key) {
        g_2.b(LoginSession.KEY_KEY, key);
    }

    @Override
    public void setPassword(String password) {
        g_2.b(LoginSession.PASSWORD_KEY, password);
    }

    @Override
    public void setToken(String token) {
        g_2.b(LoginSession.TOKEN_KEY, token);
    }

    @Override
    public String getEmail() {
        return (String) g_2.b(LoginSession.EMAIL_KEY);
    }

    @Override
    public String getKey() {
        return (String) g_2.b(LoginSession.KEY_KEY);
    }

    @Override
    public String getPassword() {
        return (String) g_2.b(LoginSession.PASSWORD_KEY);
    }

    public int getSendInvoice() {
        return (int) g_2.b(CompanySettings.SEND_INVOICE_KEY);
    }

    public int getSendInvoiceMethod() {
        return (int) g_2.b(CompanySettings.SEND_INVOICE_METHOD_KEY);
    }

    @Override
    public String getToken() {
        return (String) g_2.b(TokenSession.TOKEN_KEY);
    }

    @Override
    public String getUserId() {
        return (String) g_2.b(LoginSession.USER_ID_KEY);
    }

    @Override
    public String getUserName() {
        return (String) g_2.b(LoginSession.USER_NAME_KEY);
    }

    @Override
    public String getUserRole() {
        return (String) g_2.b(LoginSession.USER_ROLE_KEY);
    }

    @Override
    public void clear() {
        g_2.a();
    }

    @Override
    public void saveCompany(Company company) {

        CompanyStore.setCompany(company);
        g_2.b(CompanySettings.COMPANY_ID_KEY, company.getCompanyId());
        g_2.b(CompanySettings.TIME_ZONE_KEY, company.getCompanyTimeZone());
        g_2.b(CompanySettings.DATE_FORMAT_KEY, company.getCompanyDateFormat());
        g_2.b(CompanySettings.TIME_FORMAT_KEY, company.getCompanyTimeFormat());
        g_2.b(CompanySettings.MONEY_FORMAT_KEY, company.getCompanyMoneyFormat());
        g_2.b(CompanySettings.DECIMAL_SEPARATOR_KEY, company.getCompanyDecimalSeparator());
        g_2.b(CompanySettings.T_SEPARATOR_KEY, company.getCompanyTSeparator());
        g_2.b(CompanySettings.CURRENCY_KEY, company.getCompanyCurrency());
        g_2.b(CompanySettings.LOGO_KEY, company.getCompanyLogo());
        g_2.b(CompanySettings.EMAIL_KEY, company.getCompanyEmail());
        g_2.b(CompanySettings.NAME_KEY, company.getCompanyName());
        g_2.b(CompanySettings.USER_ROLE_KEY, company.getUserRole());
        g_2.b(CompanySettings.USER_ID_KEY, company.getUserId());
        g_2.b(CompanySettings.USER_NAME_KEY, company.getUserName());
        g_2.b(CompanySettings.PACKAGE_NAME_KEY, company.getCompanyPackage());
        g_2.b(CompanySettings.ACCOUNT_TYPE_KEY, company.getCompanyAccountType());
        g_2.b(CompanySettings.COUNTRY_KEY, company.getCompanyCountry());
        g_2.b(CompanySettings.STAMPS_KEY_KEY, company.getCompanyStamps());
        g_2.b(CompanySettings.SMS_SERVICE_ENABLED_KEY, company.getSmsServiceEnabled());
        g_2.b(CompanySettings.WEEK_START_KEY, company.getCompanyWeekStart());
        g_2.b(CompanySettings.START_ADDRESS_KEY, company.getCompanyStartAddress());
        g_2.b(CompanySettings.END_ADDRESS_KEY, company.getCompanyEndAddress());
    }

    @Override
    public String getLogo() {
        return (String) g_2.b(CompanySettings.LOGO_KEY);
    }

    @Override
    public String getName() {
        return (String) g_2.b(CompanySettings.NAME_KEY);
    }


    @Override
    public int getCreateInvoice() {
        return (int) g_2.b(CompanySettings.CREATE_INVOICE_KEY);
    }

    @Override
    public String getCompanyId() {
        return (String) g_2.b(CompanySettings.COMPANY_ID_KEY);
    }

    @Override
    public void saveInvoiceSettings(InvoiceSettings settings) {
        g_2.b(CompanySettings.CREATE_INVOICE_KEY, settings.getInvoiceSettingsCreateInvoice());
        g_2.b(CompanySettings.SEND_INVOICE_KEY, settings.getInvoiceSettingsSendInvoice());
        g_2.b(CompanySettings.SEND_INVOICE_METHOD_KEY, settings.getInvoiceSettingsSendMethod());
        g_2.b(CompanySettings.AUTO_CHARGE_INVOICE_KEY, settings.getInvoiceSettingsAutoCharge());
    }

}
