/*
 * Stores a kind and two untyped objects and acts as whichever callback interface its creator
 * needed. Each override casts first and second to the types it expects and forwards them. Only
 * invoke reads kind, and uses it to choose among three listener events. create builds track info
 * for a track group, and the other methods pass both objects, plus their own arguments, to a
 * static method.
 */
package unnamed;

import com.applovin.exoplayer2.a.a_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.my.target.ads.MyTargetView;
import com.yandex.mobile.ads.mediation.base.AppLovinSdkProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MultiEventListener implements AppLovinSdk.SdkInitializationListener, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, com.my.target.l.b, com.applovin.exoplayer2.l.p.a_2, com.yandex.mobile.ads.impl.wj0.a_2 {
   /**
    * What first and second hold depends on the method called; each override casts them for its own
    * use.
    */
   public final Object first;
   public final int kind;
   public final Object second;

   public MultiEventListener(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public void a(com.my.target.q section, com.my.target.m response) {
      MyTargetView.b((MyTargetView)this.first, (com.my.target.r5.a_2)this.second, (com.my.target.w9)section, response);
   }

   @Override
   public List create(int rendererIndex, TrackGroup group, int[] formatSupport) {
      DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters)this.first;
      String language = (String)this.second;
      Ordering<Integer> ordering = DefaultTrackSelector.j;
      ImmutableList.Builder builder = ImmutableList.builder();

      for(int trackIndex = 0; trackIndex < group.length; ++trackIndex) {
         DefaultTrackSelector.d trackInfo = new DefaultTrackSelector.d(rendererIndex, group, trackIndex, parameters, formatSupport[trackIndex], language);
         builder.add(trackInfo);
      }

      return builder.build();
   }

   @Override
   public void invoke(Object listener) {
      // Kind 1 sends a playlist metadata change to an AnalyticsListener, kind 4 hands off to
      // a_2.g, and any other value goes to ku.d0. The listener's actual type must match the cast
      // for its kind.
      switch (this.kind) {
         case 1:
            AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.first;
            MediaMetadata metadata = (MediaMetadata)this.second;
            ((AnalyticsListener)listener).onPlaylistMetadataChanged(eventTime, metadata);
            break;
         case 4:
            a_2.g((com.applovin.exoplayer2.a.b.a_2)this.first, (com.applovin.exoplayer2.ak)this.second, (com.applovin.exoplayer2.a.b)listener);
            break;
         default:
            com.yandex.mobile.ads.impl.ku.d0((com.yandex.mobile.ads.impl.ja.a_2)this.first, (com.yandex.mobile.ads.impl.un0)this.second, (com.yandex.mobile.ads.impl.ja)listener);
      }

   }

   @Override
   public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
      AppLovinSdkProvider.a((Function1)this.first, (AppLovinSdk)this.second, configuration);
   }
}
