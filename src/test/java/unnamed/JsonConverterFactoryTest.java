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
import retrofit2.http.GET;

public class JsonConverterFactoryTest {
    interface Api {
        @GET("page")
        Call<ProfileListPagination> page();

        @GET("me")
        Call<AuthUser> me();
    }

    private final MockWebServer server = new MockWebServer();
    private Api api;

    @Before
    public void setUp() throws IOException {
        server.start();
        // Wired as NetworkModule wires the API client.
        api = new Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(new JsonConverterFactory(MediaType.Companion.get("application/json"),
                        new LazyFormatLambda(LazyFactory.create(new ProviderLambda(9)), 13)))
                .build().create(Api.class);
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
        assertEquals(1, page.pages);
    }

    @Test
    public void unknownKeysAreIgnored() throws IOException {
        server.enqueue(new MockResponse().setBody("{\"id\":\"u1\",\"nickname\":\"x\",\"email\":\"a@b.c\"}"));
        AuthUser user = api.me().execute().body();
        assertEquals("u1", user.id);
        assertEquals("a@b.c", user.email);
        assertNull(user.avatar);
    }

    @Test(expected = MissingFieldException.class)
    public void missingRequiredFieldFails() throws IOException {
        server.enqueue(new MockResponse().setBody("{\"email\":\"a@b.c\"}"));
        api.me().execute();
    }
}
