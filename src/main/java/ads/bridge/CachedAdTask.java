/*
 * Fetches a payload from a URL as a background task, unwraps it, caches it, and delivers the
 * outcome to a ResultCallback through a posted ResultTask. execute reads the shared NetworkMonitor
 * first. When offline, or when a request fails after connectivity drops, it queues a RetryTask on
 * the monitor's pendingTasks instead of reporting failure. On a 200 response, decryptPayload turns
 * the JSON body into text, which is stored under cacheKey with a timestamp under a derived key.
 * Some 403/404 responses clear a variant flag on the CacheRequest and reload through
 * CacheManager.load. Other failures deliver null.
 */
package ads.bridge;

import android.text.TextUtils;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Calendar;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

import text.TextJoiner;

public final class CachedAdTask extends SdkTask {
    public final CacheRequest request;

    public final String cacheKey;
    public final CacheManager cacheManager;

    public final ResultCallback callback;

    public final String url;

    public CachedAdTask(CacheManager cacheManager, String url, CacheRequest request, String cacheKey, ResultCallback callback) {
        this.cacheManager = cacheManager;
        this.url = url;
        this.request = request;
        this.cacheKey = cacheKey;
        this.callback = callback;
    }

    /**
     * Returns the input unchanged when the JSON has no value under the data key, so plain payloads
     * pass through. Otherwise it hex-decodes the IV and salt fields, derives a 256-bit key from
     * CacheManager.KEY_PASSWORD with one iteration, decrypts the Base64 data, and gunzips the
     * result when needed. Decryption failures are logged and give an empty string. Non-JSON input
     * still throws JSONException from the constructor.
     */
    public static String decryptPayload(String encryptedPayload) throws JSONException {
        Cipher cipher;
        JSONObject json = new JSONObject(encryptedPayload);
        String dataKey = StringFog.decrypt("", "");
        String encoded = json.optString(dataKey);
        if (TextUtils.isEmpty(encoded)) {
            return encryptedPayload;
        }
        byte[] decrypted = null;
        String ivHex = json.optString(StringFog.decrypt("", ""));
        String saltHex = json.optString(StringFog.decrypt("", ""));
        String password = CacheManager.KEY_PASSWORD;
        String tag = Tags.CACHE;
        try {
            // Base64 flag 0 is DEFAULT. If the decoded data is shorter than 16 bytes, copyOfRange
            // throws, and the outer catch logs it, leaving decrypted null.
            byte[] decode = Base64.decode(encoded.getBytes(), 0);
            // the first 16 bytes of the decoded data are skipped
            byte[] paylodBytes = Arrays.copyOfRange(decode, 16, decode.length);
            InputStream cipherInputStream = null;
            try {
                // Each pair of hex characters becomes one byte, e.g. "0aff" gives 0x0A and 0xFF.
                // With an odd length, e.g. 3 characters, the array has 1 slot and the second
                // pair's charAt throws, which the inner catch logs.
                byte[] iv = new byte[(ivHex.length() / 2)];
                for (int j = 0; j < ivHex.length(); j += 2) {
                    iv[j / 2] = (byte) ((Character.digit(ivHex.charAt(j), 16) << 4) + Character.digit(ivHex.charAt(j + 1), 16));
                }
                byte[] salt = new byte[(saltHex.length() / 2)];
                for (int j2 = 0; j2 < saltHex.length(); j2 += 2) {
                    salt[j2 / 2] = (byte) ((Character.digit(saltHex.charAt(j2), 16) << 4) + Character.digit(saltHex.charAt(j2 + 1), 16));
                }
                cipher = Cipher.getInstance(StringFog.decrypt("", ""));
                // Iteration count 1 and a key length of 256 bits are fixed here and must match
                // whatever produced the payload.
                PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                // Mode 2 is Cipher.DECRYPT_MODE. The IV spec uses only the first block-size bytes
                // of iv, so an IV shorter than one block throws and is caught below.
                cipher.init(2, SecretKeyFactory.getInstance(StringFog.decrypt("", ""), StringFog.decrypt("", "")).generateSecret(keySpec), new IvParameterSpec(iv, 0, cipher.getBlockSize()));
                cipherInputStream = new CipherInputStream(new ByteArrayInputStream(paylodBytes), cipher);
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies the decrypted stream in 8 KB chunks until read returns -1 at end of data.
                for (int read = cipherInputStream.read(buffer); read > -1; read = cipherInputStream.read(buffer)) {
                    outputStream.write(buffer, 0, read);
                }
                decrypted = outputStream.toByteArray();
                // Closes the stream on the success path. The catch path closes it in its finally
                // block instead.
                if (cipherInputStream != null) {
                    try {
                        cipherInputStream.close();
                    } catch (Throwable ignored) {
                    }
                }
            } catch (Throwable decryptError) {
                try {
                    // Logs the failure without rethrowing, so decrypted stays null and the method
                    // returns an empty string.
                    ScriptBase.logError(tag, StringFog.decrypt("", ""), decryptError, false);
                } finally {
                    if (cipherInputStream != null) {
                        try {
                            cipherInputStream.close();
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        } catch (Throwable error) {
            ScriptBase.logError(tag, StringFog.decrypt("", ""), error, false);
        }
        // Null here covers every failure above. execute treats the empty result as a failed fetch.
        if (decrypted == null) {
            return "";
        }
        byte[] data = decrypted;
        // Only data beginning with that two-byte header is decompressed, and anything else is
        // decoded as-is. An IOException from gunzip or from the charset name is logged and gives
        // an empty string.
        try {
            // gzip magic bytes
            if (decrypted.length >= 2 && (decrypted[0] & 255) == 31 && (decrypted[1] & 255) == 139) {
                data = ScriptBase.gunzip(decrypted);
            }
            return new String(data, StringFog.decrypt("", ""));
        } catch (IOException e) {
            ScriptBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
            return "";
        }
    }

    @Override
    public final void execute() {
        String url = this.url;
        CacheRequest request = this.request;
        String cacheKey = this.cacheKey;
        ResultCallback callback = this.callback;
        // Reads connected under the monitor's lock, the same lock enqueueRetry holds while adding
        // to pendingTasks.
        NetworkMonitor monitor = this.cacheManager.network.monitor;
        boolean connected;
        synchronized (monitor) {
            connected = monitor.connected;
        }
        if (connected) {
            try {
                HttpResponse response = HttpClient.get(this.url);
                // A null response or any status other than 200 takes the failure path.
                if (response == null || response.status.code != 200) {
                    boolean missing = true;
                    // missing ends up true only for a 403 or 404. A null response leaves it false.
                    if (response == null || (response.status.code != 403 && response.status.code != 404)) {
                        missing = false;
                    }
                    // Connectivity is checked again, so a failure caused by going offline during
                    // the request is queued for retry rather than reported.
                    if (!this.cacheManager.network.monitor.isConnected()) {
                        enqueueRetry(request, callback);
                    } else if (!missing || !url.contains(StringFog.decrypt("", ""))) {
                        if (!missing || !url.endsWith(StringFog.decrypt("", ""))) {
                            // -1 stands in the log message for a missing response.
                            int i = response == null ? -1 : response.status.code;
                            ScriptBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url
                                    + StringFog.decrypt("", "") + i, null, false);
                            // Results reach the callback through a posted ResultTask rather than a
                            // direct call.
                            TaskRunner.post(new ResultTask(callback, null));
                            return;
                        }
                        request.suffixVariantEnabled = false;
                        // Reloads through CacheManager.load with the suffix variant off. The
                        // callback is handed on and is not called here.
                        this.cacheManager.load(request, callback);
                    } else {
                        request.hostVariantEnabled = false;
                        this.cacheManager.load(request, callback);
                    }
                } else {
                    String payload = response.body;
                    // A JSONException from a non-JSON body is caught below as a general exception.
                    String result = decryptPayload(payload);
                    // Text that the named charset cannot encode is rejected before the empty
                    // check.
                    if (!Charset.forName(StringFog.decrypt("", "")).newEncoder().canEncode(result)) {
                        ScriptBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url
                                + StringFog.decrypt("", ""), null, false);
                        TaskRunner.post(new ResultTask(callback, null));
                        return;
                    } else if (TextUtils.isEmpty(result)) {
                        ScriptBase.logError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + url, null, false);
                        TaskRunner.post(new ResultTask(callback, null));
                        return;
                    } else {
                        ObjectBridge storage = this.cacheManager.storage;
                        // Stores the payload first, then the current time in milliseconds under
                        // cacheKey plus a fixed suffix, recording when it was fetched.
                        storage.putCachedValue(cacheKey, result);
                        storage.putCachedValue(cacheKey + StringFog.decrypt("", ""), Long.toString(Calendar.getInstance().getTimeInMillis()));
                        TaskRunner.post(new ResultTask(callback, result));
                    }
                }
            } catch (Exception e) {
                // Exceptions from the request or from parsing are retried when offline, and
                // otherwise logged and reported as null.
                if (!this.cacheManager.network.monitor.isConnected()) {
                    enqueueRetry(request, callback);
                } else {
                    ScriptBase.logError(StringFog.decrypt("", ""), TextJoiner.join("", "", url), e, false);
                    TaskRunner.post(new ResultTask(callback, null));
                }
            }
        } else {
            enqueueRetry(request, callback);
        }
    }

    /**
     * Queues a RetryTask that refers back to this task on the monitor's pendingTasks under the
     * monitor lock. This method does not run it, so the callback gets no result until it does.
     */
    public final void enqueueRetry(CacheRequest request, ResultCallback callback) {
        NetworkMonitor monitor = this.cacheManager.network.monitor;
        RetryTask retryTask = new RetryTask(this, request, callback, 1);
        synchronized (monitor) {
            monitor.pendingTasks.add(retryTask);
        }
    }
}
