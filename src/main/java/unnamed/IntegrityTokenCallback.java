/*
 * Handles the reply bundle from an integrity token request and completes the caller's task. A
 * nonzero "error" value or a missing "token" fails the task with IntegrityServiceException;
 * otherwise the task's result is an IntegrityTokenResult wrapping the token.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.integrity.IntegrityServiceException;

public final class IntegrityTokenCallback extends com.google.android.play.integrity.internal.o {
    public final com.google.android.play.integrity.internal.q callbackLogger;
    public final IntegrityClient integrityManager;
    public final TaskCompletionSource taskSource;

    /**
     * The task source is owned by the caller, who waits on its task; this callback only completes
     * it.
     */
    public IntegrityTokenCallback(IntegrityClient integrityManager, TaskCompletionSource taskSource) {
        com.google.android.play.integrity.internal.q logger;
        logger = new com.google.android.play.integrity.internal.q("OnRequestIntegrityTokenCallback");
        this.callbackLogger = logger;
        this.integrityManager = integrityManager;
        this.taskSource = taskSource;
    }

    @Override
    public final void b(Bundle bundle) {
        int i = Build.VERSION.SDK_INT;
        // The task source is passed to the service client before the reply is examined.
        this.integrityManager.serviceClient.v(this.taskSource);
        this.callbackLogger.c("onRequestIntegrityToken", new Object[0]);

        // Bundle.getInt returns 0 for a missing key, so a bundle without "error" counts as no
        // error.
        int errorCode = bundle.getInt("error");
        if (errorCode != 0) {
            // The try variant returns false instead of throwing if the task is already complete,
            // so a repeated reply does no harm.
            this.taskSource.trySetException(new IntegrityServiceException(errorCode, null));
            return;
        }

        String token = bundle.getString("token");
        if (token == null) {
            // A missing token is reported with the fixed code -100.
            this.taskSource.trySetException(new IntegrityServiceException(-100, null));
            return;
        }

        // On API 33 and later the intent is read through DialogIntents.fromBundle; on older
        // versions it is read under the "dialog.intent" key.
        PendingIntent dialogIntent = i >= 33 ? (PendingIntent) DialogIntents.fromBundle(bundle) : (PendingIntent) bundle.getParcelable("dialog.intent");

        IntegrityDialogOptions integrityDialogOptions = new IntegrityDialogOptions();
        this.taskSource.trySetResult(new IntegrityTokenResult(token));
    }
}
