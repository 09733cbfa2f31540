package com.prinoza.android.tveapps.data.config;

import com.prinoza.android.tveapps.data.device.BuildType;

/** Which kind of build this is. */
public interface IBuildTypeProvider {
    BuildType getBuildType();
}
