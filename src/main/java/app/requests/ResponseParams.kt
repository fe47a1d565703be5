package app.requests

/** The body of an ad response. */
data class ResponseParams(val body: String)
