/*
 * An RxJava error handler for onErrorResumeNext: a NoSuchElementException completes the stream
 * with no items and no error, and any other throwable is re-emitted.
 */
package com.prinoza.dralavel.data.feedsapi.executors;

import io.reactivex.Observable;

import java.util.NoSuchElementException;

import io.reactivex.functions.Function;

public class UpdateResumeFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable throwable) {
        if( throwable instanceof NoSuchElementException){
            return Observable.empty();
        } else {
            return Observable.error(throwable);
        }
    }
}
