package builder;

import ads.bridge.ItemReader;
import ads.bridge.QueryOptions;

/** Stand-in for the SDK's query builder: holds the options, reader and delegate of a query. */
public final class QueryBuilder {
    public final int capacity;
    public Object options = new QueryOptions();
    public ItemReader reader;
    public Object delegate;

    public QueryBuilder(int capacity) {
        this.capacity = capacity;
    }
}
