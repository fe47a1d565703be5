package app.io;

/** Maps a file of a tree and its depth (root: 0) to the element handed out. */
public interface TreeTransform extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
