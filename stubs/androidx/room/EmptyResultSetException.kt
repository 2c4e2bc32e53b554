// Stand-in for androidx.room:room-rxjava2 (not served): thrown by Room-generated DAO code when a
// query for a single value finds no row.
package androidx.room

class EmptyResultSetException(message: String) : RuntimeException(message)
