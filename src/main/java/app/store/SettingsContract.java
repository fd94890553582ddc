/*
 * Declares the stored session: setters and getters for the four credentials, read-only user
 * fields, company values saved from a Company object and read back one by one, invoice settings,
 * and a clear call.
 */
package app.store;

import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.InvoiceSettings;

/**
 * The stored session: credentials, the signed-in user and the company settings.
 */
public interface SettingsContract {
    void setEmail(String email);
    void setKey(String key);
    void setPassword(String password);
    void setToken(String token);
    String getEmail();
    String getKey();
    String getPassword();
    String getToken();
    String getUserId();
    String getUserName();
    String getUserRole();
    void clear();
    void saveCompany(Company company);
    String getLogo();
    String getName();
    int getCreateInvoice();
    String getCompanyId();
    void saveInvoiceSettings(InvoiceSettings settings);
}
