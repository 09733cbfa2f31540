package com.prinoza.dralavel.data.feedsapi.entities;

import kf.a_2;
import kf.c_2;

public class Data {

    @c_2("current_page")
    @a_2
    private Integer currentPage;

    @c_2("from")
    @a_2
    private Integer from;

    @c_2("last_page")
    @a_2
    private Integer lastPage;

    @c_2("next_page_url")
    @a_2
    private String nextPageUrl;

    @c_2("per_page")
    @a_2
    private Integer perPage;

    @c_2("prev_page_url")
    @a_2
    private String prevPageUrl;

    @c_2("to")
    @a_2
    private Integer to;

    @c_2("total")
    @a_2
    private Integer total;

    /**
     * Getters may return null: every field stays null until a setter runs.
     */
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
     * Takes a primitive int, so current page can be set but never cleared back to null.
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

    /**
     * Primitive parameter, so null cannot be stored here.
     */
    public void setPerPage(int value) {
        this.perPage = value;
    }

    public void setPrevPageUrl(String value) {
        this.prevPageUrl = value;
    }

    public void setTo(Integer value) {
        this.to = value;
    }

    /**
     * Primitive parameter, so null cannot be stored here; the other setters accept null.
     */
    public void setTotal(int value) {
        this.total = value;
    }
}
