package shared;

/** Stand-in for a constant mixer: combines its four ints plainly (xor). */
public final class Mixer {
    public static int mix(int a, int b, int c, int d) {
        return a ^ b ^ c ^ d;
    }
}
