package unnamed;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/** Test helper: what the backend stand-in kept of the app's requests (one of its lists, read under its lock). */
final class StandInRecords {
    private StandInRecords() {
    }

    /** Waits up to 10 s until the list holds at least count records, and returns a copy of it. */
    @SuppressWarnings("unchecked")
    static List<JSONObject> await(BackendStandIn server, String list, int count) throws Exception {
        Field field = BackendStandIn.class.getDeclaredField(list);
        field.setAccessible(true);
        List<JSONObject> copy = new ArrayList<>();
        for (int i = 0; i < 200 && copy.size() < count; i++) {
            if (i > 0) Thread.sleep(50);
            synchronized (server) {
                copy = new ArrayList<>((List<JSONObject>) field.get(server));
            }
        }
        return copy;
    }
}
