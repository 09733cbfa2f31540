package com.prinoza.dralavel.data.feedsapi;

import com.prinoza.dralavel.data.feedsapi.entities.Envelope;
import com.prinoza.dralavel.data.feedsapi.entities.models.epg.Newsletter;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface FeedsServiceApi {


    /**
     * The path is relative, so with base "a/b" and brand "x" the request goes to
     * "a/b/x/newsletters".
     */
    @GET("newsletters")
    Observable<Envelope<Newsletter>> getNewsletters();

}
