package app.io;

/** Maps a file of a tree and its depth (root: 0) to the element handed out. */
public interface TreeTransform extends c9.p_2 {
}
