/*
 * Holds the selected pay-TV provider and the login flag. It keeps the provider fields, user id and
 * HBA status in SharedPreferences and publishes login and provider changes through two
 * BehaviorSubjects. The provider subject is seeded from preferences at construction, so a new
 * subscriber receives the stored value at once. change drives the flow: logging out clears the
 * stored provider, user id and status, and logging in reloads the provider from preferences only
 * when none is currently published. setMvpd writes or clears preferences before emitting, and
 * getMvpd reads preferences on every call.
 */
package com.prinoza.android.tveapps.data.auth;

import android.content.SharedPreferences;

import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus;
import com.prinoza.mobile.domain.entities.auth.MvpdEntity;
import com.prinoza.mobile.domain.entities.auth.MvpdEntityBuilder;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class MvpdAuthStatus implements IAuthStatus {

    // Preference constants
    public static final String ID = "selectedMvpdId";
    public static final String NAME = "selectedMvpdDisplayName";
    public static final String LOGO_URL = "selectedMvpdLogoUrl";
    public static final String PROVIDER_URL = "selectedMvpdProviderUrl";
    public static final String STORE_URL = "selectedMvpdStoreUrl";
    public static final String TIER = "selectedMvpdTier";
    public static final String HASH = "selectedMvpdHash";
    public static final String USER_ID = "selectedMvpdUserId";
    public static final String HBA_STATUS = "selectedMvpdHbaStatus";
    public static final String CONCURRENCY_TRACKING = "selectedMvpdConcurrencyTracking";

    private final SharedPreferences prefs;
    /**
     * Starts at false, so isLoggedInToMVPD can unbox its value and every subscriber gets an
     * initial value.
     */
    private final BehaviorSubject<Boolean> isLoggedIn = BehaviorSubject.createDefault(false);
    /**
     * Has no default; the constructor emits the stored provider, or NULL_OBJECT when none is
     * stored.
     */
    private final BehaviorSubject<MvpdEntity> mvpdObservable = BehaviorSubject.create();

    public MvpdAuthStatus(SharedPreferences prefs) {
        this.prefs = prefs;
        mvpdObservable.onNext(getMvpdPrefs());
    }

    private void clearMvpdPrefs() {
        // Removes the provider fields only; USER_ID and HBA_STATUS live in separate keys and are
        // cleared through their own setters.
        prefs.edit()
             .remove(ID)
             .remove(NAME)
             .remove(LOGO_URL)
             .remove(PROVIDER_URL)
             .remove(STORE_URL)
             .remove(TIER)
             .remove(HASH)
             .remove(CONCURRENCY_TRACKING)
             .apply();
    }

    private MvpdEntity getMvpdPrefs() {
        // The ID key alone decides whether a provider is stored; other missing keys fall back to
        // null, 0 or false.
        if (!prefs.contains(ID)) {
            return MvpdEntity.NULL_OBJECT; // no mvpd set, return special NULL object
        }

        return new MvpdEntityBuilder()
                .withId(prefs.getString(ID, null))
                .withDisplayName(prefs.getString(NAME, null))
                .withLogoUrl(prefs.getString(LOGO_URL, null))
                .withSpUrl(prefs.getString(PROVIDER_URL, null))
                .withStoreUrl(prefs.getString(STORE_URL, null))
                .withTier(prefs.getInt(TIER, 0))
                .withHash(prefs.getString(HASH, null))
                .withConcurrencyTracking(prefs.getBoolean(CONCURRENCY_TRACKING, false))
                .build();
    }

    private void setMvpdPrefs(MvpdEntity mvpd) {
        prefs.edit()
             .putString(ID, mvpd.getId())
             .putString(NAME, mvpd.getDisplayName())
             .putString(LOGO_URL, mvpd.getLogoUrl())
             .putString(PROVIDER_URL, mvpd.getSpUrl())
             .putString(STORE_URL, mvpd.getStoreUrl())
             .putInt(TIER, mvpd.getTier())
             .putString(HASH, mvpd.getHash())
             .putBoolean(CONCURRENCY_TRACKING, mvpd.isConcurrencyTracking())
             .apply();
    }

    @Override
    public void change(boolean isLoggedIn) {
        this.isLoggedIn.onNext(isLoggedIn);
        if (!isLoggedIn) {
            // On logout the published provider becomes NULL_OBJECT. Storing null for a string key
            // in SharedPreferences removes it, so getUserId then returns null and getHbaStatus
            // returns an empty string.
            setMvpd(MvpdEntity.NULL_OBJECT);
            setUserId(null);
            setHbaStatus(null);
        } else if ((mvpdObservable.getValue() == null) || /* This should never be null, but just in case */
                MvpdEntity.NULL_OBJECT.equals(mvpdObservable.getValue())) {
            // Refreshes only when no real provider is published, so a provider set before login is
            // kept.
            mvpdObservable.onNext(getMvpdPrefs());
        }
    }

    @Override
    public String getHbaStatus() {
        return prefs.getString(HBA_STATUS, "");
    }

    @Override
    public MvpdEntity getMvpd() {
        return getMvpdPrefs();
    }

    @Override
    public String getUserId() {
        return prefs.getString(USER_ID, null);
    }

    @Override
    public Observable<Boolean> isLoggedIn() {
        // hide() exposes only the Observable, so callers cannot push values into the subject.
        return isLoggedIn.hide();
    }

    @Override
    public boolean isLoggedInToMVPD() {
        return isLoggedIn.getValue();
    }

    @Override
    public Observable<MvpdEntity> mvpd() {
        return mvpdObservable.hide();
    }

    @Override
    public void setHbaStatus(String status) {
        prefs.edit().putString(HBA_STATUS, status).apply();
    }

    @Override
    public void setMvpd(MvpdEntity mvpd) {
        // Null and NULL_OBJECT both mean no provider: preferences are cleared and NULL_OBJECT is
        // emitted, so subscribers never receive null.
        if ((mvpd == null) || MvpdEntity.NULL_OBJECT.equals(mvpd)) {
            clearMvpdPrefs();
        } else {
            setMvpdPrefs(mvpd);
        }

        mvpdObservable.onNext((mvpd == null) ? MvpdEntity.NULL_OBJECT : mvpd);
    }

    @Override
    public void setUserId(String userId) {
        prefs.edit().putString(USER_ID, userId).apply();
    }
}
