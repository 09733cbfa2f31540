package com.prinoza.android.tveapps.repository.config;

import io.reactivex.Observable;

import reactive.ValueSubject;

public class ConfigRepositoryObserver {

    private final ValueSubject<Boolean> subject = ValueSubject.create();

    public Observable<Boolean> isInitialized() {
        // hide() gives callers only an Observable, so they cannot push values into the subject.
        return subject.hide();
    }

    public void onConfigChanged() {
        // Only true is ever emitted; there is no path that reports false.
        subject.onNext(true);
    }
}
