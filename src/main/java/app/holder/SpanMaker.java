package app.holder;

/** Makes the spans set on emoji. */
public interface SpanMaker {
}
