/*
 * Keeps one Company in a static field that every caller shares. setCompany must run before either
 * check, because both call getters on the stored company directly. isDefaultCompany holds only
 * when the name is "My Company" and the profession, first name and last name are all empty.
 */
package app.store;

import com.telbevan.data.models.content.Company;

public class CompanyStore {

    private static Company company;

    public static void setCompany(Company company) {
        CompanyStore.company = company;
    }

    public static boolean isDefaultCompany() {
        return company.getCompanyName().equals("My Company") &&
                company.getProfessionName().equals("") &&
                company.getUserFirstName().equals("") &&
                company.getUserLastName().equals("");
    }

    public static boolean isAddressIncomplete() {
        return company.getCompanyAddress1().equals("") || company.getCompanyCity().equals("") || company.getCompanyZip().equals("");
    }

    public static Company getCompany() {
        return company;
    }
}
