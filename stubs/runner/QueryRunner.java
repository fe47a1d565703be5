package runner;

import ads.bridge.Query;
import ads.bridge.QueryOptions;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Stand-in for the SDK's query runner: walks maps and lists under a source and collects the leaf items
 * whose text matches one of the patterns, within the depth, index and count limits.
 */
public class QueryRunner {
    public void runQuery(Object source, Query query, int depth, Object parent) {
        QueryOptions options = (QueryOptions) query.builder.options;
        if (options.maxDepth >= 0 && depth > options.maxDepth) {
            return;
        }
        if (source instanceof Map) {
            for (Object value : ((Map) source).values()) {
                runQuery(value, query, depth + 1, source);
            }
        } else if (source instanceof List) {
            List list = (List) source;
            for (int i = 0; i < list.size(); i++) {
                if ((options.minIndex < 0 || i >= options.minIndex) && (options.maxIndex < 0 || i <= options.maxIndex)) {
                    runQuery(list.get(i), query, depth + 1, source);
                }
            }
        } else if (source != null && (options.minDepth < 0 || depth >= options.minDepth)
                && (options.maxResults < 0 || query.results.size() < options.maxResults)) {
            String text = query.builder.reader.read(source);
            for (Object pattern : options.patterns) {
                if (Pattern.compile(String.valueOf(pattern)).matcher(text).find()) {
                    if (query.collectResults) {
                        query.results.add(source);
                    }
                    return;
                }
            }
        }
    }
}
