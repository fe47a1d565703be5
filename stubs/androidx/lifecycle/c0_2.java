package androidx.lifecycle;

/** Stand-in for LiveData's MutableLiveData: j posts (keeps) the value. */
public class c0_2 {
    public volatile Object a;

    public void j(Object value) {
        a = value;
    }
}
