package unnamed

/** Suspend predicate that accepts every non-null value. */
val notNullPredicate: suspend (Any?) -> Boolean = { it != null }
