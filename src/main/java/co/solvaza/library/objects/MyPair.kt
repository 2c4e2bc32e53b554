package co.solvaza.library.objects

/**
 * A key and its value; unlike Pair, [second] can be replaced, so a fetched remote config value is
 * written back into the entry that declared its default.
 */
data class MyPair<A, B>(val first: A, var second: B)
