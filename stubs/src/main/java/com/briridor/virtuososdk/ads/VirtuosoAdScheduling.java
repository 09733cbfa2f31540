// Stand-in for the download SDK's ad scheduling details (com.briridor.virtuososdk.ads.VirtuosoAdScheduling):
// the break an ad belongs to, as stored with the ad (for a VMAP break: its offset, type, id, repeat,
// ad source and the break's tracking as JSON).
package com.briridor.virtuososdk.ads;

public class VirtuosoAdScheduling {
    private String breakType;
    private String timeOffset;
    private String breakId;
    private String repeatAfter;
    private String adSourceId;
    private boolean allowMultiple;
    private boolean followRedirects;
    private String vmapTracking;

    public String getBreakType() {
        return breakType;
    }

    public void setBreakType(String breakType) {
        this.breakType = breakType;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getBreakId() {
        return breakId;
    }

    public void setBreakId(String breakId) {
        this.breakId = breakId;
    }

    public String getRepeatAfter() {
        return repeatAfter;
    }

    public void setRepeatAfter(String repeatAfter) {
        this.repeatAfter = repeatAfter;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public boolean getAllowMultiple() {
        return allowMultiple;
    }

    public void setAllowMultiple(boolean allowMultiple) {
        this.allowMultiple = allowMultiple;
    }

    public boolean getFollowRedirects() {
        return followRedirects;
    }

    public void setFollowRedirects(boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    public String getVmapTracking() {
        return vmapTracking;
    }

    public void setVmapTracking(String vmapTracking) {
        this.vmapTracking = vmapTracking;
    }
}
