// Stand-in for the download SDK's ad scheduling details (com.briridor.virtuososdk.ads.VirtuosoAdScheduling):
// the break an ad belongs to, as stored with the ad.
package com.briridor.virtuososdk.ads;

public class VirtuosoAdScheduling {
    private String breakType;

    public String getBreakType() {
        return breakType;
    }

    public void setBreakType(String breakType) {
        this.breakType = breakType;
    }
}
