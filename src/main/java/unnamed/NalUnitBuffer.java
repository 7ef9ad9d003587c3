package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class NalUnitBuffer {
    public final int targetType;
    public byte[] buffer;
    public int length;
    public boolean writing;
    public boolean complete;

    public NalUnitBuffer(int i) {
        this.targetType = i;
        // Bytes 0..2 form a 0,0,1 start code that later data appends after.
        byte[] bArr = new byte[131];
        this.buffer = bArr;
        bArr[2] = 1;
    }

    public final void append(byte[] bArr, int i, int i2) {
        // Input is ignored unless a matching unit is open.
        if (!this.writing) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = this.buffer;
        int length = bArr2.length;
        int i4 = this.length;
        if (length < i4 + i3) {
            // Grows to twice the needed size. For example, 3 + 200 bytes into 131 gives 406.
            this.buffer = Arrays.copyOf(bArr2, (i4 + i3) * 2);
        }
        System.arraycopy(bArr, i, this.buffer, this.length, i3);
        this.length += i3;
    }

    public final boolean discardTail(int i) {
        if (!this.writing) {
            return false;
        }
        // Drops i trailing bytes, so i must not exceed what was appended.
        this.length -= i;
        this.writing = false;
        this.complete = true;
        return true;
    }

    public final void reset() {
        this.writing = false;
        this.complete = false;
    }

    public final void setType(int i) {
        boolean z = true;
        // Throws if called while a unit is still being written.
        Assertions.checkState(!this.writing);
        if (i != this.targetType) {
            z = false;
        }
        this.writing = z;
        if (z) {
            // Restarts just after the start code, which is never overwritten.
            this.length = 3;
            this.complete = false;
        }
    }
}
