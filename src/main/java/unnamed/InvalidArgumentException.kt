/*
 * Thrown for invalid arguments; handlers that catch IllegalArgumentException also catch it.
 */
package unnamed

class InvalidArgumentException(message: String) : IllegalArgumentException(message)
