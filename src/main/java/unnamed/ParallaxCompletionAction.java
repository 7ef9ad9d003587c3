/*
 * Callback run when one layer of a parallax download finishes. It marks that layer solved on the
 * task. Once the task reports completion, it clears the task manager's current task, stops the
 * analytics timer for the image and sends a download-completed event with the image id, type and
 * timer value. It then broadcasts a PARALLAX_SUCCESS intent to the app's own package. Returns
 * Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lorvivia.analytics.Analytics;
import com.lorvivia.domain.ParallaxTask;
import com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ParallaxCompletionAction implements Function0 {
    public final ParallaxTask task;
    public final long layerId;
    public final DownloadReceiver receiver;
    public final Context context;

    public ParallaxCompletionAction(ParallaxTask task, long layerId, DownloadReceiver receiver, Context context) {
        this.task = task;
        this.layerId = layerId;
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        ParallaxTask task = this.task;
        task.solveLayerTask(this.layerId);
        // Completion is checked after the layer is marked, so the call that solves the last
        // outstanding layer triggers the completion steps.
        if (task.isCompleted()) {
            DownloadReceiver receiver = this.receiver;
            receiver.getParallaxWallpapersTaskManager().clearTask();
            // The value returned by stopTask is sent as the event's time field.
            long stopTask = receiver.getAnalytics().stopTask(task.getImageId());
            Analytics.INSTANCE.send(CollectionsKt.listOf("download", "completed"), kotlin.collections.MapsKt.mapOf(TuplesKt.to("id", String.valueOf(task.getImageId())), TuplesKt.to("image_type", "parallax"), TuplesKt.to("time", stopTask)));
            Intent intent = new Intent("com.lorvivia.wallpaper.PARALLAX_SUCCESS");
            Context context = this.context;
            // setPackage limits delivery to receivers in this app's own package.
            intent.setPackage(context.getPackageName());
            intent.putExtra("imageId", task.getImageId());
            // The preview mode is sent as its enum ordinal, so receivers must decode it with the
            // same enum order.
            intent.putExtra("mode", task.getParallaxPreviewMode().ordinal());
            context.sendBroadcast(intent);
        }
        return Unit.INSTANCE;
    }
}
