package unnamed

/**
 * The map with each key and value written as a string; a null becomes "null".
 */
fun Map<*, *>.toStringMap(): Map<String, String> =
    entries.associate { it.key.toString() to it.value.toString() }
