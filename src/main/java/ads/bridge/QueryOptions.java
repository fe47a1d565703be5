package ads.bridge;

import java.util.List;

/** Limits of a query; -1 means no limit. */
public final class QueryOptions {
    public int maxDepth = -1;
    public int minDepth = -1;
    public int minIndex = -1;
    public int maxIndex = -1;
    public List patterns;
    public int maxResults = -1;
    public Class itemType;
    public Object itemFilter;
}
