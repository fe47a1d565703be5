package j2;

import androidx.work.impl.WorkDatabase_Impl;

/** Stand-in for a Room entity adapter of the WorkManager database (kind 0 worktag, 6 dependency). */
public final class b_2 {
    public final WorkDatabase_Impl a;
    public final int b;

    public b_2(WorkDatabase_Impl database, int kind) {
        this.a = database;
        this.b = kind;
    }
}
