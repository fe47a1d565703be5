package codec;

/** Stand-in for a key-stream generator: fills the key bytes of a block. */
public interface KeyStream {
    void fill(int block, byte[] key);
}
