package ads.bridge;

import java.util.ArrayList;

import builder.QueryBuilder;

/** A query being run: its builder (options, reader) and the items it found. */
public final class Query {
    public final QueryBuilder builder;
    public boolean collectResults;
    public final ArrayList results = new ArrayList();

    public Query(QueryBuilder builder) {
        this.builder = builder;
    }
}
