/*
 * Callback built from a type code and two captured objects, serving four interfaces. invoke
 * chooses its target by type, and c forwards both objects to a static my.target method. execute
 * treats first as an Uploader and second as a map of names to counts, recording each count as
 * dropped log events with reason INVALID_PAYLOD.
 */
package unnamed;

import com.applovin.exoplayer2.a.a_2;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class EventDispatcher implements ListenerSet.Event, SynchronizationGuard.CriticalSection, com.applovin.exoplayer2.l.p.a_2, com.my.target.z0.a_2 {
    public final int type;
    public final Object first;
    public final Object second;

    public EventDispatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public void c() {
        com.my.target.m6.b((com.my.target.m6) this.first, (com.my.target.k) this.second);
    }

    @Override
    public void invoke(Object obj) {
        // Type 0 tells an ExoPlayer analytics listener that the available commands changed, with
        // first as the event time and second as the commands. Any other value forwards to the
        // AppLovin helper with second as an Exception.
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).onAvailableCommandsChanged((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second);
                return;
            default:
                a_2.F((com.applovin.exoplayer2.a.b.a_2) this.first, (Exception) this.second, (com.applovin.exoplayer2.a.b) obj);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        // Keys must be Strings and values Integers, or the casts throw; an empty map records
        // nothing, and null is returned because the critical section has no result.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
            uploader.i.recordLogEventDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }
}
