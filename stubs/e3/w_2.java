package e3;

import java.io.BufferedReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the event-transport library's log response: the wait before the next request. */
public final class w_2 {
    public final long a;

    public w_2(long nextRequestMillis) {
        this.a = nextRequestMillis;
    }

    public static w_2 a(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) {
            text.append(line);
        }
        try {
            JSONObject json = new JSONObject(text.toString());
            return new w_2(Long.parseLong(json.optString("nextRequestWaitMillis", "0")));
        } catch (JSONException | NumberFormatException e) {
            throw new IOException(e);
        }
    }
}
