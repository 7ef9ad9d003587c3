/*
 * Process-wide SecureRandom instance, created once when the object is first accessed.
 */
package unnamed

import java.security.SecureRandom

object SecureRandomHolder {
  val secureRandom = SecureRandom()
}
