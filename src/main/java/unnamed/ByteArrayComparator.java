/*
 * Orders byte arrays lexicographically by signed byte value, with null first and a shorter array
 * before any longer one it prefixes.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayComparator implements Comparator {
    public final int compare(Object first, Object second) {
        byte[] b1 = (byte[]) first;
        byte[] b2 = (byte[]) second;
        int result;
        // The same reference, including both null, returns 0 before the null checks run.
        if (b1 == b2) {
            return 0;
        }
        if (b1 == null) {
            return -1;
        }
        if (b2 == null) {
            return 1;
        }
        for (int index = 0; index < Math.min(b1.length, b2.length); index++) {
            int left = b1[index];
            int right = b2[index];
            if (left != right) {
                // Bytes are signed, so -1 sorts before 1: -1 - 1 gives -2.
                return left - right;
            }
        }
        // The common prefix matched, so length decides: {1,2} against {1,2,3} gives 2 - 3 = -1.
        if (b1.length != b2.length) {
            result = b1.length - b2.length;
        } else {
            result = 0;
        }
        return result;
    }
}
