/*
 * Connects JsonConverterFactory to Retrofit the same way NetworkModule does and checks the
 * decoding rules against MockWebServer replies. Absent optional fields take their defaults,
 * unknown keys are skipped, list items decode to their type, and a missing required field throws
 * MissingFieldException. setUp also creates ApiService with eager validation, so every test here
 * fails if any endpoint lacks a converter.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;

import kotlinx.serialization.MissingFieldException;
import okhttp3.MediaType;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public class JsonConverterFactoryTest {
    /**
     * These endpoints exist only to decode into the app's response types; their paths do not
     * matter, because the server replies to requests in enqueue order.
     */
    interface Api {
        @GET("page")
        Call<ProfileListPagination> page();

        @GET("ledger")
        Call<WalletLedgerResponse> ledger();

        @POST("login")
        Call<AuthResponse> login(@Body LoginRequest body);
    }

    private final MockWebServer server = new MockWebServer();
    /**
     * Assigned in setUp, after the server has started.
     */
    private Api api;

    @Before
    public void setUp() throws IOException {
        server.start();
        // Wired as NetworkModule wires the API client.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(new JsonConverterFactory(MediaType.Companion.get("application/json"),
                        new LazyFormatLambda(LazyFactory.create(new ProviderLambda(9)), 13)))
                // Every endpoint is parsed in create(), each with a converter for its reply and body types.
                .validateEagerly(true)
                .build();
        api = retrofit.create(Api.class);
        // Every ApiService endpoint finds the converters of its reply and body types.
        retrofit.create(ApiService.class);
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    @Test
    public void missingOptionalFieldsTakeTheirDefaults() throws IOException {
        server.enqueue(new MockResponse().setBody("{\"page\":3,\"total\":57}"));
        ProfileListPagination page = api.page().execute().body();
        assertEquals(3, page.page);
        assertEquals(20, page.limit);
        assertEquals(57, page.total);
        // Neither limit nor pages is in the body, so 20 and 1 are defaults; pages is not derived
        // from total, which would give 3 for 57 items at 20 per page.
        assertEquals(1, page.pages);
    }

    @Test
    public void unknownKeysAreIgnored() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"accessToken\":\"t\",\"expiresIn\":60,\"user\":{\"id\":\"u1\",\"nickname\":\"x\"}}"));
        AuthResponse response = api.login(new LoginRequest("09120000000", 3, "secret")).execute().body();
        assertEquals("t", response.accessToken);
        assertEquals("u1", response.user.id);
        // The unknown "nickname" key is skipped, and the absent avatar decodes to null.
        assertNull(response.user.avatar);
        // The sent body holds only identifier and password, so LoginRequest's middle argument is
        // not written out.
        assertEquals("{\"identifier\":\"09120000000\",\"password\":\"secret\"}", server.takeRequest().getBody().readUtf8());
    }

    @Test
    public void listFieldsDecodeTheirItems() throws IOException {
        server.enqueue(new MockResponse().setBody("{\"entries\":[{\"id\":\"t1\",\"amountToman\":5000}]}"));
        WalletLedgerResponse ledger = api.ledger().execute().body();
        // The amount 5000 is decoded as a long inside a TransactionItem.
        assertEquals(5000L, ((TransactionItem) ledger.entries.get(0)).amountToman);
        assertNull(ledger.pagination);
    }

    @Test(expected = MissingFieldException.class)
    public void missingRequiredFieldFails() throws IOException {
        // The reply lacks fields that AuthResponse requires, so decoding throws instead of
        // returning a partly filled object.
        server.enqueue(new MockResponse().setBody("{\"user\":{\"email\":\"a@b.c\"}}"));
        api.login(new LoginRequest("a@b.c", 3, "secret")).execute();
    }
}
