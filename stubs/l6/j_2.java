package l6;

/** Stand-in for DataStore's single-process coordinator: coordinates access to a storage's file. */
public class j_2 {
    public final v0.i_2 a;

    public j_2(v0.i_2 a) {
        this.a = a;
    }
}
