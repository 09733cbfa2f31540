/*
 * Records analytics for single sign-on: prompt screen views, taps on the prompt's sign-in, sign-up
 * and maybe-later choices, and account outcomes reported as a SigninStatus. The three tap methods
 * share trackTapInternal, which builds an action entry plus two screen levels. Outcomes go through
 * trackSSOEvent, which maps the status to private helpers that send Amplitude-only PRIMARY events
 * and always buffer them. A negative instance number leaves the ssoPromptInstance attribute out of
 * both tap and prompt events.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.boundaries.sso.SigninStatus;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.SUPPORTED_EXECUTORS;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.ACTION;
import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.PRIMARY;
import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.SCREEN;
import static com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents.EventType.STANDARD;

public class SSOTrackingUseCase extends BaseAnalyticsUseCase {

    /**
     * Placement used by the one-argument trackSSOEvent, which has no placement from its caller.
     */
    private static final String DEFAULT_SSO_SCREEN_PLACEMENT = "Settings";
    /**
     * Action keys, each paired with one of the screen values below in the three public tap
     * methods.
     */
    static final String VALUE_CREATE_PROFILE_ACTION = "ssoPromptScreenCreateProfile";
    static final String VALUE_MAYBE_LATER_ACTION = "ssoPromptScreenMaybeLater";
    static final String VALUE_SIGN_IN_ACTION = "ssoPromptScreenLogin";
    static final String SCREEN_SSO = "SSO";
    static final String SCREEN_SSO_SIGNIN = "SignIn";
    static final String SCREEN_SSO_SIGNUP = "SignUp";
    static final String SCREEN_SSO_PROMPT = "SSO Prompt";
    static final String SCREEN_MAYBE_LATER = "MaybeLater";


    public SSOTrackingUseCase(IAnalyticsDataFactory dataFactory, IAnalyticsDataRepository dataRepository, IAnalyticsProcessor... analyticsExecutors) {
        super(dataFactory, dataRepository, analyticsExecutors);
    }

    /**
     * Uses the operation name as both key and value of the primary entry and tags it with the
     * placement. It is reached only through trackSSOEvent for a new account.
     */
    private void trackCreateAccountComplete(boolean bufferValue, String ssoPlacement) {
        String op = "SSO Create Account";
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary(op, op, PRIMARY, Collections.singletonList(SUPPORTED_EXECUTORS.AMPLITUDE)));
        data.add(create("SSO Placement", ssoPlacement, STANDARD));
        execute(data, bufferValue);

    }

    private void trackSignInComplete(boolean bufferValue, String ssoPlacement) {
        String op = "SSO Sign In";
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary(op, op, PRIMARY, Collections.singletonList(SUPPORTED_EXECUTORS.AMPLITUDE)));
        data.add(create("SSO Placement", ssoPlacement, STANDARD));
        execute(data, bufferValue);

    }

    /**
     * Carries no placement, and the buffer flag is fixed to true instead of coming from a caller.
     */
    private void trackSignOut() {
        String op = "SSO Sign Out";
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary(op, op, EventType.PRIMARY, Collections.singletonList(SUPPORTED_EXECUTORS.AMPLITUDE)));
        execute(data, true);
    }

    /**
     * A negative instance leaves the attribute out. For example, instance 2 adds ssoPromptInstance
     * with the value 2, while -1 sends only the three base entries.
     */
    private void trackTapInternal(String analyticsActionKey, String analyticsValue, int instance, boolean bufferValue) {

        List<AnalyticsDataEntity> data = new ArrayList<>();

        data.add(createPrimary("Action", analyticsActionKey, ACTION, null));
        data.add(create("screenLevelOne", SCREEN_SSO, STANDARD));
        data.add(create("screenLevelTwo", analyticsValue, STANDARD));
        if (instance >= 0) {
            data.add(create("ssoPromptInstance", String.valueOf(instance), STANDARD));
        }
        execute(data, bufferValue);
    }

    public void trackMaybeLaterTapEvent(int instance, boolean bufferValue) {
        trackTapInternal(VALUE_MAYBE_LATER_ACTION, SCREEN_MAYBE_LATER, instance, bufferValue);
    }

    /**
     * Uses the SCREEN type and sets both screenName and screenLevelOne to the prompt name.
     */
    public void trackPromptScreen(int instance, boolean bufferValue) {
        List<AnalyticsDataEntity> data = new ArrayList<>();
        data.add(createPrimary("screenName", SCREEN_SSO_PROMPT, SCREEN, null));
        data.add(create("screenLevelOne", SCREEN_SSO_PROMPT, STANDARD));
        if (instance >= 0) {
            data.add(create("ssoPromptInstance", String.valueOf(instance), STANDARD));
        }
        execute(data, bufferValue);
    }

    /**
     * Delegates with the Settings placement.
     */
    public void trackSSOEvent(SigninStatus status) {
        trackSSOEvent(status, DEFAULT_SSO_SCREEN_PLACEMENT);
    }

    /**
     * A null status sends nothing, and any status other than the three handled cases also passes
     * through the switch without an event.
     */
    public void trackSSOEvent(SigninStatus status, String ssoPlacement) {
        if (status == null) {
            return;
        }
        switch (status) {
            case SIGNED_OUT:
                trackSignOut();
                break;
            // There is no break here, so a new account sends two events in order, create-account
            // and then sign-in, both with the same placement.
            case SIGNED_IN_WITH_NEW_ACCOUNT:
                trackCreateAccountComplete(true, ssoPlacement);
                // a new account is also tracked as a sign-in
            case SIGNED_IN:
                trackSignInComplete(true, ssoPlacement);
                break;
        }
    }

    public void trackSignInTapEvent(int instance, boolean bufferValue) {
        trackTapInternal(VALUE_SIGN_IN_ACTION, SCREEN_SSO_SIGNIN, instance, bufferValue);
    }

    public void trackSignUpTapEvent(int instance, boolean bufferValue) {
        trackTapInternal(VALUE_CREATE_PROFILE_ACTION, SCREEN_SSO_SIGNUP, instance, bufferValue);
    }
}
