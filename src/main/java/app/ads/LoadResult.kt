package app.ads

/** An ad load's outcome, mapped to a result kind by [AdsUtils.mapLoadResult]. */
interface LoadResult
