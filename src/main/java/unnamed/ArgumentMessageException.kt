/*
 * An IllegalArgumentException subtype that carries only the given message.
 */
package unnamed

class ArgumentMessageException(msg: String) : IllegalArgumentException(msg)
