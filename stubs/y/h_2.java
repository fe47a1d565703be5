package y;

/** Stand-in: the future completer under its short name; it is futures.ResultCompleter. */
public class h_2 extends futures.ResultCompleter {
}
