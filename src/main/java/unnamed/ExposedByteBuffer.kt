/*
 * Byte output stream that exposes its internal array through buffer.
 */
package unnamed

import java.io.ByteArrayOutputStream

class ExposedByteBuffer(initialCapacity: Int) : ByteArrayOutputStream(initialCapacity) {

    /**
     * Returns the live backing array, so only the first size() bytes hold written data.
     */
    val buffer: ByteArray
        get() = buf
}
