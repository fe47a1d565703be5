/*
 * Checks that ResultListener turns review task results and a Graph response into a resolve or
 * reject on a Capacitor plugin call. In onFailure, mode 0 prefixes rejections with the request
 * message and mode 1 with the launch message. The bridge's page sink records each answer in order.
 */
package callbacks;

import static org.junit.Assert.*;

import com.facebook.GraphResponse;
import com.getcapacitor.*;
import com.google.android.gms.tasks.Task;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResultListenerTest {
	private final List<String> page = new ArrayList<>();

	private ResultListener listener(int mode) {
		Bridge bridge = new Bridge(null, List.of());
		// Keeps the text from four characters after the first space, leaving only the outcome word
		// and its payload.
		bridge.setPage(line -> page.add(line.substring(line.indexOf(' ') + 4)));
		return new ResultListener(new PluginCall(bridge, "P", "1", "m", new JSObject()), mode);
	}

	@Test
	public void inAppReviewAndFacebookAnswerTheCall() throws Exception {
		Task<Object> ok = new Task<>();
		ok.trySetResult("info");
		listener(0).onComplete(ok);
		Task<Object> failed = new Task<>();
		failed.trySetException(new IllegalStateException("no store"));
		listener(0).onComplete(failed);
		listener(0).onSuccess(null);
		listener(0).onFailure(new Exception("a"));
		listener(1).onFailure(new Exception("b"));
		JSONObject me = new JSONObject().put("id", "42");
		// A non-null user object resolves under profile, and a response with an error rejects with
		// its message.
		listener(0).onCompleted(me, new GraphResponse(me, null));
		listener(0).onCompleted(null, new GraphResponse(null, "token expired"));
		assertEquals(List.of("resolved {}", "rejected Review request failed: no store", "resolved {}",
				"rejected Review request failed: a", "rejected Review launch failed: b",
				"resolved {\"profile\":{\"id\":\"42\"}}", "rejected token expired"), page);
	}
}
