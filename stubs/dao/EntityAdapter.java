package dao;

/** Stand-in for a Room entity adapter: its database and kind. */
public class EntityAdapter {
    public final Object database;
    public final int kind;

    public EntityAdapter(Object database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
