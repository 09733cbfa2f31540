package com.prinoza.mobile.domain.boundaries.faq;

import com.prinoza.mobile.domain.entities.faq.FaqEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Interface for accessing faq by category.
 */
public interface IFetchFaqExecutor {
    /**
     * Category is passed as a plain string.
     */
    Observable<List<FaqEntity>> fetchFaq( String category );
}
