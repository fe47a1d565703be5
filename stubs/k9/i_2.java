package k9;

/** Stand-in for Kotlin's Sequence under its shrunk name. */
public interface i_2 extends kotlin.sequences.Sequence {
}
