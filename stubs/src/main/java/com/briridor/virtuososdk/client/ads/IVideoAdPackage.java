// Stand-in for the download SDK's client view of an asset's VAST ads (com.briridor.virtuososdk.client.ads.IVideoAdPackage):
// what the ad manager hands out; the built tree calls none of its members.
package com.briridor.virtuososdk.client.ads;

public interface IVideoAdPackage {
}
