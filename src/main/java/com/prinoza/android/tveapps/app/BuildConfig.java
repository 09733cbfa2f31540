package com.prinoza.android.tveapps.app;

/**
 * The build constants the older Application reads (Android's build writes this class; this build
 * has no Android build step). The build is a release build, as MobileBuildProvider's prod
 * environment.
 */
public final class BuildConfig {
    public static final String ENVIRONMENT = "release";

    private BuildConfig() {
    }
}
