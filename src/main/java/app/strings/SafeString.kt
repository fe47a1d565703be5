package app.strings

/** A string marked as safe to pass on unchanged. */
class SafeString(private val value: String) : CharSequence by value {
    override fun toString(): String = value
}
