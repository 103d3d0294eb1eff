/*
 * Holds the wait time taken from a log upload response and parses it from a JSON object on a
 * BufferedReader. parse scans the top-level keys, skips the other values, and returns on the first
 * nextRequestWaitMillis. Equality and hashing use only that value.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long j) {
        this.nextRequestWaitMillis = j;
    }

    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        long nextLong;
        JsonReader jsonReader = new JsonReader(bufferedReader);
        // The finally block closes the JsonReader on every exit, including the early return and
        // both exception paths.
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // The value may be a JSON number or a quoted string, so 5000 and "5000" both
                    // give 5000. A non-numeric string throws NumberFormatException.
                    if (jsonReader.peek() != JsonToken.STRING) {
                        nextLong = jsonReader.nextLong();
                    } else {
                        nextLong = Long.parseLong(jsonReader.nextString());
                    }
                    return new LogResponse(nextLong);
                }
                jsonReader.skipValue();
            }
            // Reached when the object ends without the key, including for an empty object {}.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LogResponse) && this.nextRequestWaitMillis == ((LogResponse) obj).nextRequestWaitMillis) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.nextRequestWaitMillis;
        // Folds the 64-bit value into 32 bits by xoring its two halves, then xors in a fixed
        // constant.
        return ((int) (j ^ (j >>> 32))) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return SpacerHelper.appendLong(this.nextRequestWaitMillis, "}", sb);
    }
}
