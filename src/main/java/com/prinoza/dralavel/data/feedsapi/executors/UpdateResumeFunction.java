package com.prinoza.dralavel.data.feedsapi.executors;

import io.reactivex.p;

import java.util.NoSuchElementException;

import xh.o;

public class UpdateResumeFunction<T> implements o<Throwable, p<T>> {

    @Override
    public p<T> apply(Throwable throwable) {
        if( throwable instanceof NoSuchElementException){
            return p.empty();
        } else {
            return p.error(throwable);
        }
    }
}
