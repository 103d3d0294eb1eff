package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.Retrofit;

/** The app's ApiService and converter against the backend stand-in: the server's shapes and the models meet. */
public class BackendStandInApiTest {
    private BackendStandIn server;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = BackendStandIn.start(0);
        api = api(server);
    }

    /** Wired as NetworkModule wires the API client, with the address setting pointing at the stand-in. */
    static ApiService api(BackendStandIn server) {
        return new Retrofit.Builder().baseUrl(server.url())
                .addConverterFactory(new JsonConverterFactory(MediaType.Companion.get("application/json"),
                        new LazyFormatLambda(LazyFactory.create(new ProviderLambda(9)), 13)))
                .build().create(ApiService.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void logInGivesTokensAndTheUser() throws Exception {
        AuthResponse response = (AuthResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.login("radio", new LoginRequest("reza@example.com", 3, "secret1"), continuation));
        assertNotNull(response.accessToken);
        assertEquals("u1", response.user.id);
    }

    @Test
    public void mediaListIsFilteredByAudioType() throws Exception {
        MediaPage page = (MediaPage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getMedia(1, 20, "AUDIO", "SOKHANRANI", null, null, null, null, null, "radio",
                        continuation));
        List<String> titles = new ArrayList<>();
        for (Object track : page.items) {
            titles.add(((Track) track).title);
        }
        assertEquals(List.of("Patience"), titles);
    }

    @Test
    public void mediaCommentsComeWithTheirReplies() throws Exception {
        List<?> comments = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> api.getMediaComments("a1", "radio", continuation));
        CommentItem first = (CommentItem) comments.get(0);
        assertEquals("Beautiful voice", first.text);
        assertEquals("Thank you", first.getReplies().get(0).text);
        assertTrue(first.isApproved());
    }
}
