// Stand-in for the Iterable Android SDK's IterableConfig (not served): holds the settings the app
// gives when it initializes the stand-in IterableApi.
package com.iterable.iterableapi;

public class IterableConfig {
    public final boolean autoPushRegistration;
    public final String pushIntegrationName;
    public final int logLevel;

    private IterableConfig(Builder builder) {
        autoPushRegistration = builder.autoPushRegistration;
        pushIntegrationName = builder.pushIntegrationName;
        logLevel = builder.logLevel;
    }

    public static class Builder {
        private boolean autoPushRegistration = true;
        private String pushIntegrationName;
        private int logLevel = android.util.Log.ERROR;

        public Builder setAutoPushRegistration(boolean autoPushRegistration) {
            this.autoPushRegistration = autoPushRegistration;
            return this;
        }

        public Builder setPushIntegrationName(String pushIntegrationName) {
            this.pushIntegrationName = pushIntegrationName;
            return this;
        }

        public Builder setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public IterableConfig build() {
            return new IterableConfig(this);
        }
    }
}
