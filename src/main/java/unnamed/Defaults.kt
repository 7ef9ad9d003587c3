/*
 * Holds one shared default constant whose value is zero.
 */
package unnamed

object Defaults {
    const val DEFAULT_VALUE = 0x0
}
