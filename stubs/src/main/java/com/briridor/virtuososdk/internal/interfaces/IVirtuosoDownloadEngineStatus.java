// Stand-in for the download SDK's engine status type
// (com.briridor.virtuososdk.internal.interfaces.IVirtuosoDownloadEngineStatus): a parcelable status code.
package com.briridor.virtuososdk.internal.interfaces;

import android.os.Parcelable;

public interface IVirtuosoDownloadEngineStatus extends Parcelable {
    int status();
}
