/*
 * Base for striped long accumulators. It keeps a base value, an optional array of cells and a busy
 * flag, each updated by compare-and-swap through sun.misc.Unsafe. Static initialization obtains
 * Unsafe and resolves the memory offsets of the base field c and the busy field d by name, and
 * Cell does the same for its value field a. Renaming any of these fields therefore fails class
 * loading with an Error. Being abstract and a Number, the class leaves the numeric views to
 * subclasses.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Random;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

@GwtIncompatible
public abstract class Striped64 extends Number {
    public static final long BASE_OFFSET;
    public static final long BUSY_OFFSET;
    public static final ThreadLocal<int[]> threadHashCode = new ThreadLocal<>();
    public static final Random rng = new Random();
    public static final int NCPU = Runtime.getRuntime().availableProcessors();
    public static final Unsafe UNSAFE;

    @CheckForNull
    public transient volatile Cell[] cells;
    // Base value; the field name is looked up reflectively.
    public transient volatile long c;
    // Spinlock flag; the field name is looked up reflectively.
    public transient volatile int d;

    /**
     * Holds one stripe's value. cas replaces the value only when it currently equals cmp, and
     * reports whether it did.
     */
    public static final class Cell {
        public static final Unsafe CELL_UNSAFE;
        public static final long VALUE_OFFSET;
        // Cell value; the field name is looked up reflectively.
        public volatile long a;

        public Cell(long x) {
            this.a = x;
        }

        public final boolean cas(long cmp, long val) {
            return CELL_UNSAFE.compareAndSwapLong(this, VALUE_OFFSET, cmp, val);
        }

        static {
            try {
                CELL_UNSAFE = Striped64.getUnsafe();
                VALUE_OFFSET = CELL_UNSAFE.objectFieldOffset(Cell.class.getDeclaredField("a"));
            } catch (Exception e) {
                throw new Error(e);
            }
        }
    }

    /**
     * Sets c to val only if c still equals cmp, and returns false without writing otherwise.
     */
    public final boolean casBase(long cmp, long val) {
        return UNSAFE.compareAndSwapLong(this, BASE_OFFSET, cmp, val);
    }

    /**
     * Acquires the spinlock by moving d from 0 to 1. It returns false when d is already nonzero
     * and never blocks.
     */
    public final boolean casBusy() {
        return UNSAFE.compareAndSwapInt(this, BUSY_OFFSET, 0, 1);
    }

    /**
     * Tries the direct accessor first; when the caller is outside the boot class path, this throws
     * SecurityException. The fallback then scans Unsafe's declared fields under doPrivileged for
     * one that holds an Unsafe instance.
     */
    public static Unsafe getUnsafe() {
        try {
            return Unsafe.getUnsafe();
        } catch (SecurityException tryReflectionInstead) {
            try {
                return AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override
                    public Unsafe run() throws Exception {
                        return lookupUnsafe();
                    }

                    private static Unsafe lookupUnsafe() throws Exception {
                        Class<Unsafe> k = Unsafe.class;
                        for (Field f : k.getDeclaredFields()) {
                            f.setAccessible(true);
                            Object x = f.get(null);
                            if (k.isInstance(x)) {
                                return k.cast(x);
                            }
                        }
                        // doPrivileged wraps only checked exceptions, so this Error propagates
                        // unchanged. Only checked exceptions from the scan become the
                        // RuntimeException below.
                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException e) {
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
    }

    static {
        try {
            UNSAFE = getUnsafe();
            Class<Striped64> sk = Striped64.class;
            BASE_OFFSET = UNSAFE.objectFieldOffset(sk.getDeclaredField("c"));
            BUSY_OFFSET = UNSAFE.objectFieldOffset(sk.getDeclaredField("d"));
        } catch (Exception e) {
            // Any lookup failure, including a renamed field, fails class initialization, and later
            // uses of the class then see NoClassDefFoundError.
            throw new Error(e);
        }
    }
}
