package com.prinoza.dralavel.data.feedsapi.executors;

import io.reactivex.p;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import xh.o;

public class UpdateAllResumeFunction<T> implements o<Throwable, p<List<T>>> {
    @Override
    public p<List<T>> apply(Throwable throwable) {
        if( throwable instanceof NoSuchElementException){
            return p.just(Collections.<T>emptyList());
        } else {
            return p.error(throwable);
        }
    }
}
