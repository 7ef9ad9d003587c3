package unnamed

/** Suspend predicate that accepts every throwable. */
val acceptAnyThrowable: suspend (Throwable) -> Boolean = { true }
