/*
 * Builds VideoTrackingHandler objects for Dagger from four providers: a video tracking use case, a
 * global analytics data use case, an AnalyticsAttributeManager and a StreamSense. The factory
 * keeps the providers it was created with. Each get() call asks every provider for a value and
 * passes the four values, in that fixed order, to the static newInstance method, which calls the
 * handler's constructor. The static create and newInstance methods let callers build a factory, or
 * a handler, directly.
 */
package com.prinoza.android.tveapps.interactor.videoplayer;

import com.prinoza.mobile.domain.interactors.analytics.GlobalAnalyticsDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.AnalyticsAttributeManager;

import com.prinoza.mobile.domain.interactors.analytics.VideoTrackingUseCase;

import tracking.StreamSense;

public final class VideoTrackingHandler_Factory implements Factory<VideoTrackingHandler> {
  private final Provider<VideoTrackingUseCase> videoTrackingUseCaseProvider;

  private final Provider<GlobalAnalyticsDataUseCase> analyticsDataUseCaseProvider;

  private final Provider<AnalyticsAttributeManager> analyticsAttributeManagerProvider;

  private final Provider<StreamSense> streamSenseProvider;

  public VideoTrackingHandler_Factory(Provider<VideoTrackingUseCase> videoTrackingUseCaseProvider,
      Provider<GlobalAnalyticsDataUseCase> analyticsDataUseCaseProvider,
      Provider<AnalyticsAttributeManager> analyticsAttributeManagerProvider,
      Provider<StreamSense> streamSenseProvider) {
    this.videoTrackingUseCaseProvider = videoTrackingUseCaseProvider;
    this.analyticsDataUseCaseProvider = analyticsDataUseCaseProvider;
    this.analyticsAttributeManagerProvider = analyticsAttributeManagerProvider;
    this.streamSenseProvider = streamSenseProvider;
  }

  @Override
  public VideoTrackingHandler get() {
    // Every call pulls a value from each provider, so whether handlers share dependencies depends
    // on how those providers are scoped. The argument order must match newInstance's parameters.
    return newInstance(videoTrackingUseCaseProvider.get(), analyticsDataUseCaseProvider.get(), analyticsAttributeManagerProvider.get(), streamSenseProvider.get());
  }

  public static VideoTrackingHandler_Factory create(
      Provider<VideoTrackingUseCase> videoTrackingUseCaseProvider,
      Provider<GlobalAnalyticsDataUseCase> analyticsDataUseCaseProvider,
      Provider<AnalyticsAttributeManager> analyticsAttributeManagerProvider,
      Provider<StreamSense> streamSenseProvider) {
    return new VideoTrackingHandler_Factory(videoTrackingUseCaseProvider, analyticsDataUseCaseProvider, analyticsAttributeManagerProvider, streamSenseProvider);
  }

  /**
   * Builds a handler from dependencies that are already resolved, without going through any
   * provider.
   */
  public static VideoTrackingHandler newInstance(VideoTrackingUseCase videoTrackingUseCase,
      GlobalAnalyticsDataUseCase analyticsDataUseCase,
      AnalyticsAttributeManager analyticsAttributeManager, StreamSense streamSense) {
    return new VideoTrackingHandler(videoTrackingUseCase, analyticsDataUseCase, analyticsAttributeManager, streamSense);
  }
}
