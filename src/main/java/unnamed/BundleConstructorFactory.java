/*
 * Stateless bridge for two Yandex interfaces: one returns the Constructor from static zu.d, the
 * other returns what static vn0.b gives for the Bundle.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.Constructor;

public final class BundleConstructorFactory implements com.yandex.mobile.ads.impl.zu.a_2.a_3, com.yandex.mobile.ads.impl.gi.a_2 {
    @Override
    public Constructor a_7() {
        return com.yandex.mobile.ads.impl.zu.d();
    }

    @Override
    public com.yandex.mobile.ads.impl.gi fromBundle_3(Bundle bundle) {
        return com.yandex.mobile.ads.impl.vn0.b(bundle);
    }
}
