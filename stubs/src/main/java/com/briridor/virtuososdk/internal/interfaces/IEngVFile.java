// Stand-in for the download SDK's single-file asset (com.briridor.virtuososdk.internal.interfaces.IEngVFile):
// one remote file downloaded to one local path.
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.common.internal.interfaces.IEngVAsset;

public interface IEngVFile extends IEngVAsset {
    String getFilePath();

    void setFilePath(String path);

    String getExpectedMimeType();

    void setMimeType(String mimeType);
}
