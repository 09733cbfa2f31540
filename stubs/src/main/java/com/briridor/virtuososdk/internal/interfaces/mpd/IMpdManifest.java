// Stand-in for the download SDK's DASH manifest interface (com.briridor.virtuososdk.internal.interfaces.mpd.IMpdManifest).
package com.briridor.virtuososdk.internal.interfaces.mpd;

public interface IMpdManifest {
    /** The manifest as MPD XML. */
    String toXmlString();
}
