package a9;

/** Stand-in name of a Kotlin coroutine continuation: it is kotlin.coroutines.Continuation. */
public interface m_2 extends kotlin.coroutines.Continuation<Object> {
}
