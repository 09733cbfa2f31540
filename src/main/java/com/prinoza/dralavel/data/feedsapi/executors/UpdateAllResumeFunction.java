/*
 * An RxJava error handler of the shape onErrorResumeNext takes: a NoSuchElementException becomes
 * one emitted empty list, and any other throwable is passed on unchanged as an error.
 */
package com.prinoza.dralavel.data.feedsapi.executors;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.functions.Function;

public class UpdateAllResumeFunction<T> implements Function<Throwable, Observable<List<T>>> {
    @Override
    public Observable<List<T>> apply(Throwable throwable) {
        if( throwable instanceof NoSuchElementException){
            return Observable.just(Collections.<T>emptyList());
        } else {
            return Observable.error(throwable);
        }
    }
}
