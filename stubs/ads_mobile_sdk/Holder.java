package ads_mobile_sdk;

/** Stand-in for an SDK value holder: a is the held holder (given by a()), d a held value. */
public class Holder {
    public Object a;
    public Object d;

    public Holder(Object a, Object d) {
        this.a = a;
        this.d = d;
    }

    public Holder a() {
        return (Holder) a;
    }
}
