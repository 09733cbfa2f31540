// Stand-in for the download SDK's event store (com.briridor.common.repository.interfaces.IEventRepository):
// the values its download events carry, with the entries that the SDK's code names.
package com.briridor.common.repository.interfaces;

public interface IEventRepository {
    enum AdsProvider { UNKNOWN, GOOGLE_CLIENT_SIDE, GOOGLE_SERVER_SIDE }

    enum AssetCreateReason { USER, PLAYLIST }

    enum AssetProtectionType { UNKNOWN, PASSTHROUGH, CLEARKEY, WIDEVINE, PLAYREADY }

    enum AssetSelectedVideoBitrateSelectionType { PEAK, AVERAGE }

    enum AssetType { UNKNOWN, NON_SEGMENTED, HLS, DASH, HSS }
}
