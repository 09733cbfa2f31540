/*
 * Turns a stream of user auth intents into a stream of UI events, merged with the authentication
 * events the auth service reports. buildUseCase subscribes to the service's authentication stream
 * and, through observeIntents, splits the intent stream by type into three transformers. Provider
 * selection emits a form or loading event and then stores the chosen provider. Submit emits a
 * loading event and then asks for a token. Cancel clears the provider without emitting anything.
 * Every event from either source passes a check that copies any logged-in flag into the shared
 * auth status.
 */
package com.prinoza.mobile.domain.interactors.auth;

import com.prinoza.mobile.domain.boundaries.auth.IAuthService;
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;
import com.prinoza.mobile.domain.executors.PostExecutionThread;
import com.prinoza.mobile.domain.executors.ThreadExecutor;
import com.prinoza.mobile.domain.interactors.UseCase;
import com.prinoza.mobile.domain.interactors.auth.events.Event;
import com.prinoza.mobile.domain.interactors.auth.events.Loading;
import com.prinoza.mobile.domain.interactors.auth.events.SetAuthenticationStatus;
import com.prinoza.mobile.domain.interactors.auth.events.ShowForm;
import com.prinoza.mobile.domain.interactors.auth.intents.AuthIntent;
import com.prinoza.mobile.domain.interactors.auth.intents.CancelFlow;
import com.prinoza.mobile.domain.interactors.auth.intents.SelectProvider;
import com.prinoza.mobile.domain.interactors.auth.intents.Submit;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class AuthenticateUseCase extends UseCase<Observable<AuthIntent>, Event> {

    private final IAuthService authService;
    private final IAuthStatus authStatus;
    /**
     * Decides which event a provider selection emits: ShowForm when true, Loading when false.
     */
    private final boolean isCustomTabSupported;

    public AuthenticateUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               IAuthService authService,
                               IAuthStatus authStatus,
                               boolean isCustomTabSupported) {
        super(threadExecutor, postExecutionThread);
        this.authService = authService;
        this.authStatus = authStatus;
        this.isCustomTabSupported = isCustomTabSupported;
    }

    /**
     * Each CancelFlow clears the selected provider by passing null and maps to an empty
     * observable, so cancel intents add no events to the merged output.
     */
    private ObservableTransformer<CancelFlow, Event> cancelFlow() {
        return new ObservableTransformer<CancelFlow, Event>() {
            @Override
            public Observable<Event> apply(Observable<CancelFlow> cancelFlowObservable) {
                return cancelFlowObservable
                        .flatMap(new Function<CancelFlow, Observable<Event>>() {
                            @Override
                            public Observable<Event> apply(CancelFlow cancelFlow) {
                                authService.setSelectedProvider(null);
                                return Observable.empty();
                            }
                        });
            }
        };
    }

    private Event getSelectProviderForm() {
        return isCustomTabSupported ? new ShowForm() : new Loading();
    }

    /**
     * publish with a selector makes the three ofType branches share one subscription to the intent
     * stream, so the upstream is subscribed once rather than once per branch; merge then
     * interleaves their events in arrival order.
     */
    private Observable<Event> observeIntents(Observable<AuthIntent> intentEventObservable) {
        return intentEventObservable.publish(new Function<Observable<AuthIntent>, Observable<Event>>() {
            @Override
            public Observable<Event> apply(Observable<AuthIntent> intentOb) {
                return Observable.merge(
                        intentOb.ofType(SelectProvider.class).compose(selectProvider()),
                        intentOb.ofType(Submit.class).compose(submit()),
                        intentOb.ofType(CancelFlow.class).compose(cancelFlow())
                );
            }
        });
    }



    private ObservableTransformer<SelectProvider, Event> selectProvider() {
        return new ObservableTransformer<SelectProvider, Event>() {
            @Override
            public Observable<Event> apply(Observable<SelectProvider> selectProviderObservable) {
                return selectProviderObservable
                        .flatMap(new Function<SelectProvider, Observable<Event>>() {
                            @Override
                            public Observable<Event> apply(final SelectProvider selectProvider) {
                                // Observable.just emits the form event and then completes, so
                                // doOnComplete stores the provider's mvpd id only after that event
                                // has been passed downstream.
                                return Observable.just(getSelectProviderForm())
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() {
                                                authService.setSelectedProvider(selectProvider.getMvpdId());
                                            }
                                        });
                            }
                        });
            }
        };
    }

    private ObservableTransformer<Submit, Event> submit() {
        return new ObservableTransformer<Submit, Event>() {
            @Override
            public Observable<Event> apply(Observable<Submit> submitObservable) {
                return submitObservable
                        .flatMap(new Function<Submit, Observable<? extends Event>>() {
                            @Override
                            public Observable<? extends Event> apply(Submit submit) {
                                // The cast to Event makes just produce an Observable of Event
                                // rather than of Loading; the token request runs only after the
                                // Loading event has been delivered, in the same order as provider
                                // selection.
                                return Observable.just((Event) new Loading())
                                        .doOnComplete(new Action() {
                                            @Override
                                            public void run() {
                                                authService.getAuthenticationToken();
                                            }
                                        });
                            }
                        });
            }
        };
    }


    @Override
    protected Observable<Event> buildUseCase(Observable<AuthIntent> intentEventObservable) {
        // Service authentication events and intent events are merged, so the result keeps emitting
        // until both sources complete, and an error from either ends it.
        return authService.getAuthentication()
                .mergeWith(observeIntents(intentEventObservable))
                .doOnNext(new Consumer<Event>() {
                    @Override
                    public void accept(Event event) {
                        // Only status events change state: the logged-in flag is written to the
                        // shared auth status before the event reaches subscribers, and then the
                        // service is asked for the selected provider id, user id and HBA status;
                        // other events pass through untouched.
                        if (event instanceof SetAuthenticationStatus) {
                            authStatus.change(((SetAuthenticationStatus) event).isLoggedIn());
                            authService.getSelectedProviderId();
                            authService.getUserId();
                            authService.getHbaStatus();
                        }
                    }
                });
    }



}
