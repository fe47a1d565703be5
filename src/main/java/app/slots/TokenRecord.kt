package app.slots

/** A token with its expiry time and result code. */
class TokenRecord(val token: String?, val expiresAt: Long?, val code: Int)
