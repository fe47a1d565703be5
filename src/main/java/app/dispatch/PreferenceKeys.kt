package app.dispatch

/** Preference keys the dispatch coroutines write. */
object PreferenceKeys {
    const val LABEL_KEY = "label"
}
