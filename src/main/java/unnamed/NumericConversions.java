package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.base.Preconditions;

import java.math.BigInteger;

@GwtIncompatible
public final class NumericConversions {

  private NumericConversions() {
  }

  /**
   * Converts {@code x} to the nearest {@code double}, rounding ties to even.
   */
  public static double bigIntegerToDouble(BigInteger x) {
    // Work on the magnitude and put the sign back in the top bit at the end.
    BigInteger absX = x.abs();
    int bitLength = absX.bitLength();
    int exponent = bitLength - 1;
    // Small values go through the long-to-double conversion.
    if (exponent < 63) {
      return x.longValue();
    }
    if (exponent > 1023) {
      // Magnitudes of 2^1024 and above overflow to infinity with the input's sign.
      return x.signum() * Double.POSITIVE_INFINITY;
    }

    // Keep the top 54 bits: the 53 significand bits and one rounding bit.
    int shift = bitLength - 54;
    long twiceSignificandFloor = absX.shiftRight(shift).longValue();
    long significandFloor = twiceSignificandFloor >> 1;
    long significandBits = 0xfffffffffffffL & significandFloor;
    // Round half to even; any set bit below the shift means above halfway.
    long significand = (twiceSignificandFloor & 1L) != 0L
            && ((significandFloor & 1L) != 0L || absX.getLowestSetBit() < shift)
            ? significandBits + 1L
            : significandBits;

    // This equals exponent + 1023. For x = 2^63: bitLength 64, shift 10, biased exponent 1086.
    int biasedExponent = bitLength + 1022;
    // A carry out of the 52 significand bits moves into the exponent field and gives the next
    // power of two.
    return Double.longBitsToDouble(((long) biasedExponent << 52) + significand | x.signum() & 0x8000000000000000L);
  }

  public static double ensureNonNegative(double value) {
    Preconditions.checkArgument(!Double.isNaN(value));
    return Math.max(value, 0.0);
  }

  public static long getSignificand(double value) {
    Preconditions.checkArgument(isFinite(value), "not a normal value");
    int exponent = Math.getExponent(value);
    long bits = Double.doubleToRawLongBits(value) & 0xfffffffffffffL;
    // Subnormal values have no implicit leading bit.
    if (exponent == -1023) {
      return bits << 1;
    }
    return bits | 0x10000000000000L;
  }

  public static boolean isFinite(double value) {
    // Math.getExponent returns 1024 for NaN and infinities.
    return Math.getExponent(value) <= 1023;
  }
}
