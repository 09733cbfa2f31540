package com.prinoza.dralavel.data.faqapi;

import com.prinoza.dralavel.data.faqapi.models.FaqData;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FaqServiceApi {

    /**
     * The file name is substituted into the path and resolved against the base URL.
     */
    @GET("{json_file}")
    Observable<FaqData> getFaq(@Path("json_file") String jsonFile);
}
