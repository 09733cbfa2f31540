/*
 * onConfigChanged pushes true into a BehaviorSubject, which isInitialized exposes read-only. Late
 * subscribers get the latest true at once, and earlier ones wait for the first change.
 */
package com.prinoza.android.tveapps.repository.config;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

public class ConfigRepositoryObserver {

    private final BehaviorSubject<Boolean> subject = BehaviorSubject.create();

    public Observable<Boolean> isInitialized() {
        return subject.hide();
    }

    public void onConfigChanged() {
        subject.onNext(true);
    }
}
