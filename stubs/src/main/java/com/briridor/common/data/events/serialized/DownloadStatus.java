// Stand-in for the download SDK's download status (com.briridor.common.data.events.serialized.DownloadStatus):
// the data of a download status event (DownloadStatusEvent's blocked flags, in its order, then the
// permission, download status, fraction complete and engine status); a null flag is not reported.
package com.briridor.common.data.events.serialized;

import com.briridor.common.repository.interfaces.IEventRepository;

public class DownloadStatus {
    public final Boolean blockedDisk;
    public final Boolean blockedNetwork;
    public final Boolean blockedAccount;
    public final Boolean blockedAuthentication;
    public final Boolean blockedDeviceLimit;
    public final Boolean blockedLowMemory;
    public final Boolean blockedCellular;
    public final Boolean blockedBattery;
    public final IEventRepository.AssetPermissionStatus permissionStatus;
    public final IEventRepository.AssetDownloadStatus downloadStatus;
    public final double fractionComplete;
    public final IEventRepository.EngineStatus engineStatus;

    public DownloadStatus(Boolean blockedDisk, Boolean blockedNetwork, Boolean blockedAccount, Boolean blockedAuthentication,
                          Boolean blockedDeviceLimit, Boolean blockedLowMemory, Boolean blockedCellular, Boolean blockedBattery,
                          IEventRepository.AssetPermissionStatus permissionStatus, IEventRepository.AssetDownloadStatus downloadStatus,
                          double fractionComplete, IEventRepository.EngineStatus engineStatus) {
        this.blockedDisk = blockedDisk;
        this.blockedNetwork = blockedNetwork;
        this.blockedAccount = blockedAccount;
        this.blockedAuthentication = blockedAuthentication;
        this.blockedDeviceLimit = blockedDeviceLimit;
        this.blockedLowMemory = blockedLowMemory;
        this.blockedCellular = blockedCellular;
        this.blockedBattery = blockedBattery;
        this.permissionStatus = permissionStatus;
        this.downloadStatus = downloadStatus;
        this.fractionComplete = fractionComplete;
        this.engineStatus = engineStatus;
    }
}
