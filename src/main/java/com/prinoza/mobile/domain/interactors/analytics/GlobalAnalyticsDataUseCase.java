/*
 * Stores session-wide analytics values in the repository, one GLOBAL-typed entity per key with no
 * executor list. Every setter goes through setValueInternal, which turns null or empty text into
 * "none". Most boolean setters first turn their value into "1" or "0". Two flags stop changing
 * once stored as "1", and startNewSession wipes the repository and writes back a fixed subset of
 * keys. When BaseAnalyticsUseCase is given the same repository, these entries are what its execute
 * appends for global tracking.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;

/**
 * This is a Helper class encapsulates Global Analytics data.
 */
public class GlobalAnalyticsDataUseCase {
    public static final String TRUE = "1";
    public static final String FALSE = "0";
    private IAnalyticsDataRepository repository;

    public GlobalAnalyticsDataUseCase(IAnalyticsDataRepository repository) {
        this.repository = repository;
    }

    private void setValueInternal(String key, String value) {
        // Entities are built directly here, not through the analytics data factory, and always
        // with type GLOBAL and a null executor list.
        this.repository.addOrUpdateAnalyticsData(new AnalyticsDataEntity(key,
                                                                         validate(value),
                                                                         AnalyticsEvents.EventType.GLOBAL,
                                                                         null));
    }

    String convertBooleanToAnalyticsValue(boolean b) {
        return b ? TRUE : FALSE;
    }

    public void setAnalyticsAppVersion(String value) {
        setValueInternal("analyticsAppVersion", value);
    }

    public void setAppID(String value) {
        setValueInternal("appID", value);
    }

    public void setAppVersion(String value) {
        setValueInternal("appVersion", value);
    }

    /**
     * Sticky flag: once the stored value is "1", later calls are ignored, so
     * setAuthenticationState(false) cannot reset it until startNewSession clears the repository.
     * This relies on the repository returning an entity with a non-null value for this key.
     */
    public void setAuthenticationState(boolean value) {
        if (!this.repository.getAnalyticsByEventName("authenticationState")
              .getEventValue()
              .equals("1")) {
            setValueInternal("authenticationState", convertBooleanToAnalyticsValue(value));
        }
    }

    public void setBrandPrefix(String value) {
        setValueInternal("brandPrefix", value);
    }

    public void setChromecastSessionId(String value) {
        setValueInternal("chomecastSessionId", value);
    }

    String validate(String value) {
        return value == null || "".equals(value) ? "none" : value;
    }

    public void setEmailStatus(boolean value) {
        setValueInternal("emailStatus", value ? "Subscribed" : "Not-Subscribed");
    }

    public void setExperimentTestName(String value) {
        setValueInternal("experimentTestName", value);
    }

    public void setGigyaId(String value) {
        setValueInternal("gigyaId", value);
    }

    public void setGoogleAdEnabled(boolean value) {
        setValueInternal("googleAdEnabled", convertBooleanToAnalyticsValue(value));
    }

    public void setGoogleAdID(String value) {
        setValueInternal("googleAdID", value);
    }

    public void setMVPDProviderName(String value) {
        setValueInternal("mvpdProviderName", value);
    }

    public void setNetworkName(String value) {
        setValueInternal("network", value);
    }

    public void setOptimizelyTestName(String value) {
        setValueInternal("optimizelyTestName", value);
    }

    public void setPlatform(String value) {
        setValueInternal("platform", value);
    }

    public void setPlatformBrand(String value) {
        setValueInternal("platformBrand", value);
    }

    public void setPushNotificationStatus(boolean value) {
        setValueInternal("pushNotificationStatus", convertBooleanToAnalyticsValue(value));
    }

    public void setSSOSignInStatus(boolean value) {
        setValueInternal("ssoSignInStatus", convertBooleanToAnalyticsValue(value));
    }

    public void setSSOSignUpMethod(String value) {
        setValueInternal("ssoSignUpMethod", value);
    }

    public void setSeriesViewer(boolean value) {
        // Same sticky rule as authentication state, but the comparison starts from the constant,
        // so a null stored value counts as not yet true. The entity itself must still be returned.
        if (!TRUE.equals(this.repository.getAnalyticsByEventName("SeriesViewer")
                                   .getEventValue())) {
            setValueInternal("SeriesViewer", convertBooleanToAnalyticsValue(value));
        }
    }

    public void setTVEAuthenticationStatus(boolean value) {
        setValueInternal("isTveAuthenticated", convertBooleanToAnalyticsValue(value));
    }

    /**
     * Order matters: clearAll runs first, then each listed key is written back. After the call,
     * for example, appID holds "none" and ssoSignInStatus holds "0". Keys not listed here, such as
     * platform, network, authenticationState and SeriesViewer, are not rewritten by this method.
     */
    public void startNewSession() {
        this.repository.clearAll();
        setAppID("");
        setAppVersion("");
        setChromecastSessionId("");
        setOptimizelyTestName("");
        setGigyaId("");
        setGoogleAdID("");
        setMVPDProviderName("");
        setPlatformBrand("");
        setSSOSignInStatus(false);
        setSSOSignUpMethod("");
        setTVEAuthenticationStatus(false);
        setPushNotificationStatus(false);
        setExperimentTestName("");
    }
}
