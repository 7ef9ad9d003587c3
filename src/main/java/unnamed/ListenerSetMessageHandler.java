/*
 * Handler callback that walks a ListenerSet's holders. For each holder with d false and c true, it
 * sends the collected flags to the set's iteration-finished event and resets that holder's
 * builder.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;

public final class ListenerSetMessageHandler implements Handler.Callback {
    public final ListenerSet listenerSet;

    public ListenerSetMessageHandler(ListenerSet listenerSet) {
        this.listenerSet = listenerSet;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        ListenerSet listenerSet = this.listenerSet;
        Iterator it = listenerSet.d.iterator();
        while (it.hasNext()) {
            ListenerSet.a_2 holder = (ListenerSet.a_2) it.next();
            ListenerSet.IterationFinishedEvent iterationFinishedEvent = listenerSet.c;
            // The builder is replaced and c cleared before the event runs, so flags added during
            // the callback start a new batch.
            if (!holder.d && holder.c) {
                FlagSet build = holder.b.build();
                holder.b = new FlagSet.Builder();
                holder.c = false;
                iterationFinishedEvent.invoke(holder.a, build);
            }
            // Stops early if message 0 is already queued again on the set's handler b; the holders
            // not yet visited are left for that queued message.
            if (listenerSet.b.hasMessages(0)) {
                break;
            }
        }
        return true;
    }
}
