/*
 * Task run while holding zzx's lock f. It adds the completion source to the client's collection e,
 * attaches a zzo completion listener built from both, and increments counter k. It logs a message
 * if k was already positive, then passes the wrapped request to zzx.a.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.appupdate.internal.zzn;
import com.google.android.play.core.appupdate.internal.zzo;
import com.google.android.play.core.appupdate.internal.zzx;

public final class ServiceConnectionTask extends zzn {
    public final zzx client;
    public final TaskCompletionSource completionSource;
    public final zzn request;

    public ServiceConnectionTask(zzx client, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2, zzn request) {
        super(taskCompletionSource);
        this.client = client;
        this.completionSource = taskCompletionSource2;
        this.request = request;
    }

    @Override
    public final void zza() {
        synchronized (this.client.f) {
            zzx client = this.client;
            TaskCompletionSource taskCompletionSource = this.completionSource;
            client.e.add(taskCompletionSource);
            taskCompletionSource.getTask().addOnCompleteListener(new zzo(client, taskCompletionSource));
            // getAndIncrement returns the old value, so only a call that finds 0 skips the log
            // line; every call still increments and forwards the request.
            if (this.client.k.getAndIncrement() > 0) {
                this.client.b.zzd("Already connected to the service.");
            }
            zzx.a(this.client, this.request);
        }
    }
}
