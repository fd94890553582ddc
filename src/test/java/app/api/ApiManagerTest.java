/*
 * Integration tests of the API client against the server replacement. Each call goes over HTTP to
 * the stub server, and Backend.await runs the main looper until the answer or error arrives. The
 * tests cover a successful and a refused login, list filters reaching the server, and a call
 * without a session token failing with an HttpException whose body parses to an error code.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.orhanobut.hawk.Hawk;
import com.telbevan.Backend;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.content.Service;
import com.telbevan.data.models.response.AuthenticationResponse;
import com.telbevan.data.models.response.ListWithPaginationResponse;
import com.telbevan.presentation.util.ApiErrorParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {

    @Before
    public void setUp() {
        Backend.start();
        // Clears Hawk storage before each test so values stored by an earlier test do not carry
        // over; the access-denied test expects that no token is stored.
        Hawk.deleteAll();
    }

    @Test
    public void loginReachesTheServerAndParsesItsAnswer() {
        AuthenticationResponse response =
                Backend.await(ApiProvider.getInstance().login("admin@example.com", "secret123"));

        assertEquals(Integer.valueOf(1), response.getStatus());
        assertFalse(response.getAuthentication().getToken().isEmpty());
        assertFalse(response.getAuthentication().getKey().isEmpty());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServerMessage() {
        AuthenticationResponse response =
                Backend.await(ApiProvider.getInstance().login("admin@example.com", "wrong"));

        assertEquals(Integer.valueOf(0), response.getStatus());
        assertFalse(response.getMessage().isEmpty());
    }

    @Test
    public void listParametersReachTheServer() {
        Backend.signIn("admin@example.com");
        ArrayList<Integer> types = new ArrayList<>();
        // Only type 2 is requested, so the single matching service in the sample data is the whole
        // answer.
        types.add(2);

        ListWithPaginationResponse<Service> response =
                Backend.await(ApiProvider.getInstance().getServiceList(1, null, types));

        assertEquals(1, response.getRecords().size());
        assertEquals("Mulch bag", response.getRecords().get(0).getItemName());
    }

    @Test
    public void callWithoutTokenGivesTheAccessDeniedError() {
        Throwable error = Backend.awaitError(ApiProvider.getInstance().getDashboard());

        assertTrue(error instanceof HttpException);
        ApiError apiError = ApiErrorParser.toApiError((HttpException) error);
        // The code comes from the parsed error body, not from the HTTP status.
        assertEquals(10030, apiError.getCode());
    }
}
