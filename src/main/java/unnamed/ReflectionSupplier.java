/*
 * Stateless helper. computeLength adds i2 and i3 to zzgya.zzD(i), and the two interface methods
 * return the results of static zu.e and vs0.c calls.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgya;

import java.lang.reflect.Constructor;

public final class ReflectionSupplier implements com.yandex.mobile.ads.impl.q10, com.yandex.mobile.ads.impl.zu.a_2.a_3 {
    public static int computeLength(int i, int i2, int i3) {
        return zzgya.zzD(i) + i2 + i3;
    }

    @Override
    public Constructor a_7() {
        return com.yandex.mobile.ads.impl.zu.e();
    }

    @Override
    public com.yandex.mobile.ads.impl.m10[] a() {
        return com.yandex.mobile.ads.impl.vs0.c();
    }
}
