package app.requests

/** Query parameters of an ad request. */
data class RequestParams(val values: Map<String, String>)
