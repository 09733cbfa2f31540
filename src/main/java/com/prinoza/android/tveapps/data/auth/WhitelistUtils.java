/*
 * Turns a whitelist of provider entities into a display list by matching each entry against MVPD
 * records by id. filterByWhitelist is the entry point: for each whitelist emitted upstream, parse
 * indexes the records in a map keyed by id. mapList then keeps the whitelist entries that have a
 * matching record and copies the logo, tier, URLs, hash and concurrency flag from it. The results
 * are sorted by display name, ignoring case, and buildList gathers them into one list.
 */
package com.prinoza.android.tveapps.data.auth;

import com.prinoza.mobile.domain.entities.auth.MvpdEntity;
import com.prinoza.mobile.domain.entities.auth.MvpdEntityBuilder;

import graphql.core.model.MVPD;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class WhitelistUtils {
    private ObservableTransformer<MvpdEntity, List<MvpdEntity>> buildList() {
        // The sorted source is subscribed twice: first to keep tier-1 entries, then to take every
        // entry again with its tier set to 2. For A (tier 1) and B (tier 2), the result is A tier
        // 1, A tier 2, B tier 2.
        return mvpdObservable -> Observable.concat(
                mvpdObservable.filter(mvpd -> mvpd.getTier() == 1),
                mvpdObservable.map(mvpd ->
                        new MvpdEntityBuilder(mvpd).withTier(2).build()))
                        .toList()
                .toObservable();
    }

    private int compareMvpdsNames(MvpdEntity lhs, MvpdEntity rhs) {
        // Case-insensitive name order used by the sort in parse.
        return lhs.getDisplayName().compareToIgnoreCase(rhs.getDisplayName());
    }

    // Keeps the whitelist entries that have a matching MVPD in the map
    private ObservableTransformer<Map<String, MVPD>, MvpdEntity> filter(List<MvpdEntity> whitelist) {
        return mapObservable -> mapObservable.flatMap(mapList(whitelist));
    }

    private String getMvpdHash(MVPD mvpd) {
        return mvpd.getHash().getKey();
    }

    private Observable<List<MvpdEntity>> parse(List<MVPD> mvpds, List<MvpdEntity> whitelist) {
        // toMap keeps the last record for a repeated id, so duplicate ids in mvpds collapse to one
        // entry.
        return Observable.fromIterable(mvpds)
                .toMap(MVPD::getId)
                .toObservable()
                .compose(filter(whitelist))
                .sorted((lhs, rhs) -> compareMvpdsNames(lhs, rhs))
                .compose(buildList());
    }

    public ObservableTransformer<List<MvpdEntity>, List<MvpdEntity>> filterByWhitelist(List<MVPD> mvpds) {
        return whitelistObservable -> whitelistObservable.flatMap(whitelist -> parse(mvpds, whitelist));
    }

    private Function<Map<String, MVPD>, Observable<MvpdEntity>> mapList(List<MvpdEntity> whitelist) {
        return mapMvpds -> {
            Set<String> mapMvpdIds = mapMvpds.keySet();
            // Iterates the whitelist, not the map, so records missing from the whitelist are
            // dropped and a whitelist entry listed twice yields two results.
            return Observable.fromIterable(whitelist)
                    .filter(mvpd -> mapMvpdIds.contains(mvpd.getId()))
                    .map(mvpd -> {
                        MVPD mapMvpd = mapMvpds.get(mvpd.getId());
                        // Fields not set here, such as id and display name, carry over from the
                        // whitelist entry.
                        return new MvpdEntityBuilder(mvpd)
                                .withLogoUrl(mapMvpd.getLogos().getPhone())
                                .withTier(mapMvpd.getTier().intValue())
                                .withSpUrl(mapMvpd.getProviderUrl())
                                .withStoreUrl(mapMvpd.getStoreURL().getPlayStoreUrl())
                                .withHash(getMvpdHash(mapMvpd))
                                .withConcurrencyTracking(mapMvpd.getConcurrencyMonitoringEnabled())
                                .build();
                    });
        };
    }
}
