package unnamed

// Marks per result-screen key ("item index:format id"); a format handed to the system's
// download manager is marked TRUE. Every write recomposes the screen.
class FormatPreferences {
    private val marks = SnapshotStateMap()

    fun get(key: String): Boolean? = marks.get(key) as Boolean?

    fun set(key: String, value: Boolean) {
        marks.put(key, value)
    }
}
