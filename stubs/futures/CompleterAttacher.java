package futures;

/** Stand-in for AndroidX concurrent-futures' Resolver: starts the work that will complete the completer. */
public interface CompleterAttacher {
    Object attachCompleter(ResultCompleter completer);
}
