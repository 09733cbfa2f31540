// Stand-in for the Iterable Android SDK (com.iterable:iterableapi, not served): the user and push
// calls the app makes. Calls are accepted and sent nowhere; there is never a push payload, and a
// request that would need the server answers through its failure handler.
package com.iterable.iterableapi;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public class IterableApi {
    private static final IterableApi INSTANCE = new IterableApi();

    public interface SuccessHandler {
        void onSuccess(JSONObject data);
    }

    public interface FailureHandler {
        void onFailure(String reason, JSONObject data);
    }

    public static IterableApi getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, String apiKey, IterableConfig config) {
    }

    public void setEmail(String email) {
    }

    public void setUserId(String userId) {
    }

    public void updateEmail(String newEmail, SuccessHandler onSuccess, FailureHandler onFailure) {
        if (onFailure != null) onFailure.onFailure("Iterable is not available", null);
    }

    public void updateUser(JSONObject dataFields, Boolean mergeNestedObjects) {
    }

    public void setDeviceAttribute(String key, String value) {
    }

    public void registerForPush() {
    }

    public void disablePush() {
    }

    public Bundle getPayloadData() {
        return null;
    }
}
