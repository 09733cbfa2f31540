// Stand-in for the download SDK's DRM licence manager factory (com.briridor.virtuososdk.internal.impl.LicenseManagerFactoryImpl):
// registered with the common parts before a DRM refresh; the SDK's DRM clients are not in this build,
// so it makes no licence manager and no licence is fetched.
package com.briridor.virtuososdk.internal.impl;

public class LicenseManagerFactoryImpl {
}
