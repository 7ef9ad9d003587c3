/*
 * Adapts one stored target object to many callback interfaces. Each override casts target to the
 * type it needs and forwards the call, so an instance works only through the interface that
 * matches its target; any other call throws ClassCastException. Most methods just delegate to a
 * method on the target. apply measures a tab's height, and then turns a Crashlytics enqueue Task
 * into a Boolean.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.adview.activity.b.a_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.my.target.instreamads.InstreamAudioAd;
import com.yandex.div.internal.Assert;
import com.yandex.div.internal.widget.tabs.BaseDivTabbedCardUi;
import com.yandex.div.internal.widget.tabs.HeightCalculatorFactory;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class CallbackDispatcher2 implements AnalyticsEventLogger, HeightCalculatorFactory.MeasureTabHeightFn, ListenerSet.Event, com.my.target.l.b, MediaCodecUtil.e, Continuation, com.applovin.impl.sdk.j.a_2, com.yandex.mobile.ads.impl.dj.a_2, com.yandex.mobile.ads.impl.h20 {
   /**
    * Read only by invoke, where it picks which listener event to send.
    */
   public final int kind;
   /**
    * Held untyped; each override casts it to the one type that override expects.
    */
   public final Object target;

   public CallbackDispatcher2(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void a(int value) {
      com.yandex.mobile.ads.impl.n20.b((com.yandex.mobile.ads.impl.n20)this.target, value);
   }

   /**
    * Returns the tab's height plus the pager's collapsible bottom padding. Returns -1 when ui.m is
    * null, with no padding added.
    */
   @Override
   public int apply(ViewGroup group, int width, int heightMeasureSpec, int position) {
      BaseDivTabbedCardUi ui = (BaseDivTabbedCardUi)this.target;
      Map tabViews = ui.h;
      if (ui.m == null) {
         return -1;
      }

      ViewPagerFixedSizeLayout pager = ui.e;
      // A missing pager adds zero padding.
      int bottomPadding = pager != null ? pager.getCollapsiblePaddingBottom() : 0;
      List tabs = ui.m.getTabs();
      // The assert runs before get, so position must lie in [0, tabs.size()).
      Assert.assertTrue("Tab index is out ouf bounds!", position >= 0 && position < tabs.size());
      BaseDivTabbedCardUi.Input.TabBase tab = (BaseDivTabbedCardUi.Input.TabBase)tabs.get(position);
      Integer tabHeight = tab.getTabHeight();
      int height;
      // A tab that reports its own height skips measuring.
      if (tabHeight != null) {
         height = tabHeight;
      } else {
         BaseDivTabbedCardUi.c binding = (BaseDivTabbedCardUi.c)tabViews.get(position);
         View view;
         // With no cached binding, a view is obtained from ui.a using ui.i, wrapped in a new
         // binding and stored under position, so later calls for the same tab reuse that view.
         if (binding == null) {
            ViewGroup tabView = (ViewGroup)ui.a.obtain(ui.i);
            binding = ui.new c(tabView, tab, position);
            tabViews.put(position, binding);
            view = tabView;
         } else {
            view = binding.a;
         }

         binding.a();
         // forceLayout makes the following measure recompute rather than reuse an earlier
         // measurement.
         view.forceLayout();
         // When the tab's height layout param is anything but -1, the height spec is UNSPECIFIED
         // (mode 0) with size 0, so the view picks its own height; for -1 the caller's spec is
         // used.
         int heightSpec = tab.getTabHeightLayoutParam().intValue() != -1 ? View.MeasureSpec.makeMeasureSpec(0, 0) : heightMeasureSpec;
         // The width is fixed exactly: 1073741824 is MeasureSpec.EXACTLY.
         view.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), heightSpec);
         height = view.getMeasuredHeight();
      }

      return height + bottomPadding;
   }

   @Override
   public int getScore(Object candidate) {
      Format format = (Format)this.target;
      MediaCodecInfo info = (MediaCodecInfo)candidate;
      Pattern pattern = MediaCodecUtil.a;
      return info.isFormatFunctionallySupported(format) ? 1 : 0;
   }

   @Override
   public void invoke(Object listener) {
      // Kind 2 treats target as a PlaybackStateHolder and reports its suppression reason. Any
      // other kind treats target as a SimpleBasePlayer.State and reports its surface width and
      // height.
      switch (this.kind) {
         case 2:
            PlaybackStateHolder holder = (PlaybackStateHolder)this.target;
            ((Player.Listener)listener).onPlaybackSuppressionReasonChanged(holder.playbackSuppressionReason);
            break;
         default:
            SimpleBasePlayer.State state = (SimpleBasePlayer.State)this.target;
            ((Player.Listener)listener).onSurfaceSizeChanged(state.surfaceSize.getWidth(), state.surfaceSize.getHeight());
      }

   }

   @Override
   public void logEvent(String name, Bundle params) {
      ((AnalyticsDeferredProxy)this.target).b.logEvent(name, params);
   }

   @Override
   public void onBlackViewDetected(View view) {
      a_2.j((a_2)this.target, view);
   }

   @Override
   public Object then(Task task) {
      boolean enqueued;
      if (task.isSuccessful()) {
         CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId)task.getResult();
         Logger.getLogger().d("Crashlytics report successfully enqueued to DataTransport: " + report.getSessionId());
         File reportFile = report.getReportFile();
         if (reportFile.delete()) {
            Logger.getLogger().d("Deleted report file: " + reportFile.getPath());
         } else {
            Logger.getLogger().w("Crashlytics could not delete report file: " + reportFile.getPath());
         }

         enqueued = true;
      } else {
         Logger.getLogger().w("Crashlytics report could not be enqueued to DataTransport", task.getException());
         enqueued = false;
      }

      return enqueued;
   }

   @Override
   public void a(long first, long second, long third) {
      com.monetization.ads.exo.offline.e.a((com.monetization.ads.exo.offline.e)this.target, first, second, third);
   }

   @Override
   public void a(com.my.target.q section, com.my.target.m response) {
      InstreamAudioAd.a((InstreamAudioAd)this.target, (com.my.target.c3)section, response);
   }
}
