package unnamed

/**
 * The string with its first character in upper case.
 */
fun String.capitalizeWord(): String = replaceFirstChar { it.uppercaseChar() }
