package app.config

/** The user's settings: each key with its value and the text it was set with. */
class UserConfig {
    val entries = HashMap<String?, List<String?>>()

    fun update(key: String?, value: String?, text: String) {
        entries[key] = listOf(value, text)
    }
}
