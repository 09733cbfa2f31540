// Stand-in for the download SDK's internal mime type settings
// (com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings): the check the downloader
// runs on a segment's mime type.
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.virtuososdk.client.IMimeTypeSettings;
import java.util.ArrayList;

public interface IInternalMimeTypeSettings extends IMimeTypeSettings {
    /** Whether mimeType is accepted for a segment of segType in a file of fileType; else the tried types are added to associatedTypes. */
    boolean isValidMimeTypeForSegment(int fileType, int segType, String mimeType, ArrayList<String> associatedTypes);
}
