package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import com.elbevex.app.ElbevexApp;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The radio video list: a page of the reels feed, and what a failed feed falls back to. */
public class VideoListLambdaTest extends StandInAppTest {
    private ApiService api;

    public VideoListLambdaTest() throws Exception {
    }

    @Before
    public void setUp() {
        api = ((ElbevexApp) RuntimeEnvironment.getApplication()).getContainer().apiService;
    }

    private List<String> ids(ApiService service, int offset) throws Exception {
        RadioRepository repository = new RadioRepository(service, new RequestCache());
        List<?> items = (List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new VideoListLambda(repository, 10, offset, "s", null).invoke(continuation));
        List<String> ids = new ArrayList<>();
        for (Object track : items) {
            ids.add(((Track) track).id);
        }
        ids.sort(null);
        return ids;
    }

    /** The same API, except that the reels feed fails. */
    private ApiService feedDown() {
        return (ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getReelsFeed")) {
                        throw new IllegalStateException("feed down");
                    }
                    try {
                        return method.invoke(api, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    @Test
    public void listIsAPageOfTheReelsFeed() throws Exception {
        assertEquals(List.of("a4", "v1", "v2"), ids(api, 0));
    }

    @Test
    public void failedFeedFallsBackToTheVideosOnTheFirstPage() throws Exception {
        assertEquals(List.of("v1", "v2"), ids(feedDown(), 0));
    }

    @Test
    public void failedFeedGivesNothingOnLaterPages() throws Exception {
        assertEquals(List.of(), ids(feedDown(), 10));
    }
}
