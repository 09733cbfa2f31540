/*
 * Holds page metadata that Gson reads from a JSON response, each field bound to the snake_case key
 * in its @SerializedName. Renaming a Java field leaves parsing unchanged, but editing an
 * annotation string stops that key from being read. @Expose matters only when the Gson instance is
 * built to require it. Fields are boxed, so a key missing from the JSON leaves null rather than
 * zero, and each getter returns that null as it is.
 */
package com.prinoza.dralavel.data.feedsapi.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("current_page")
    @Expose
    private Integer currentPage;

    @SerializedName("from")
    @Expose
    private Integer from;

    @SerializedName("last_page")
    @Expose
    private Integer lastPage;

    /**
     * The page URLs stay null when the key is absent or holds JSON null, so callers need a null
     * check before using them.
     */
    @SerializedName("next_page_url")
    @Expose
    private String nextPageUrl;

    @SerializedName("per_page")
    @Expose
    private Integer perPage;

    @SerializedName("prev_page_url")
    @Expose
    private String prevPageUrl;

    @SerializedName("to")
    @Expose
    private Integer to;

    @SerializedName("total")
    @Expose
    private Integer total;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public Integer getFrom() {
        return from;
    }

    public Integer getLastPage() {
        return lastPage;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public Integer getPerPage() {
        return perPage;
    }

    public String getPrevPageUrl() {
        return prevPageUrl;
    }

    public Integer getTo() {
        return to;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * setCurrentPage, setPerPage and setTotal take a primitive int, so passing a null Integer
     * fails with NullPointerException while unboxing.
     */
    public void setCurrentPage(int value) {
        this.currentPage = value;
    }

    public void setFrom(Integer value) {
        this.from = value;
    }

    public void setLastPage(Integer value) {
        this.lastPage = value;
    }

    public void setNextPageUrl(String value) {
        this.nextPageUrl = value;
    }

    public void setPerPage(int value) {
        this.perPage = value;
    }

    public void setPrevPageUrl(String value) {
        this.prevPageUrl = value;
    }

    public void setTo(Integer value) {
        this.to = value;
    }

    public void setTotal(int value) {
        this.total = value;
    }
}
