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

    public static SessionStore getInstance() {
        if (instance == null) {
            instance = new SessionStore();
        }
        return instance;
    }


    @Override
    public void setEmail(String email) {
        Hawk.b(LoginSession.EMAIL_KEY, email);
    }

    @Override
    public void setKey(String key) {
        Hawk.b(LoginSession.KEY_KEY, key);
    }

    @Override
    public void setPassword(String password) {
        Hawk.b(LoginSession.PASSWORD_KEY, password);
    }

    @Override
    public void setToken(String token) {
        Hawk.b(LoginSession.TOKEN_KEY, token);
    }

    @Override
    public String getEmail() {
        return (String) Hawk.b(LoginSession.EMAIL_KEY);
    }

    @Override
    public String getKey() {
        return (String) Hawk.b(LoginSession.KEY_KEY);
    }

    @Override
    public String getPassword() {
        return (String) Hawk.b(LoginSession.PASSWORD_KEY);
    }

    public int getSendInvoice() {
        return (int) Hawk.b(CompanySettings.SEND_INVOICE_KEY);
    }

    public int getSendInvoiceMethod() {
        return (int) Hawk.b(CompanySettings.SEND_INVOICE_METHOD_KEY);
    }

    @Override
    public String getToken() {
        return (String) Hawk.b(TokenSession.TOKEN_KEY);
    }

    @Override
    public String getUserId() {
        return (String) Hawk.b(LoginSession.USER_ID_KEY);
    }

    @Override
    public String getUserName() {
        return (String) Hawk.b(LoginSession.USER_NAME_KEY);
    }

    @Override
    public String getUserRole() {
        return (String) Hawk.b(LoginSession.USER_ROLE_KEY);
    }

    @Override
    public void clear() {
        Hawk.a();
    }

    @Override
    public void saveCompany(Company company) {

        CompanyStore.setCompany(company);
        Hawk.b(CompanySettings.COMPANY_ID_KEY, company.getCompanyId());
        Hawk.b(CompanySettings.TIME_ZONE_KEY, company.getCompanyTimeZone());
        Hawk.b(CompanySettings.DATE_FORMAT_KEY, company.getCompanyDateFormat());
        Hawk.b(CompanySettings.TIME_FORMAT_KEY, company.getCompanyTimeFormat());
        Hawk.b(CompanySettings.MONEY_FORMAT_KEY, company.getCompanyMoneyFormat());
        Hawk.b(CompanySettings.DECIMAL_SEPARATOR_KEY, company.getCompanyDecimalSeparator());
        Hawk.b(CompanySettings.T_SEPARATOR_KEY, company.getCompanyTSeparator());
        Hawk.b(CompanySettings.CURRENCY_KEY, company.getCompanyCurrency());
        Hawk.b(CompanySettings.LOGO_KEY, company.getCompanyLogo());
        Hawk.b(CompanySettings.EMAIL_KEY, company.getCompanyEmail());
        Hawk.b(CompanySettings.NAME_KEY, company.getCompanyName());
        Hawk.b(CompanySettings.USER_ROLE_KEY, company.getUserRole());
        Hawk.b(CompanySettings.USER_ID_KEY, company.getUserId());
        Hawk.b(CompanySettings.USER_NAME_KEY, company.getUserName());
        Hawk.b(CompanySettings.PACKAGE_NAME_KEY, company.getCompanyPackage());
        Hawk.b(CompanySettings.ACCOUNT_TYPE_KEY, company.getCompanyAccountType());
        Hawk.b(CompanySettings.COUNTRY_KEY, company.getCompanyCountry());
        Hawk.b(CompanySettings.STAMPS_KEY_KEY, company.getCompanyStamps());
        Hawk.b(CompanySettings.SMS_SERVICE_ENABLED_KEY, company.getSmsServiceEnabled());
        Hawk.b(CompanySettings.WEEK_START_KEY, company.getCompanyWeekStart());
        Hawk.b(CompanySettings.START_ADDRESS_KEY, company.getCompanyStartAddress());
        Hawk.b(CompanySettings.END_ADDRESS_KEY, company.getCompanyEndAddress());
    }

    @Override
    public String getLogo() {
        return (String) Hawk.b(CompanySettings.LOGO_KEY);
    }

    @Override
    public String getName() {
        return (String) Hawk.b(CompanySettings.NAME_KEY);
    }


    @Override
    public int getCreateInvoice() {
        return (int) Hawk.b(CompanySettings.CREATE_INVOICE_KEY);
    }

    @Override
    public String getCompanyId() {
        return (String) Hawk.b(CompanySettings.COMPANY_ID_KEY);
    }

    @Override
    public void saveInvoiceSettings(InvoiceSettings settings) {
        Hawk.b(CompanySettings.CREATE_INVOICE_KEY, settings.getInvoiceSettingsCreateInvoice());
        Hawk.b(CompanySettings.SEND_INVOICE_KEY, settings.getInvoiceSettingsSendInvoice());
        Hawk.b(CompanySettings.SEND_INVOICE_METHOD_KEY, settings.getInvoiceSettingsSendMethod());
        Hawk.b(CompanySettings.AUTO_CHARGE_INVOICE_KEY, settings.getInvoiceSettingsAutoCharge());
    }

}
