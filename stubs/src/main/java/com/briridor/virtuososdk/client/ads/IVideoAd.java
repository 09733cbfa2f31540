// Stand-in for the download SDK's client view of a VAST ad (com.briridor.virtuososdk.client.ads.IVideoAd):
// what VastProcessor hands its observer; the tree calls none of its members.
package com.briridor.virtuososdk.client.ads;

public interface IVideoAd {
}
