/*
 * Collects the bytes of units of one target type. setType opens a unit only when the type matches,
 * append copies data while a unit is open, discardTail trims the end and marks the unit complete,
 * and reset clears both flags. The buffer starts with a three-byte prefix 0, 0, 1, which stays in
 * place because each unit restarts at length 3.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class NalUnitBuffer {
    public final int targetType;
    public byte[] buffer;
    public int length;
    public boolean writing;
    public boolean complete;

    public NalUnitBuffer(int targetType) {
        this.targetType = targetType;
        // 131 bytes to start; append grows the array when needed.
        byte[] bArr = new byte[131];
        this.buffer = bArr;
        bArr[2] = 1;
    }

    public final void append(byte[] data, int offset, int limit) {
        // Data that arrives while no matching unit is open is dropped.
        if (!this.writing) {
            return;
        }
        int count = limit - offset;
        byte[] oldBuffer = this.buffer;
        int capacity = oldBuffer.length;
        int currentLength = this.length;
        if (capacity < currentLength + count) {
            // Grows to twice the needed size: length 100 plus 50 new bytes against capacity 131
            // gives a 300-byte array.
            this.buffer = Arrays.copyOf(oldBuffer, (currentLength + count) * 2);
        }
        System.arraycopy(data, offset, this.buffer, this.length, count);
        this.length += count;
    }

    public final boolean discardTail(int trailingBytes) {
        if (!this.writing) {
            return false;
        }
        // Drops the trailing bytes, so they must not exceed what was appended.
        this.length -= trailingBytes;
        this.writing = false;
        this.complete = true;
        return true;
    }

    public final void reset() {
        this.writing = false;
        this.complete = false;
    }

    public final void setType(int type) {
        boolean isTarget = true;
        // setType must not be called while a unit is still being written, or the assertion fails.
        Assertions.checkState(!this.writing);
        if (type != this.targetType) {
            isTarget = false;
        }
        this.writing = isTarget;
        if (isTarget) {
            // Starting at 3 keeps the constructor's prefix bytes at the front of every unit.
            this.length = 3;
            this.complete = false;
        }
    }
}
