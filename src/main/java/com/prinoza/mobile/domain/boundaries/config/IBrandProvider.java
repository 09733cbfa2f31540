package com.prinoza.mobile.domain.boundaries.config;

/** The brand the app runs as. */
public interface IBrandProvider {
    Brand getCurrentBrand();

    /** A brand as the older player names it. */
    interface Brand {
        /** The network name its live TV channel's videos carry. */
        String getLiveTVBrand();
    }
}
