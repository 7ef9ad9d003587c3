/*
 * Fills five fields of a DownloadReceiver: the parallax and video task managers, analytics, the
 * database and preferences. The injector holds one provider per field. injectMembers pulls a value
 * from each provider in turn and hands it to a static setter that assigns the field directly. The
 * setters can also be called on their own to set a single field. Because the fields are written by
 * plain access from this package, they cannot be private in DownloadReceiver.
 */
package com.lorvivia.lorvivia_parallax.internal.task;

import com.lorvivia.data.db.WallCraftParallaxDatabase;
import com.lorvivia.lorvivia_parallax.analytics.Analytics;
import com.lorvivia.lorvivia_parallax.internal.preference.Preference;
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager;
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersTaskManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadReceiver_MembersInjector implements MembersInjector<DownloadReceiver> {
  // Providers are stored, not resolved, at construction, and every injectMembers call asks each
  // provider again.
  public final Provider<ParallaxWallpapersTaskManager> parallaxWallpapersTaskManagerProvider;

  public final Provider<VideoWallpapersTaskManager> videoWallpapersTaskManagerProvider;

  public final Provider<Analytics> analyticsProvider;

  public final Provider<WallCraftParallaxDatabase> dbProvider;

  public final Provider<Preference> preferenceProvider;

  public DownloadReceiver_MembersInjector(
      Provider<ParallaxWallpapersTaskManager> parallaxWallpapersTaskManagerProvider,
      Provider<VideoWallpapersTaskManager> videoWallpapersTaskManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<WallCraftParallaxDatabase> dbProvider,
      Provider<Preference> preferenceProvider) {
    this.parallaxWallpapersTaskManagerProvider = parallaxWallpapersTaskManagerProvider;
    this.videoWallpapersTaskManagerProvider = videoWallpapersTaskManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dbProvider = dbProvider;
    this.preferenceProvider = preferenceProvider;
  }

  // Does the same work as the constructor but returns the MembersInjector interface, so callers
  // depend only on injectMembers.
  public static MembersInjector<DownloadReceiver> create(
      Provider<ParallaxWallpapersTaskManager> parallaxWallpapersTaskManagerProvider,
      Provider<VideoWallpapersTaskManager> videoWallpapersTaskManagerProvider,
      Provider<Analytics> analyticsProvider, Provider<WallCraftParallaxDatabase> dbProvider,
      Provider<Preference> preferenceProvider) {
    return new DownloadReceiver_MembersInjector(parallaxWallpapersTaskManagerProvider, videoWallpapersTaskManagerProvider, analyticsProvider, dbProvider, preferenceProvider);
  }

  // Fields are set in a fixed order: parallax task manager, video task manager, analytics,
  // database, preference. If a provider throws, the fields after it keep their old values while
  // the earlier ones already hold new ones.
  @Override
  public void injectMembers(DownloadReceiver instance) {
    injectParallaxWallpapersTaskManager(instance, parallaxWallpapersTaskManagerProvider.get());
    injectVideoWallpapersTaskManager(instance, videoWallpapersTaskManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDb(instance, dbProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }

  // InjectedFieldSignature names the exact field this setter writes. Renaming that field in
  // DownloadReceiver breaks the assignment below.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver.parallaxWallpapersTaskManager")
  public static void injectParallaxWallpapersTaskManager(DownloadReceiver instance,
      ParallaxWallpapersTaskManager parallaxWallpapersTaskManager) {
    instance.parallaxWallpapersTaskManager = parallaxWallpapersTaskManager;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver.videoWallpapersTaskManager")
  public static void injectVideoWallpapersTaskManager(DownloadReceiver instance,
      VideoWallpapersTaskManager videoWallpapersTaskManager) {
    instance.videoWallpapersTaskManager = videoWallpapersTaskManager;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver.analytics")
  public static void injectAnalytics(DownloadReceiver instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  // Stores whatever database object is passed, null included, with no check.
  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver.db")
  public static void injectDb(DownloadReceiver instance, WallCraftParallaxDatabase db) {
    instance.db = db;
  }

  @InjectedFieldSignature("com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver.preference")
  public static void injectPreference(DownloadReceiver instance, Preference preference) {
    instance.preference = preference;
  }
}
