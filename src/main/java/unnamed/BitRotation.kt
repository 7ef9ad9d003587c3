package unnamed

/**
 * Performs a bitwise rotate left operation on this [Byte] number. Shifts every bit of the binary representation of this number left by [bitCount] positions.
 * [bitCount] is calculated modulo [Byte.SIZE_BITS], which is 8, so it should be in the range `0..7`.
 * A rotation by zero, 8 or a multiple of 8 leaves this number as it is.
 */
@SinceKotlin("1.6")
@WasExperimental(markerClass = [ExperimentalStdlibApi::class])
public infix fun Byte.rotateLeft(bitCount: Int): Byte {
    // Masking with 7 gives bitCount mod 8, always nonnegative. For example, -1 becomes 7 and 9
    // becomes 1.
    val i = bitCount and (Byte.SIZE_BITS - 1)
    // Masking to unsigned stops sign-extension bits from shifting into the result. Byte 0x81
    // becomes 129, not -127.
    val thisInt = this.toInt() and 0xFF
    // With i = 0 the right shift is by 8, which yields 0, so the input comes back unchanged.
    // Example: 0x81 rotateLeft 1 gives 0x102 or 0x01 = 0x103, and toByte keeps 0x03.
    return ((thisInt shl i) or (thisInt ushr (Byte.SIZE_BITS - i))).toByte()
}
/**
 * Performs a bitwise rotate right operation on this [Byte] number. Shifts every bit of the binary representation of this number right by [bitCount] positions.
 * [bitCount] is calculated modulo [Byte.SIZE_BITS], which is 8, so it should be in the range `0..7`.
 * A rotation by zero, 8 or a multiple of 8 leaves this number as it is.
 */
@SinceKotlin("1.6")
@WasExperimental(markerClass = [ExperimentalStdlibApi::class])
public infix fun Byte.rotateRight(bitCount: Int): Byte {
    val i = bitCount and (Byte.SIZE_BITS - 1)
    val thisInt = this.toInt() and 0xFF
    // Example: 0x81 rotateRight 1 gives 0x40 or 0x4080 = 0x40C0, and toByte keeps 0xC0. Bits
    // pushed above bit 7 are dropped by toByte.
    return ((thisInt ushr i) or (thisInt shl (Byte.SIZE_BITS - i))).toByte()
}
/**
 * Performs a bitwise rotate left operation on this [Short] number. Shifts every bit of the binary representation of this number left by [bitCount] positions.
 * [bitCount] is calculated modulo [Short.SIZE_BITS], which is 16, so it should be in the range `0..15`.
 * A rotation by zero, 16 or a multiple of 16 leaves this number as it is.
 */
@SinceKotlin("1.6")
@WasExperimental(markerClass = [ExperimentalStdlibApi::class])
public infix fun Short.rotateLeft(bitCount: Int): Short {
    val i = bitCount and (Short.SIZE_BITS - 1)
    // Same scheme as the Byte version, with a mask of 15 and 0xFFFF. toShort keeps only the low 16
    // bits.
    val thisInt = this.toInt() and 0xFFFF
    return ((thisInt shl i) or (thisInt ushr (Short.SIZE_BITS - i))).toShort()
}
/**
 * Performs a bitwise rotate right operation on this [Short] number. Shifts every bit of the binary representation of this number right by [bitCount] positions.
 * [bitCount] is calculated modulo [Short.SIZE_BITS], which is 16, so it should be in the range `0..15`.
 * A rotation by zero, 16 or a multiple of 16 leaves this number as it is.
 */
@SinceKotlin("1.6")
@WasExperimental(markerClass = [ExperimentalStdlibApi::class])
public infix fun Short.rotateRight(bitCount: Int): Short {
    val i = bitCount and (Short.SIZE_BITS - 1)
    val thisInt = this.toInt() and 0xFFFF
    return ((thisInt ushr i) or (thisInt shl (Short.SIZE_BITS - i))).toShort()
}
