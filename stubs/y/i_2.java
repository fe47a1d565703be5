package y;

/** Stand-in for AndroidX concurrent-futures' Resolver under its short name (method a). */
public interface i_2 {
    Object a(futures.ResultCompleter completer);
}
