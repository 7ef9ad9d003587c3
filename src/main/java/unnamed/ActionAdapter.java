/*
 * Forwards callbacks from three SDK interfaces to static methods, using a type code and two
 * captured objects as the arguments, and casts those objects to whatever the chosen target needs.
 */
package unnamed;

import com.applovin.impl.mediation.debugger.ui.d.a_2;

public final class ActionAdapter implements com.applovin.impl.mediation.debugger.ui.d.d.a_2, com.my.target.e0.d, com.chartboost.sdk.impl.ld.b {
    public final int type;
    public final Object first;
    public final Object second;

    public ActionAdapter(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void a() {
        // Type 1 goes to the my.target handler with second as a String. Every other value goes to
        // the Chartboost handler, so captured objects of the wrong types fail the casts with
        // ClassCastException.
        switch (this.type) {
            case 1:
                com.my.target.db.a((com.my.target.db) this.first, (String) this.second);
                return;
            default:
                com.chartboost.sdk.impl.h0.a((com.chartboost.sdk.impl.h0) this.first, (com.chartboost.sdk.impl.e2) this.second);
                return;
        }
    }

    @Override
    public void onClick(a_2 source, com.applovin.impl.mediation.debugger.ui.d.c item) {
        // Ignores type: first and second are always cast to the AppLovin debugger types, and the
        // click source and item follow them.
        com.applovin.impl.mediation.debugger.ui.f.a_2.a((com.applovin.impl.mediation.debugger.ui.f.a_2) this.first, (com.applovin.impl.sdk.n) this.second, source, item);
    }
}
