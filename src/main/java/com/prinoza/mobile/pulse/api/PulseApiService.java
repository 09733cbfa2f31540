/*
 * Retrofit declaration of the progress endpoints: fetch all, fetch for one video id, post a batch
 * to sync, and merge users, each answering with a list of PulseProgress. Every call except the
 * per-video fetch takes a header map built by the caller.
 */
package com.prinoza.mobile.pulse.api;

import io.reactivex.Observable;

import progress.PulseProgress;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PulseApiService {

    @GET("point/videos")
    Observable<List<PulseProgress>> fetchAllPulseProgress(@HeaderMap Map<String, String> headers);

    @GET("point/video/{id}")
    Observable<List<PulseProgress>> fetchPulseProgressByVideoId(@Path("id") String videoId);

    @POST("point/videos/sync")
    Observable<List<PulseProgress>> postPulseProgress(@HeaderMap Map<String, String> headers, @Body List<PulseProgress> pulseProgressList);

    @POST("point/merge")
    Observable<List<PulseProgress>> mergeUsers(@HeaderMap Map<String, String> headers);
}
