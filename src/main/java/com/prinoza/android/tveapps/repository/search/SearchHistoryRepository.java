/*
 * Keeps one SearchHistory as JSON under a single SharedPreferences key and lets callers observe
 * it. get decodes the stored value, or returns a new SearchHistory when nothing is stored. save
 * writes the JSON and then emits the same object to subscribers.
 */
package com.prinoza.android.tveapps.repository.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import io.reactivex.Observable;

import io.reactivex.subjects.PublishSubject;

public class SearchHistoryRepository {

    private static final String KEY = "search_history";

    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private final PublishSubject<SearchHistory> historySubject = PublishSubject.create();

    public SearchHistoryRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.gson = new Gson();
    }

    public SearchHistory get() {
        String jsonValue = sharedPreferences.getString(KEY, null);
        if (jsonValue == null) {
            return new SearchHistory();
        }
        return gson.fromJson(jsonValue, SearchHistory.class);
    }

    public Observable<SearchHistory> observe() {
        // Each subscriber first receives the value read when it subscribes, then every object
        // passed to save afterwards. The PublishSubject replays no earlier saves.
        return Observable.fromCallable(this::get)
                .mergeWith(historySubject);
    }

    public void save(SearchHistory searchHistory) {
        String jsonValue = gson.toJson(searchHistory);
        sharedPreferences.edit().putString(KEY, jsonValue).apply();
        // Emits the object passed in, not a copy read back from storage.
        historySubject.onNext(searchHistory);
    }

}
