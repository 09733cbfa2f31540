// Stand-in for the download SDK's client ad settings (com.briridor.virtuososdk.client.ads.IAdvertisingSettings):
// the ad manager's settings object; the tree calls none of its members.
package com.briridor.virtuososdk.client.ads;

public interface IAdvertisingSettings {
}
