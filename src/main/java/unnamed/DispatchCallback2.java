/*
 * Serves as a callback for several interfaces, routing each call to a static helper with its two
 * captured values. invoke() uses kind to choose between two helpers, while a() ignores kind.
 */
package unnamed;

import com.applovin.exoplayer2.a.a_2;
import com.yandex.mobile.ads.impl.nr1;

import java.util.List;

public final class DispatchCallback2 implements com.applovin.exoplayer2.l.p.a_2, com.yandex.mobile.ads.impl.wj0.a_2, com.yandex.mobile.ads.impl.uv.g.a_2 {
    /**
     * 0 selects the first helper in invoke(); any other value selects the second.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchCallback2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public List a(int i, nr1 group, int[] values) {
        // first must be a uv.c and second an int[]; they are passed before the three call
        // arguments.
        return com.yandex.mobile.ads.impl.uv.e((com.yandex.mobile.ads.impl.uv.c) this.first, (int[]) this.second, i, group, values);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The invoke argument is cast to the type that branch needs, along with the two
                // captured values.
                a_2.V((com.applovin.exoplayer2.a.b.a_2) this.first, (com.applovin.exoplayer2.h.m) this.second, (com.applovin.exoplayer2.a.b) obj);
                return;
            // Every kind other than 0 ends up here.
            default:
                com.yandex.mobile.ads.impl.ku.i((com.yandex.mobile.ads.impl.ja.a_2) this.first, (com.yandex.mobile.ads.impl.wt) this.second, (com.yandex.mobile.ads.impl.ja) obj);
                return;
        }
    }
}
