package app.ads

import app.requests.RequestParams
import app.requests.ResponseParams
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/** Values the loaders answer from, keyed by name, and when each remote config was last fetched. */
object AdsLoadStore {
    @JvmField val values = ConcurrentHashMap<String, Any>()
    @JvmField val fetchedAt = ConcurrentHashMap<String, Long>()
}

private fun lookup(key: String): Result<Any?> =
    AdsLoadStore.values[key]?.let { Result.success(it) } ?: Result.failure(NoSuchElementException("Nothing stored for $key"))

fun loadSpeculativeConfig(name: String, version: String): Result<Any?> = lookup("$name/$version")

fun loadCachedValue(name: String): Result<Any?> = lookup(name)

fun loadRemoteConfig(name: String, key: String, utils: AdsUtils): Result<Any?> =
    lookup("$name/$key").onSuccess { AdsLoadStore.fetchedAt["$name/$key"] = utils.getElapsedRealtime() }

/** The request URL: the ad unit with its parameters as a query. */
fun loadAdRequest(adUnitId: String, params: RequestParams): Result<Any?> = runCatching {
    require(adUnitId.isNotEmpty()) { "Empty ad unit id" }
    if (params.values.isEmpty()) adUnitId
    else adUnitId + "?" + params.values.entries.joinToString("&") { (k, v) -> URLEncoder.encode(k, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
}

/** The response body parsed as JSON, tagged with its ad unit id. */
fun loadAdResponse(adUnitId: String, response: ResponseParams): Result<Any?> = runCatching {
    JSONObject(response.body).put("ad_unit_id", adUnitId)
}
