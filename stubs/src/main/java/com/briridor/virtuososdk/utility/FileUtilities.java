// Stand-in for the download SDK's file helpers (com.briridor.virtuososdk.utility.FileUtilities): where an ad's
// media file is kept, in an "ads" folder under the SDK's download folder, named by its media id with the
// extension of its url.
package com.briridor.virtuososdk.utility;

import android.content.Context;
import android.net.Uri;

import com.briridor.virtuososdk.ads.vast.VirtuosoAdMediaFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;

import java.io.File;

public final class FileUtilities {
    private FileUtilities() {
    }

    public static String generateAdFilePath(VirtuosoAdMediaFile mediaFile, IInternalSettings settings, IRegistryInstance registry, Context context) {
        String root = CommonUtil.Directory.getRoot(context, settings.getDestinationPath(), settings.destinationPathIsAbsolute());
        String last = Uri.parse(mediaFile.getUrl()).getLastPathSegment();
        String extension = last != null && last.lastIndexOf('.') > 0 ? last.substring(last.lastIndexOf('.')) : "";
        String name = String.valueOf(mediaFile.getMediaId()).replaceAll("[^A-Za-z0-9._-]", "_") + extension;
        return new File(new File(root, "ads"), name).getAbsolutePath();
    }
}
