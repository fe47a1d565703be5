package na;

/** Stand-in: the network stack's checked runnable under its short name; it is netstack.IoRunnable. */
public interface z0_2 extends netstack.IoRunnable {
}
