package ads.bridge;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;

import builder.QueryBuilder;
import runner.QueryRunner;

/**
 * Static helpers that script code calls with a raw argument list. Each one pulls typed arguments
 * with ScriptBase.getArgument, then either hands them to ScriptBase's matching helpers, runs a
 * query through the shared QueryRunner, or decodes gzip data given in base64. Pattern arguments
 * may be a single string or a list of strings.
 */
public final class ScriptFunctions extends ScriptBase {

    static {
        // Six decrypt calls run once when the class loads, and their results are discarded.
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public static int compareStrings(ArrayList arguments) {
        String stringArgument = ScriptBase.getArgument(arguments, 0, String.class);
        String value = ScriptBase.getArgument(arguments, 1, String.class);
        // The result is whatever ScriptBase.compareValues returns for arguments 0 and 1, in that
        // order.
        return ScriptBase.compareValues(stringArgument, value);
    }

    public static boolean isNonEmpty(ArrayList arguments) {
        return ScriptBase.isNonEmptyString(ScriptBase.getArgument(arguments, 0, String.class));
    }

    public static String findMatch(ArrayList arguments) {
        String text = ScriptBase.getArgument(arguments, 0, String.class);
        // The third argument is optional: with only two arguments the flag defaults to true. When
        // present it must be a Boolean.
        boolean flag = arguments.size() > 2 ? ScriptBase.getArgument(arguments, 2, Boolean.class) : true;

        Object pattern = arguments.get(1);
        if (pattern instanceof String) {
            return ScriptBase.matchPattern(text, ScriptBase.getArgument(arguments, 1, String.class), flag);
        }

        // A list of patterns is wrapped in a JSONArray and tried in order, and the first non-null
        // match is returned. For patterns ["a", "b"] where only "b" matches, the result comes from
        // "b". If no pattern matches, or the list is empty, the result is null.
        JSONArray array = new JSONArray(ScriptBase.getArgument(arguments, 1, List.class));
        for (int i = 0; i < array.length(); i++) {
            String result = ScriptBase.matchPattern(text, array.optString(i), flag);
            if (result != null) return result;
        }

        return null;
    }

    public static ArrayList fetchItems(ArrayList arguments) {
        Object source = ScriptBase.getArgument(arguments, 0, Object.class);
        List patterns = ScriptBase.getArgument(arguments, 1, List.class);
        int maxResults = ScriptBase.getArgument(arguments, 2, Integer.class);

        // The runner comes from the secondary field of the DataHolder singleton, so it must be set
        // before this call.
        QueryRunner runner = (QueryRunner) DataHolder.getInstance().secondary;
        ItemReader reader = new ItemReader(0);
        QueryBuilder queryBuilder = new QueryBuilder(20);
        QueryOptions options = (QueryOptions) queryBuilder.options;
        // Setting all four depth and index bounds to -1 leaves them unset for the query; the only
        // limits given are the patterns and maxResults.
        options.maxDepth = -1;
        options.minIndex = -1;
        options.maxIndex = -1;
        options.minDepth = -1;
        queryBuilder.reader = reader;
        queryBuilder.delegate = null;
        options.patterns = patterns;
        options.maxResults = maxResults;
        options.itemType = ItemReader.class;
        options.itemFilter = null;
        Query query = new Query(queryBuilder);
        // collectResults must be true, or query.results would not hold the matched items copied
        // below.
        query.collectResults = true;
        runner.runQuery(source, query, 0, null);

        // Results are copied into a new list, so the caller does not share the query's own
        // collection.
        return new ArrayList(query.results);
    }

    public static ArrayList collectMatches(ArrayList arguments) {
        String text = ScriptBase.getArgument(arguments, 0, String.class);

        Object pattern = arguments.get(1);
        if (pattern instanceof String) {
            // Matching here always passes false as the flag, unlike findMatch, whose flag defaults
            // to true.
            return ScriptBase.collectPatternMatches(text, ScriptBase.getArgument(arguments, 1, String.class), false);
        }
        JSONArray array = new JSONArray(ScriptBase.getArgument(arguments, 1, List.class));
        ArrayList allMatches = new ArrayList();

        // Matches from every pattern are concatenated in pattern order, so an item matched by two
        // patterns appears twice.
        for (int i = 0; i < array.length(); i++) {
            ArrayList matches = ScriptBase.collectPatternMatches(text, array.optString(i), false);
            allMatches.addAll(matches);
        }

        return allMatches;
    }

    public static String decompressBase64(ArrayList arguments) {
        String encoded = ScriptBase.getArgument(arguments, 0, String.class);
        if (encoded == null) return null;
        // Touches Dispatcher so that its static state is initialised
        Handler mainHandler = Dispatcher.mainHandler;
        // Returns null when called on the main looper, so the decoding work below runs only on
        // other threads.
        if (Looper.myLooper() == Looper.getMainLooper()) return null;
        if (!ScriptBase.isNonEmptyString(encoded)) return null;

        try {
            // The input is base64 text wrapping gzip data. Any decode, format or charset failure
            // is caught below and returns null.
            byte[] compressed = Base64.decode(encoded, Base64.DEFAULT);
            ByteArrayInputStream input = new ByteArrayInputStream(compressed);
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            try (GZIPInputStream stream = new GZIPInputStream(input)) {
                // The stream is read in 8 KB chunks until read returns -1. The try-with-resources
                // closes the gzip stream even if reading fails.
                byte[] buffer = new byte[8192];
                int bytesRead;
                while ((bytesRead = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            }
            input.close();
            // The bytes become a string in the charset named by the decrypted value.
            return new String(output.toByteArray(), StringFog.decrypt("", ""));
        } catch (Throwable error) {
            return null;
        }
    }

    public ScriptFunctions(int kind) {
        super(kind);
    }
}
