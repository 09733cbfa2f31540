package com.prinoza.android.tveapps.data.device;

/** Whether the app runs on a phone (else a tablet); the older player's ads settings differ by it. */
public interface IDeviceTypeIdentifier {
    boolean isPhone();
}
