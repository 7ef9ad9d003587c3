/*
 * Receives four binder callbacks and handles each the same way, passing the stored
 * TaskCompletionSource to the manager's d_3.v. Every Bundle argument is ignored.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSourceCallback extends com.google.android.play.integrity.internal.j {
    public final com.google.android.play.core.integrity.c manager;
    public final TaskCompletionSource taskSource;

    public TaskSourceCallback(com.google.android.play.core.integrity.c cVar, TaskCompletionSource taskCompletionSource) {
        this.manager = cVar;
        this.taskSource = taskCompletionSource;
    }

    @Override // com.google.android.play.integrity.internal.j
    public final void b(Bundle bundle) throws RemoteException {
        this.manager.d_3.v(this.taskSource);
    }

    @Override // com.google.android.play.integrity.internal.j
    public void c(Bundle bundle) throws RemoteException {
        this.manager.d_3.v(this.taskSource);
    }

    @Override // com.google.android.play.integrity.internal.j
    public final void d(Bundle bundle) throws RemoteException {
        this.manager.d_3.v(this.taskSource);
    }

    @Override // com.google.android.play.integrity.internal.j
    public void e(Bundle bundle) throws RemoteException {
        this.manager.d_3.v(this.taskSource);
    }
}
