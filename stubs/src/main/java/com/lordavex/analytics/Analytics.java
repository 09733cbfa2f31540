// Stand-in for the event tracking SDK's Analytics client (com.lordavex.analytics, not served): the
// builder, singleton and track calls the app makes. Nothing is sent.
package com.lordavex.analytics;

import android.content.Context;

public class Analytics {
    public enum LogLevel { NONE, INFO, DEBUG, VERBOSE }

    private static Analytics singleton;

    private final String writeKey;

    Analytics(String writeKey) {
        this.writeKey = writeKey;
    }

    public static synchronized void setSingletonInstance(Analytics analytics) {
        singleton = analytics;
    }

    /** The instance set with setSingletonInstance. */
    public static synchronized Analytics with(Context context) {
        if (singleton == null) throw new IllegalStateException("Analytics is not set up");
        return singleton;
    }

    public void track(String event, Properties properties) {
    }

    public static class Builder {
        private final String writeKey;

        public Builder(Context context, String writeKey) {
            this.writeKey = writeKey;
        }

        public Builder trackApplicationLifecycleEvents() {
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            return this;
        }

        public Analytics build() {
            return new Analytics(writeKey);
        }
    }
}
