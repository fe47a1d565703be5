package app.dispatch

/** Resolves a warning type number to its value. */
interface ValueResolver {
    fun getWarningType(warningType: Int): Any
}
