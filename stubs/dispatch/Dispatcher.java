package dispatch;

/** Stand-in for a dispatcher of work. */
public interface Dispatcher {
}
