/*
 * Holds three captured objects and serves two callback interfaces; each interface casts them to
 * different types and forwards to a static method. Using an instance through the interface whose
 * types it was not built with fails with ClassCastException.
 */
package unnamed;

import com.applovin.exoplayer2.a.a_2;

import java.util.List;

public final class ConsumerClickAdapter implements com.applovin.exoplayer2.l.p.a_2, com.applovin.impl.mediation.debugger.ui.d.d.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConsumerClickAdapter(Object obj, Object obj2, Object obj3) {
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public void invoke(Object obj) {
        // The incoming argument is passed last, after the three captured values.
        a_2.D((com.applovin.exoplayer2.a.b.a_2) this.first, (com.applovin.exoplayer2.h.j) this.second, (com.applovin.exoplayer2.h.m) this.third, (com.applovin.exoplayer2.a.b) obj);
    }

    @Override
    public void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source, com.applovin.impl.mediation.debugger.ui.d.c item) {
        // The click source and item are passed after the three captured values.
        com.applovin.impl.mediation.debugger.ui.a.d.d((com.applovin.impl.mediation.debugger.ui.a.d) this.first, (List) this.second, (com.applovin.impl.sdk.n) this.third, source, item);
    }
}
