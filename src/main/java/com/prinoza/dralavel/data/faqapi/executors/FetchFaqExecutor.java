/*
 * Fetches the FAQ file named by the version through FaqServiceApi and flattens the returned
 * FaqData into single Faq items. Each item is converted into a FaqEntity by the transformer, and
 * the results are collected back into one list.
 */
package com.prinoza.dralavel.data.faqapi.executors;

import com.prinoza.dralavel.data.EntityTransformer;
import com.prinoza.dralavel.data.faqapi.FaqServiceApi;
import com.prinoza.dralavel.data.faqapi.models.Faq;
import com.prinoza.dralavel.data.faqapi.models.FaqData;
import com.prinoza.mobile.domain.boundaries.faq.IFetchFaqExecutor;
import com.prinoza.mobile.domain.entities.faq.FaqEntity;

import io.reactivex.Observable;

import java.util.List;

import io.reactivex.functions.Function;

public class FetchFaqExecutor implements IFetchFaqExecutor {

    private final FaqServiceApi faqServiceApi;
    private final EntityTransformer<FaqEntity, Faq> transformer;

    public FetchFaqExecutor(FaqServiceApi faqServiceApi, EntityTransformer<FaqEntity, Faq> transformer) {
        this.faqServiceApi = faqServiceApi;
        this.transformer = transformer;
    }

    @Override
    public Observable<List<FaqEntity>> fetchFaq(String version) {

        return faqServiceApi.getFaq(version)
                .flatMap(new Function<FaqData, Observable<Faq>>() {
                    @Override
                    public Observable<Faq> apply(FaqData faqData) {
                        // Each item is emitted in list order, so the later toList keeps the
                        // server's order.
                        return Observable.fromIterable(faqData.getList());
                    }
                }).map(new Function<Faq, FaqEntity>() {
                    @Override
                    public FaqEntity apply(Faq faq) {
                        return transformer.transform(faq);
                    }
                }).toList().toObservable();
    }


}
