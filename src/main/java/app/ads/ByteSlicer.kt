package app.ads

/** Copies [offset] bytes of [bytes] from [start]. */
interface ByteSlicer {
    fun copyRange(bytes: ByteArray, start: Int, offset: Int): ByteArray
}
