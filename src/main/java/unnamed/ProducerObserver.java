/*
 * LiveData observer that pushes each new value into a coroutine producer channel without
 * suspending.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlinx.coroutines.channels.ProducerScope;

public final class ProducerObserver implements Observer {
    public final ProducerScope scope;

    public ProducerObserver(ProducerScope producerScope) {
        this.scope = producerScope;
    }

    public final void onChanged(Object obj) {
        // trySend never blocks, and if the channel is full or closed the value is not sent and the
        // result is ignored.
        this.scope.trySend_JP2dKIU(obj);
    }
}
