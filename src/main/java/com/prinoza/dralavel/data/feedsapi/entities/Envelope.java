/*
 * Wraps a JSON response whose list of T sits beside a numeric code, a status string and a Data
 * page block. Gson fills it through the no-argument constructor and the annotated fields, and the
 * four-argument constructor builds one by hand.
 */
package com.prinoza.dralavel.data.feedsapi.entities;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Envelope<T> {

    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Starts as null, and Gson leaves it null when the response has no results key, so getResults
     * can return null as well as an empty list.
     */
    @Expose
    @SerializedName("results")
    private List<T> results = null;

    public Envelope() {
    }

    public Envelope(Integer code, String status, Data data, List<T> body) {
        super();
        this.code = code;
        this.status = status;
        this.data = data;
        this.results = body;
    }

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public List<T> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setResults(List<T> body) {
        this.results = body;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
