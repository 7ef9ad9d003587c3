/*
 * Builds an uppercase hexadecimal id from the current time in seconds and milliseconds, a
 * process-wide counter and the process id, followed by a per-process random seed. The seed and
 * counter are static, so every instance in a process shares the same last 12 characters and draws
 * a distinct counter value. Each field is packed into big-endian bytes and hexified, then fixed
 * slices are joined with no separators.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CommonUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class UniqueIdGenerator {
  /**
   * Computed once when the class loads, from a random UUID plus the load time; only its first 12
   * characters reach the id.
   */
  public static final String seed =
      CommonUtils.sha1(UUID.randomUUID().toString() + System.currentTimeMillis());
  /**
   * incrementAndGet makes the first id use 1. Only the low 16 bits are used, so the value in the
   * id repeats every 65536 ids.
   */
  public static final AtomicLong sequence = new AtomicLong(0);
  public final String id;

  public UniqueIdGenerator() {
    long now = new Date().getTime();
    // For now = 5250 ms: secs = 5 and milliSecsPartial = 250.
    long secs = now / 1000;
    long milliSecsPartial = now % 1000;
    ByteBuffer secsBuffer = ByteBuffer.allocate(4);
    // Only the low 32 bits of the seconds are kept. ByteBuffer writes big-endian by default, so 5
    // becomes bytes 00 00 00 05.
    secsBuffer.putInt((int) secs);
    secsBuffer.order(ByteOrder.BIG_ENDIAN);
    secsBuffer.position(0);
    byte[] secsArray = secsBuffer.array();
    byte byte1 = secsArray[0];
    byte byte2 = secsArray[1];
    byte byte3 = secsArray[2];
    byte byte4 = secsArray[3];
    // 250 becomes the two bytes 00 FA.
    byte[] milliSecondsArray = toShortBytes(milliSecsPartial);
    byte byte5 = milliSecondsArray[0];
    byte byte6 = milliSecondsArray[1];
    byte[] sequenceArray = toShortBytes(sequence.incrementAndGet());
    byte byte7 = sequenceArray[0];
    byte byte8 = sequenceArray[1];
    // The pid is cut to 16 bits, so pids that differ only above bit 15 give the same two bytes.
    byte[] pidArray = toShortBytes((short) android.os.Process.myPid());
    byte byte9 = pidArray[0];
    byte byte10 = pidArray[1];

    // The ten bytes are, in order: seconds (4), milliseconds (2), counter (2), pid (2).
    String hex = CommonUtils.hexify(
        new byte[] {byte1, byte2, byte3, byte4, byte5, byte6, byte7, byte8, byte9, byte10});

    // Characters 0 to 20 of the hex text are kept, then 12 seed characters are appended. The
    // "%s%s%s%s" format simply concatenates the slices, and Locale.US keeps uppercasing
    // independent of the device locale.
    this.id =
        String.format(
            Locale.US,
            "%s%s%s%s",
            hex.substring(0, 12),
            hex.substring(12, 16),
            hex.substring(16, 20),
            seed.substring(0, 12)).toUpperCase(Locale.US);
  }

  /**
   * Keeps the low 16 bits: 250 gives {00, FA}, and 65537 wraps to {00, 01}.
   */
  public static byte[] toShortBytes(long ttl) {
    ByteBuffer bb = ByteBuffer.allocate(2);
    bb.putShort((short) ttl);
    bb.order(ByteOrder.BIG_ENDIAN);
    bb.position(0);
    return bb.array();
  }

  @Override
  public final String toString() {
    return this.id;
  }
}
