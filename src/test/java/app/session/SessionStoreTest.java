package app.session;

import static org.junit.Assert.assertEquals;

import com.telbevan.data.models.content.Company;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SessionStoreTest {

    /** The company's own e-mail does not replace the e-mail that the confirm screen logs in with. */
    @Test
    public void savingTheCompanyKeepsTheLoginEmail() {
        SessionStore session = SessionStore.getInstance();
        session.setEmail("new@example.com");
        Company company = new Company();
        company.setCompanyEmail("office@example.com");
        session.saveCompany(company);
        assertEquals("new@example.com", session.getEmail());
    }
}
