/*
 * Receives downloader callbacks and turns them into download queue writes, local broadcasts,
 * foreground notification updates and analytics events. downloadUpdate dispatches on the callback
 * type: engine status changes, download start, in-progress progress, removal and completion, while
 * several types are ignored. One asset at a time is held as the reporting asset.
 * handleDownloadStart sets it and registers a content observer on its queued-asset row, so
 * database changes refresh it on a background handler thread; status 1 and completion clear it, as
 * does a removal whose status is handled. Engine status changes also emit a status event for every
 * queued asset, de-duplicated through a static last-status field. The storage and notification
 * observers are optional and set through setters, and every call to them is skipped while they are
 * null.
 */
package com.briridor.virtuososdk.download;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcelable;

import com.briridor.common.Common;
import com.briridor.common.data.events.errorcategories.DownloaderErrorCategory;
import com.briridor.common.data.events.serialized.DownloadStatus;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.common.internal.interfaces.IEngVIdentifier;
import com.briridor.common.internal.interfaces.IVirtuosoClock;
import com.briridor.common.repository.interfaces.IEventRepository;
import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.ads.AdRefreshWorker;
import com.briridor.virtuososdk.backplane.ScheduledRequestWorker;
import com.briridor.virtuososdk.client.IAsset;
import com.briridor.virtuososdk.client.IAssetPermission;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.client.ISegmentedAsset;
import com.briridor.virtuososdk.database.impl.provider.OutstandingDownloadEnds;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox;
import com.briridor.virtuososdk.internal.impl.workmanager.WorkManagerTaskScheduler;
import com.briridor.virtuososdk.internal.interfaces.IEngVFile;
import com.briridor.virtuososdk.internal.interfaces.IEngVSegmentedFile;
import com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager;
import com.briridor.virtuososdk.internal.interfaces.IInternalQueue;
import com.briridor.virtuososdk.internal.interfaces.IInternalServerSettings;
import com.briridor.virtuososdk.internal.interfaces.IRegistryInstance;
import com.briridor.virtuososdk.internal.interfaces.autodownload.IInternalPlaylistManager;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloadProgressObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloader;
import com.briridor.virtuososdk.internal.interfaces.downloader.IDownloaderObserver;
import com.briridor.virtuososdk.internal.interfaces.downloader.INotificationUpdateObserver;
import com.briridor.virtuososdk.manager.ExpiryWorker;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is responsible for propagating download progress to the
 * database, local intents and additional downloader methods. It
 * also handles failure notifications.
 */
public class DownloadProgressManager implements IDownloaderObserver
{

	/**
	 * Sets the observer informed about storage changes and blocked downloads
	 */
	public void setDownloadProgressObserver(IDownloadProgressObserver obs)
	{
		// May be null; each use (storage retry check, fastplay block, quota update) checks for
		// null first, so downloads proceed without an observer.
		progressObserver = obs;
	}
	
	/**
	 * Optional; sendForegroundNotification skips the call while this is null, but the local
	 * broadcasts still go out.
	 */
	public void setNotificationUpdateObserver(INotificationUpdateObserver obs) { notificationObserver = obs; }
	
	/**
	 * Saves the state of the file contained in the bundle to the download queue
	 * @param downloader The downloader responsible for dispatching events
	 * @param media A bundle with event details
	 * @param safe passed on to the download queue update
	 */
	@Override
	public void saveFileState(IDownloader downloader, Bundle media, boolean safe) {
		// The bundle is expected to carry the file under "virtuoso_file"; the value goes straight
		// to the download queue's updateFromDownloader with the given flag.
		updateQueue((IEngVIdentifier)media.getParcelable("virtuoso_file"), safe );	
	}
	
	/**
	 * Handles the update callbacks of the downloader
	 * @param state type of the update
	 * @param media A {@link Bundle} with additional parceleable data
	 */
	@Override
	public void downloadUpdate(IDownloader downloader,  int state, Parcelable media )
	{

		// Type 0 is an engine status change, 1 a download start (delegated), 2 and 37 progress, 16
		// a removal and 3 a completion; 4 and 6 to 15 are ignored, and any other type is only
		// logged as an error.
		switch(state) {
			case 0: {
				// engine status change
				Bundle statusInfo = (Bundle)media;
				// The status object travels under "download_update_data"; the asset it concerns,
				// if any, sits in the status extras under "virtuoso_file".
				VirtuosoEngineStatus engineStatus = (VirtuosoEngineStatus)statusInfo.getParcelable("download_update_data");
				if(Logger.shouldLog(3)) {
					Logger.d("Got status " + engineStatus.status());
				}
				IEngVAsset asset = null;
				if(engineStatus != null) {
					Parcelable fileParcel = engineStatus.extras().getParcelable("virtuoso_file");
					if(fileParcel != null) {
						asset = (IEngVAsset)fileParcel;
					}
				}
				// The playlist manager sees every engine status change before any queue update,
				// broadcast or event produced below.
				this.playlistManager.handleEngineStatusChange(engineStatus);
				int status = engineStatus.status();
				String fileUuid = "";
				// Defaults for the notification and the status event: an empty uuid and failure
				// reason 14, which stays only when no extras are read below.
				int failureReason = 14;
				// Status 1 drops the reporting asset and unregisters its observer; if the extras
				// flag forceIdleOnNewItemAfterDeleteDuringIdle is set the method returns here, so
				// no broadcast, notification or status event follows.
				if(status == 1) {
					clearReporting();
					// reportingAsset is written under this object's lock, the same lock
					// refreshReportingAsset takes on the observer thread.
					synchronized(this) {
						reportingAsset = null;
					}
					if(engineStatus.extras().getBoolean("forceIdleOnNewItemAfterDeleteDuringIdle")) {
						if(Logger.shouldLog(3)) {
							Logger.d("Got EXTRA_DELETION_DURING_IDLE_FORCED_NEW_IDLE");
						}
						return;
					}
				} else if(status == 4 || status == 5) {
					// For status 4 with failure reason 4 or 5, the progress observer's
					// checkStorageForRetry is called before the error handling below.
					if(status == 4) {
						Bundle statusExtras = engineStatus.extras();
						if(statusExtras != null) {
							failureReason = statusExtras.getInt("failure_reason");
							if(failureReason == 5 || failureReason == 4) {
								if(null != progressObserver) {
									progressObserver.checkStorageForRetry();
								}
							}
						}
					}
					if(Logger.shouldLog(3)) {
						Logger.d("Got error status");
					}
					IIdentifier fromQueue;
					if(asset == null) {
						if(Logger.shouldLog(2)) {
							Logger.v("Null File sent when reporting update");
						}
						fromQueue = null;
					} else {
						// An asset in download status 5 with no bytes on disk has its location
						// cleared: a type 1 file loses its file path and a type 4 segmented file
						// its base directory.
						if(asset.getDownloadStatus() == 5 && asset.getCurrentSize() <= 0.0) {
							if(Logger.shouldLog(3)) {
								Logger.d("***** Resetting file path");
							}
							if(asset.getType() == 1) {
								((IEngVFile)asset).setFilePath("");
							} else if(asset.getType() == 4) {
								((IEngVSegmentedFile)asset).setLocalBaseDir("");
							}
						}
						// Only an asset still found in the queue gets error handling; if the
						// lookup yields null, the event below still goes out, but with a null
						// file.
						fromQueue = assetManager.get(asset.getId());
					}
					if(fromQueue != null) {
						// Engine status 5 counts an error on the asset; status 4 only records a
						// limit event for limit statuses and saves the downloader copy with the
						// flag false.
						if(5 == engineStatus.status()) {
							handleDownloadError(downloader, asset);
						} else {
							notifyLimitReached(downloader, asset);
							updateQueue(asset, false);
						}
						// Re-reads the queue after the write so the reporting asset and the
						// outgoing event carry the stored copy rather than the downloader's.
						fromQueue = assetManager.get(asset.getId());
						asset = (IEngVAsset)fromQueue;
						synchronized(this) {
							reportingAsset = asset;
						}
					}
					// Replaces the file in the status extras with the queue copy, or null, and
					// puts the status back into the bundle before the downloader broadcasts.
					engineStatus.extras().putParcelable("virtuoso_file", fromQueue);
					statusInfo.putParcelable("download_update_data", engineStatus);
				}
				// The downloader broadcasts for every engine status that reaches here, including
				// statuses not handled above.
				downloader.broadcastStatus();
				// Status 6, unless the authentication status is 4: a failed license check
				// schedules the license verifier through WorkManager with the error code; a
				// passing one moves the downloader to a new item and calls
				// fastplayAssetBlocksDownload on the observer.
				if(engineStatus.status() == 6 && serverSettings.getAuthenticationStatus() != 4) {
					Common.LicenseError licenseError = Common.verifyLicense();
					if(licenseError.getError() != 0) {
						new WorkManagerTaskScheduler(true).scheduleLicenseVerifier(licenseError.getError());
					} else {
						downloader.NewItem();
						if(null != progressObserver) {
							progressObserver.fastplayAssetBlocksDownload();
						}
					}
				}
				// Statuses 1 to 6 produce a local broadcast plus a foreground notification update,
				// unless the extras contain DO_NOT_ISSUE_STOP_NOTIFICATON; other statuses skip
				// this block.
				switch(engineStatus.status()) {
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6: {
						// broadcast the stopped or paused state to the notification manager
						Bundle extras = new Bundle();
						Bundle statusExtras = engineStatus.extras();
						boolean sendNotification = true;
						if(statusExtras != null) {
							failureReason = statusExtras.getInt("failure_reason");
							// Only the presence of the key counts, not its value.
							boolean doNotNotify = statusExtras.containsKey("DO_NOT_ISSUE_STOP_NOTIFICATON");
							sendNotification = !doNotNotify;
							if(!doNotNotify) {
								if(asset != null) {
									fileUuid = asset.getUuid();
									extras.putParcelable("notification_file", asset);
								}
								extras.putInt("notification_download_stop_reason", statusExtras.getInt("failure_reason"));
							}
						}
						if(sendNotification) {
							extras.putInt("notification_num_queued_files", assetManager.getDownloadQueue().size());
							extras.putInt("notification_engine_status", engineStatus.status());
							// The blocked reason is added only for status 4 and only when the
							// extras hold failure_reason, converted by EngineBlockedReason.
							if(engineStatus.status() == 4 && engineStatus.extras().containsKey("failure_reason")) {
								extras.putInt("notification_engine_blocked_reason",
										CommonUtil.FileDownloadCompletion.EngineBlockedReason(engineStatus.extras().getInt("failure_reason")));
							}
							String action;
							// Status 2 yields the paused action and every other status from 1 to 6
							// the stopped action, both prefixed by the authority; e.g. authority
							// "a.b" with status 4 gives "a.b.NOTIFICATION_DOWNLOAD_STOPPED".
							if(engineStatus.status() == 2) {
								action = ".NOTIFICATION_DOWNLOADS_PAUSED";
							} else {
								action = ".NOTIFICATION_DOWNLOAD_STOPPED";
							}
							if(Logger.shouldLog(2)) {
								Logger.v("com.briridor.virtuososdk.NOTIFICATION SEND notification: [" + authority + action + "] for file [" + fileUuid + "]");
							}
							com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(authority + action, 
									extras, 
									VirtuosoContentBox.ClientMessageReceiver.class);
							this.sendForegroundNotification(authority + action, extras, asset);
						}
						break;
					}
					default:
						break;
				}
				// failureReason now holds the extras' failure_reason (Bundle.getInt gives 0 when
				// the key is absent), or 14 when no extras were read.
				reportStatusChange(asset, engineStatus.status(), failureReason, context, authority);
				Bundle statusExtras = engineStatus.extras();
				if(statusExtras != null) {
					// A download error event is recorded only when the extras map to an error
					// category and an asset was supplied.
					DownloaderErrorCategory category = DownloaderErrorCategory.createCategoryFromBundle(statusExtras);
					if(category != null && asset != null) {
						eventRepository.createDownloadErrorEvent(asset.getAssetId(), asset.getUuid(), category);
					}
				}
				break;
			}
			case 1:
				downloadUpdate1(downloader, state, media);
				break;
			case 2:
			case 37: {
				// Handling progress updates of a file which has not yet completed
				Bundle downloadExtras = ((Bundle)media);
				Parcelable p = downloadExtras.getParcelable("download_update_data");
				IAsset f = (IAsset)p;

				// Progress is handled only while the queue reports content state 0 for the asset
				// id; any other state drops the update.
				if(f != null && ((IInternalQueue)assetManager.getQueue()).contentstate(f.getId()) == 0) {
					// Type 37 always saves the asset to the queue; type 2 saves it only when the
					// downloader state is not 2, so the save flag passed on is false, and only
					// then broadcasts an update.
					if(state == 37)
					{
						this.onAssetUpdate(f, false, downloadExtras, downloader, true);
					}
					else if(downloader.state() != 2) {
						this.onAssetUpdate(f, false, downloadExtras, downloader, true);
						// findAsset prefers the reporting asset, which the queued-asset observer
						// keeps in step with the database, over a new queue lookup.
						IEngVAsset fullFile = this.findAsset(f.getId());
						if(fullFile != null && fullFile.getContentState() == 0)
						{
							// broadcast information about updates to the notification manager
							int fReportCount = assetManager.getDownloadQueue().size();
							Bundle extras = new Bundle();
							// The notification carries the downloader's parcel, not the queue
							// copy.
							extras.putParcelable("notification_file", p );
							extras.putInt("notification_num_queued_files", fReportCount);
							com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(authority + ".NOTIFICATION_DOWNLOAD_UPDATE", 
									extras, 
									VirtuosoContentBox.ClientMessageReceiver.class);
							this.sendForegroundNotification(authority + ".NOTIFICATION_DOWNLOAD_UPDATE", extras, f);
						}				
					}
				}
				break;
			}
			case 16: {
				Bundle extras = (Bundle)media;
				IIdentifier fileparcel = (IIdentifier)extras.getParcelable("virtuoso_file");
				// With no file attached, deletion is handed to a WorkManager run and observers of
				// the assets/deletion URI are notified.
				if(null == fileparcel) {
					Logger.w("EItemDownloadRemoved called with no file as extra data. signalling deletion run");
					WorkManagerTaskScheduler scheduler = new WorkManagerTaskScheduler(true);
					scheduler.triggerDownloadDeleteActions(true);
					contentResolver.notifyChange(Uri.parse("content://" + authority + "/assets/deletion"), null);
				}
				else
				{
					IEngVAsset file = (IEngVAsset)fileparcel;
					// removeMode is 2 when the extras carry INTERNAL_FILE_REMOVED_REMOTE and 1
					// otherwise; it becomes the delete result for most statuses.
					int removeMode = 2;
					if (!extras.containsKey("INTERNAL_FILE_REMOVED_REMOTE"))
					{
						removeMode = 1;
					}
					// Result 3 is kept only for download status 11; every other listed status uses
					// removeMode, and an unlisted status logs an error and returns without
					// scheduling a delete or clearing the reporting asset.
					int deleteResult = 3;
					boolean notifyPermissionService = true;
					switch(file.getDownloadStatus()) {
					// Statuses -2 and 21 set notifyPermissionService false, so scheduleDelete is
					// not called for them.
					case -2:
					case 21:
						deleteResult = removeMode;
						notifyPermissionService = false;
						break;
					case -1:
					case 1:
					case 2:
					case 15:
						if(Logger.shouldLog(4)) {
							Logger.i("no error on file removing it from disk");
						}
						deleteResult = removeMode;
						break;
					case 3:
					case 4:
					case 5:
					case 6:
					case 7:
					case 18:
						if(Logger.shouldLog(4)) {
							Logger.i("Download Completed with error removing file as requested");
						}
						deleteResult = removeMode;
						break;
					case 10:
						if(Logger.shouldLog(4)) {
							Logger.i("Download Completed removing file on disk");
						}
						deleteResult = removeMode;
						break;
					case 11:
						if(Logger.shouldLog(4)) {
							Logger.i("expired file removing it only from disk");
						}
						break;
					case 13:
					case 14:
					case 16:
					case 17:
					case 19:
						if(Logger.shouldLog(4)) {
							Logger.i("asset permission denied on file removing it from disk");
						}
						deleteResult = removeMode;
						break;
					default:
						Logger.e("ILLEGAL STATE: unhandled file error condition.");
						return;
					}
					if (notifyPermissionService) {
						scheduleDelete(file, deleteResult);
					}
					// Reached only for a handled status, so the reporting asset is cleared after
					// each such removal.
					clearReporting();
				}
				break;
			}
			case 3: {
				// broadcast the completion of a download item to the notification manager
				Bundle downloadInfo = (Bundle)media;

				Parcelable p = downloadInfo.getParcelable("download_update_data");
				// fnotfree is dereferenced for its id, so a completion callback must carry the
				// asset under "download_update_data".
				IAsset fnotfree = (IAsset)p;

				IEngVAsset fromQueue = (IEngVAsset)assetManager.get(fnotfree.getId());
				if(fromQueue != null)
				{
					// If either the queue copy or the callback copy has status 11, the callback
					// copy is forced to 11, a type 1 file's size is zeroed, and a delete with
					// result 3 is scheduled before completion handling runs.
					if(fromQueue.getDownloadStatus() == 11 || fnotfree.getDownloadStatus() == 11)
					{
						((IEngVAsset)fnotfree).setDownloadStatus(11);
						// zero out the file size here 
						if(fnotfree.getType() == 1) {
							((IEngVFile)fnotfree).setCurrentSize(0);
						}
						scheduleDelete(fnotfree, 3);
					}

					// The four-argument form passes safe false, but complete true sends the asset
					// to handleFileComplete regardless.
					this.onAssetUpdate(fnotfree, true, downloadInfo, downloader);
					Bundle extraData = new Bundle();
					extraData.putParcelable("notification_file", p );
					com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(authority + ".NOTIFICATION_DOWNLOAD_COMPLETE", 
							extraData, 
							VirtuosoContentBox.ClientMessageReceiver.class) ;

					// The playlist manager gets the asset id from the queue copy and the current
					// clock time.
					this.playlistManager.processAssetDownloadComplete(fromQueue.getAssetId(), clock.time());
					
					sendForegroundNotification(authority + ".NOTIFICATION_DOWNLOAD_COMPLETE", extraData, fnotfree);
				}
				
				// Reporting is cleared even when the asset was no longer in the queue.
				clearReporting();
				break;
			}
			case 4:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				// these update calls are ignored
				break;
			default:
				Logger.e("unhandled download callback type " + state);
				break;			
		}		
	}
	
	/**
	 * Updates the cellular quota usage when the data was used on the cellular bearer
	 */
	@Override
	public void quotaUpdate(IDownloader downloader, Bundle b ) {
		if (b != null) {
			int bearer = b.getInt("bearer", 0);
			// Only bearer 2 counts toward the cellular quota; e.g. a stored usage of 1000 plus a
			// bearer_data_usage of 250 stores "1250.0" under cell_quota_used, because the double
			// is turned into text by string concatenation.
			if (2 == bearer) {
				int cellUsed = b.getInt("bearer_data_usage", 0);
				double bearerSize = CommonUtil.usedCellQuota(registry) + (double)cellUsed;
				registry.set("cell_quota_used", bearerSize + "");
				
				Logger.dev("UPDATED CELLQUOTA USAGE");
				

				if(null != progressObserver)
				{
					progressObserver.updateStorage();
				}

			}
		}
	}
	

	@Override
	public void setExpired()
	{
		ExpiryWorker.runExpiryNowRemote(context);
	}
	
	/**
	 * Handles the download started update
	 * @param state type of the update
	 * @param media A {@link Bundle} with the asset
	 */
	private void downloadUpdate1(IDownloader downloader, int state, Parcelable media) {
		// downloadUpdate calls this only with type 1, the single case handled here.
		switch (state)
		{
			case 1:
				// broadcast information about an asset event to the notification manager
				Bundle extras1 = (Bundle) media;
				Parcelable p = extras1.getParcelable("download_update_data");
				IAsset f = (IAsset) p;

				// A queue entry marks a real start; an asset missing from the queue is instead
				// recorded as an outstanding download end.
				IIdentifier fmission =  assetManager.get(f.getId());
				if (fmission != null) {
					// If file exists in download queue then this is a download started update and notification
					handleDownloadStart(downloader, (IEngVAsset)f);
							
					// broadcast information about updates to the notification manager
					if ((fmission instanceof IEngVAsset) &&
							((IEngVAsset) fmission).getContentState() == 0) {
						int fReportCount = assetManager.getDownloadQueue().size();
							
						Bundle extras = new Bundle();
						extras.putParcelable("notification_file", p );
						extras.putInt("notification_num_queued_files", fReportCount);
						com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(authority + ".NOTIFICATION_DOWNLOAD_START", 
									extras, 
									VirtuosoContentBox.ClientMessageReceiver.class);
						sendForegroundNotification(authority + ".NOTIFICATION_DOWNLOAD_START", extras, f);
					}
					} else {
						// If file does not exist in download queue, then record it
						// in the outstanding download ends table
						if (((IAsset) f).getLastPermissionResponse() != null) {
							Cursor existingDownloadEnd = null;
							try {
								// Any failure in the query or insert is logged and swallowed, and
								// the cursor is closed in finally either way.
								existingDownloadEnd = contentResolver.query(OutstandingDownloadEnds.Columns.CONTENT_URI(authority), null, "uuid=?",
										new String[] {((IAsset) f).getUuid()}, null);
								if(null == existingDownloadEnd || existingDownloadEnd.getCount() == 0) {
									ContentValues values = new ContentValues();
									values.put("assetId", f.getAssetId());
									values.put("uuid", ((IAsset) f).getUuid());
									// e.g. an asset with download status 3 is stored with reason
									// "DOWNLOAD REMOVED:3".
									values.put("reason", "DOWNLOAD REMOVED:" + ((IAsset) f).getDownloadStatus());
									contentResolver.insert(OutstandingDownloadEnds.Columns.CONTENT_URI(authority),values);
								}
							} catch(Exception e) {
								Logger.w("Download start, missing DB entry and request for outstanding download ends failed with error: " + e.getMessage());
							}
							finally {
								if (existingDownloadEnd != null && !existingDownloadEnd.isClosed()) {
									existingDownloadEnd.close();
								}
							}

							
						}
					}
		}
	}

	/**
	 * Completes the asset, saves it to the download queue or notifies the observers of the queue
	 * @param mapped IIdentifier to update
	 * @param complete true if the download of the asset is complete
	 * @param safe if true the asset is saved to the download queue
	 */
	private void onAssetUpdate(IIdentifier mapped, boolean complete, Bundle data, IDownloader downloader, boolean safe) {
		// complete wins over safe; with safe true the queue save flag is whether the downloader
		// state is 2, and with both false nothing is written, only the queue's content URI
		// observers are notified.
		if (complete) {
			handleFileComplete(downloader, (IEngVAsset) mapped, data);
			
		} else if (safe) {
			updateQueue((IEngVIdentifier)mapped, downloader.state() == 2);
		} else {
			contentResolver.notifyChange(this.assetManager.getQueue().CONTENT_URI(), null);	
		}
	}
	
	/**
	 * Shorthand with safe false, so an incomplete update only notifies queue observers.
	 */
	private void onAssetUpdate(IIdentifier mapped, boolean complete, Bundle data, IDownloader downloader) {
		onAssetUpdate(mapped, complete, data, downloader, false);
	}
	
	/**
	 * Returns the reporting asset if it has the given id, else the asset from the asset manager
	 * @param id id of the asset
	 * @return the asset or null
	 */
	IEngVAsset findAsset(int id)
	{
		// The reporting copy wins only for the same id; otherwise the queue copy is returned, or
		// null when it is absent or not an IEngVAsset.
		if (this.reportingAsset != null && this.reportingAsset.getId() == id) {
			return this.reportingAsset;
		}
		IIdentifier fromQueue = assetManager.get(id);
		if (fromQueue instanceof IEngVAsset) {
			return (IEngVAsset)fromQueue;
		} else {
		 return null;
		}
	}
	
	@Override
	public void segmentedAssetProgressUpdate(IDownloader downloader, Bundle media, boolean safe)
	{
		// The bundle must carry the segmented file under "virtuoso_file"; f is the downloader's
		// copy and fromQueue the reporting or stored copy.
		IEngVSegmentedFile f = (IEngVSegmentedFile)media.getParcelable("virtuoso_file");
		
		IEngVAsset fromQueue = (IEngVAsset)findAsset(f.getId());		
		if(fromQueue != null)
		{
			// A successful segment on an asset in download status 2 or -1 resets its error count
			// to 0.
			if(media.getBoolean("download_success", false) ) {
				if((f.getDownloadStatus() == 2) || (f.getDownloadStatus() == -1)) {
					f.setErrorCount(0);
				}
			}
			// When the queue copy is not pending or has status 21 or 19, its status overrides the
			// downloader's and the downloader moves to a new item; status 19 sets the error count
			// to 3 instead of clearing pending.
			if( !fromQueue.isPending() || (fromQueue.getDownloadStatus() == 21) || (fromQueue.getDownloadStatus() == 19)) {
				// take over the status of the queue copy
				f.setDownloadStatus(fromQueue.getDownloadStatus());
				if(fromQueue.getDownloadStatus() == 19)
				{
					f.setErrorCount(3);
				}
				else
				{
					f.setPending(false);
				}
				downloader.NewItem();
			}
				
			if(fromQueue instanceof IEngVSegmentedFile)
			{
				// keep the higher segment totals of the queue copy
				if(f.getDownloadStatus() == -1 && ((IEngVSegmentedFile)fromQueue).getDownloadStatus() == 2) {
					f.setDownloadStatus(2);
					f.updateTotalCounts(((IEngVSegmentedFile)fromQueue).getTotalSegments(), ((IEngVSegmentedFile)fromQueue).getTotalVideoSegments());
				}
				// If either queue total exceeds the downloader's, both totals come from the queue
				// copy; e.g. queue 120 and 40 against downloader 100 and 50 gives 120 and 40.
				if(((IEngVSegmentedFile)fromQueue).getTotalSegments() > f.getTotalSegments() || ((IEngVSegmentedFile)fromQueue).getTotalVideoSegments() > f.getTotalVideoSegments()) {
					f.updateTotalCounts(((IEngVSegmentedFile)fromQueue).getTotalSegments(), ((IEngVSegmentedFile)fromQueue).getTotalVideoSegments());
				}
				// Take over the expected file size of the queue copy
				if(((IEngVSegmentedFile)fromQueue).getDownloadStatus() != -1 && !safe)
				{
					f.setExpectedSize(((IEngVSegmentedFile)fromQueue).getExpectedSize());
					f.updateExpectedSize();
				}			
			}
			// Safe updates are not written to the queue here; inside this branch safe is false, so
			// the flag reduces to whether the downloader state is 2.
			if(!safe) {
				updateQueue((IEngVIdentifier) f, downloader.state() == 2 || safe);
			}
		
			// The update notification needs all four conditions: downloader state not 2, queue
			// status not -1, an unsafe update and content state 0.
			if(downloader.state() != 2 && fromQueue.getDownloadStatus() != -1 && !safe && fromQueue.getContentState() == 0)
			{
				// broadcast information about updates to the notification manager
				int fReportCount = assetManager.getDownloadQueue().size();
					
				Bundle extras = new Bundle();
				extras.putParcelable("notification_file", (Parcelable)f );
				extras.putInt("notification_num_queued_files", fReportCount);
				com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(authority + ".NOTIFICATION_DOWNLOAD_UPDATE", 
						extras, 
						VirtuosoContentBox.ClientMessageReceiver.class);
				this.sendForegroundNotification(authority + ".NOTIFICATION_DOWNLOAD_UPDATE", extras, (IAsset)f);
			}			
		}	
	}

	/**
	 * Handle tasks required when a file has been completely downloaded
	 * @param downloader The downloader issuing the update
	 * @param asset the completed asset
	 */
	private void handleFileComplete(IDownloader downloader, IEngVAsset asset, Bundle media)
	{
		// Pending is cleared and the completion time stamped in seconds from the clock, reloaded
		// if needed, before the asset is passed to markComplete; the next expiry run is then
		// scheduled.
		asset.setPending(false);
		asset.setCompletionTime(clock.reloadIfNeeded().timeInSeconds());
		assetManager.getDownloadQueue().markComplete(asset);
		ExpiryWorker.scheduleNextExpiryRemote(context);

		// A non-negative download permission code adds a COMPLETE row to the outstanding download
		// ends table; an insert failure is only logged and the request still runs.
		if (asset.getDownloadPermissionCode() >= 0) {
			try {
				ContentValues values = new ContentValues();
				values.put("assetId", asset.getAssetId());
				values.put("uuid", asset.getUuid());
				values.put("reason", "COMPLETE");
				contentResolver.insert(OutstandingDownloadEnds.Columns.CONTENT_URI(authority),values);	
			} catch(Exception e) {
				Logger.e("could not add a Download End Permission request for " + asset.getAssetId());
			}
			// Insert info to the DB, then kick off the rq since we know there's something to report
			ScheduledRequestWorker.runNowDownloadEndPermissionRequest(context);
		}			
		
		if(Logger.shouldLog(2)) {
			Logger.dev("+handleFileComplete");
		}
		
		// The ads setting is read once and cached; a RuntimeException leaves it null so the next
		// completion tries again, and null counts as disabled.
		if (adsEnabled == null) {
			try {
				adsEnabled = CommonUtil.getSettingsHelper().adsFeatureEnabled;
			}
			catch(RuntimeException e) {
			}
		}
		// Ad refresh runs only for assets whose adSupport is 1.
		if (Boolean.TRUE.equals(adsEnabled) && asset.adSupport() == 1) {
			AdRefreshWorker.processUpdatedAds(context, asset.getId());
		}
		
		clearReporting();
	}

	/**
	 * Updates file state in the QueuedAsset table. This may cause a content provider update
	 * to propagate up to the client.
	 * @param file the file to update
	 * @param s passed on to the download queue update
	 */
	private void updateQueue( IEngVIdentifier file, boolean s )
	{
		// The cast requires an IEngVAsset; the result of updateFromDownloader is ignored here,
		// unlike in handleDownloadStart.
		assetManager.getDownloadQueue().updateFromDownloader((IEngVAsset)file, s);	
	}

	/**
	 * Unregisters the observer before dropping the asset so later queue-row changes no longer
	 * refresh it; the observer object itself is kept for startProgressReporting to reuse.
	 */
	void clearReporting()
	{
		if (this.assetObserver != null) {
			this.assetObserver.unregister();
		}
		synchronized(this) {
			this.reportingAsset = null;
		}
	}
	
	/**
	 * Runs on the observer thread when the reporting asset's queued row changes; the swap happens
	 * only if the queue still holds an IEngVAsset under that id, so a missing row keeps the old
	 * copy.
	 */
	void refreshReportingAsset() {
		synchronized(this) {
			if (this.reportingAsset != null) {
				IIdentifier newAsset = assetManager.get(this.reportingAsset.getId());
				if (newAsset != null && newAsset instanceof IEngVAsset) {
					this.reportingAsset = (IEngVAsset)newAsset;	
				}
			}
		}
	}
	
	/**
	 * Called on start of download, syncs the file with the download queue
	 * and starts progress reporting for it.
	 */
	private void handleDownloadStart(IDownloader downloader, IEngVAsset p)
	{
		// Marks the downloader copy with status -1 first, then writes it to the queue.
		p.internalUpdateDownloadStatus(-1);

		// Update the download queue from the downloader data
		boolean inserted = assetManager.getDownloadQueue().updateFromDownloader(p, false);
		// When updateFromDownloader returns false and the asset has a permission response whose
		// code differs from the stored one, or none is stored, an outstanding download end row is
		// inserted.
		if(!inserted) {
			IAssetPermission response = p.getLastPermissionResponse();
			if(response != null) {
				IIdentifier idVersion = assetManager.get(p.getId());
				IAssetPermission storedCopy = null;
				if(idVersion != null) {
					storedCopy = ((IEngVAsset)idVersion).getLastPermissionResponse();
				}
				if(storedCopy == null || storedCopy.getResponseCode() != response.getResponseCode()) {
					ContentValues values = new ContentValues();
					values.put("assetId", p.getAssetId());
					values.put("uuid", p.getUuid());
					values.put("reason", "DOWNLOAD REMOVED:" +p.getDownloadStatus());
					contentResolver.insert(OutstandingDownloadEnds.Columns.CONTENT_URI(authority),values);	
				}
			}
			
		}
		// Now requery and take over the status of the queue copy
		IIdentifier id = assetManager.get(p.getId());
		int idStatus = ((IAsset)id).getDownloadStatus();
		if ( p.getDownloadStatus() != idStatus) {
			p.internalUpdateDownloadStatus(idStatus);
			p.setPending(((IEngVAsset)id).isPending());
		}
		// Status 21 or 20 on the queue copy stops this item: pending is cleared and the downloader
		// moves to a new item, yet progress reporting still starts below.
		if ((idStatus == 21) || (idStatus == 20)) {
			Logger.d("Parse error during download start, stopping");
			p.setPending(false);
			downloader.NewItem();
		}
		// Only a warning; the new asset replaces the old one as the reporting asset.
		if (reportingAsset != null) {
			Logger.w("Starting progress reporting on an asset while another asset is already reporting");
		}
		if (id != null && id instanceof IEngVAsset) {
			synchronized(this) {
				this.reportingAsset = (IEngVAsset)id;
			}
			// startProgressReporting registers the observer for reportingAsset, so the field must
			// be set first.
			this.startProgressReporting();
		}
	}

	/**
	 * Maps limit statuses to event reasons; any other status, 16 included, maps to EXTERNAL.
	 */
	private IEventRepository.DownloadLimitReachedReason toLimitReason(int downloadStatus) {
		switch(downloadStatus) {
			case 17:
				return IEventRepository.DownloadLimitReachedReason.COPIES;
			case 13:
				return IEventRepository.DownloadLimitReachedReason.ACCOUNT;
			case 12:
				return IEventRepository.DownloadLimitReachedReason.DEVICE;
			case 14:
				return IEventRepository.DownloadLimitReachedReason.ASSET;
			default:
				return IEventRepository.DownloadLimitReachedReason.EXTERNAL;
		}
	}

	/**
	 * Records a limit event only for statuses 12, 13, 14, 16 and 17; status 16 comes out with
	 * reason EXTERNAL.
	 */
	private void notifyLimitReached(IDownloader downloader, IEngVAsset asset) {
		int downloadStatus = asset.getDownloadStatus();
		switch(downloadStatus) {
			case 17:
			case 13:
			case 12:
			case 14:
			case 16:
				eventRepository.createDownloadLimitReachedEvent(asset.getAssetId(), asset.getUuid(), toLimitReason(downloadStatus));
				break;
			default:
				break;
		}
	}

	private void handleDownloadError(IDownloader downloader, IEngVAsset asset) {
		int downloadStatus = asset.getDownloadStatus();
		int permission = asset.getDownloadPermissionCode();
	
		// Only type 1 and type 4 assets have their error count changed; permission -62 or -64, or
		// status 18, jumps straight to the maximum, and any other error adds one.
		if(asset.getType() == 1 || asset.getType() == 4) {
			if((permission == -62) || (permission == -64) || (downloadStatus == 18)) {
				// these errors are not retried
				asset.setErrorCount(DownloaderImpl.MAX_DOWNLOAD_ERRORS);
			} else {
				asset.setErrorCount(asset.getErrorCount() +1);
			}
		}
		
		// The count is set first, so the asset passed to markErrored already carries it.
		assetManager.getDownloadQueue().markErrored(asset);
		
		// For an error that adds one per call, the limit event fires only once the count reaches
		// MAX_DOWNLOAD_ERRORS, and on each later call.
		if (asset.getErrorCount() >= DownloaderImpl.MAX_DOWNLOAD_ERRORS) {
			switch(downloadStatus) {
				case 17:
				case 13:
				case 12:
				case 14:
				case 16:
					eventRepository.createDownloadLimitReachedEvent(asset.getAssetId(), asset.getUuid(), toLimitReason(downloadStatus));
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Watches the queued asset row of the reporting asset and refreshes the reporting asset on changes
	 */
	private static class QueuedAssetObserver extends ContentObserver
	{
		private Context context;
		private String authority;
		private DownloadProgressManager manager;
		/**
		 * The handler decides the thread that runs onChange; startProgressReporting passes one
		 * built on its own HandlerThread.
		 */
		public QueuedAssetObserver(Handler handler, Context context, String authority,
				DownloadProgressManager manager)
		{
			super(handler);
			this.context = context;
			this.authority = authority;
			this.manager = manager;
		}
		
		void registerForAsset(int assetId)
		{
			context.getContentResolver().registerContentObserver(
					ContentUris.withAppendedId(Uri.parse("content://" + authority + "/queue/queuedAsset"), assetId), 
					true, this);
		}
		
		@Override
		public void onChange(boolean selfChange, Uri uri)
		{
			// The URI is ignored; any change refreshes whichever asset the manager is currently
			// reporting.
			manager.refreshReportingAsset();
		}
		
		/**
		 * Stops observing the queued asset
		 */
		void unregister()
		{
			// Removes this observer from every URI it was registered for.
			context.getContentResolver().unregisterContentObserver(this);
		}
		@Override
		public void onChange(boolean selfChange)
		{
			// Forwards with a null URI so both callback forms end in refreshReportingAsset.
			this.onChange(selfChange, null);
		}		
	}
	
	/**
	 * Only type 4 (base directory) and type 1 (internal file path) yield a path; any other type,
	 * or a null path, schedules no delete.
	 */
	private void scheduleDelete(IAsset fnotfree, int result) {
		String path = null;
	
			if (fnotfree.getType() == 4){
				ISegmentedAsset s = (ISegmentedAsset)fnotfree;
				path = s.getLocalBaseDir();
			}
			else if (fnotfree.getType() == 1){
				IEngVFile f = (IEngVFile)fnotfree;
				path = f.internalFilePath();
			}
		if (path != null) {
			WorkManagerTaskScheduler scheduler = new WorkManagerTaskScheduler(true);
			scheduler.scheduleAssetDelete(fnotfree.getId(), fnotfree.getUuid(), fnotfree.getAssetId(), path, result, false);
		}
	}
	
	/**
	 * One HandlerThread and one observer are reused for the manager's lifetime; each call moves
	 * the observer to the current reporting asset by unregistering before registering.
	 */
	void startProgressReporting()
	{
		if (this.assetObserver != null) {
			this.assetObserver.unregister();
		}
		if (this.observerHandler == null) {
			this.observerThread = new HandlerThread("VirtuosoServiceObserverUpdate");
			// Thread.MAX_PRIORITY is 10, so the thread runs at priority 8.
			this.observerThread.setPriority(Thread.MAX_PRIORITY - 2);
	    		try {
			    	this.observerThread.start();
	    		} catch (IllegalStateException e) {
	    			Logger.a("Failed to start message handler thread on service. Content observer will not update");
	    		}
			this.observerHandler = new Handler(this.observerThread.getLooper());
		}
		if (this.assetObserver == null) {
			this.assetObserver = new QueuedAssetObserver(this.observerHandler, context, authority, this);
		}
		// With no reporting asset the observer stays unregistered.
		if (this.reportingAsset != null) {
			this.assetObserver.registerForAsset(this.reportingAsset.getId());
		}
	}
	
	@Inject
	public DownloadProgressManager(@Named("ApplicationContext") Context context,
								   @Named("AppAuthority") String authority,
								   IInternalServerSettings serverSettings,
								   IRegistryInstance registry,
								   IEventRepository eventRepository,
								   IVirtuosoClock clock,
								   IInternalAssetManager assetManager,
								   IInternalPlaylistManager playlistManager) {
		this.context = context;
		this.authority = authority;
		this.serverSettings = serverSettings;
		this.registry = registry;
		this.eventRepository = eventRepository;
		this.clock = clock;
		this.assetManager = assetManager;
		this.playlistManager = playlistManager;
		// The content resolver is taken once from the injected application context and reused for
		// every query, insert and notification.
		this.contentResolver = context.getContentResolver();
	}

	private void sendForegroundNotification(String action, Bundle extraData, IAsset asset) {
		// Skipped while no notification observer is set.
		if (notificationObserver != null) {
			notificationObserver.updateForegroundNotification(action, extraData, asset);
		}
	}

	private void reportStatusChange(IEngVAsset reportingAsset,
									int engineStatus,
									int reason,
									Context context,
									String authority) {
		// Events go out only on a change to a status of 2 or more; status 1 resets the memory so
		// the next status is reported again, and status 0 leaves it alone.
		if (engineStatus >= 2) {
			// lastEngineStatus starts at 3, so a first status 3 is not reported; e.g. the sequence
			// 4, 4, 1, 4 reports the first 4, skips the second and reports the last.
			if (engineStatus != lastEngineStatus) {
				lastEngineStatus = engineStatus;

				// lastEngineStatus is updated before this return, so repeating the same status
				// later is also skipped.
				if (reason == 9) {
					// no status events for MIME type blockages
					Logger.d("Download status events are not generated for MIME blockages.");
					return;
				}

				// every asset in the download queue gets an event for the engine status change
				List<IIdentifier> assetQueue = assetManager.getDownloadQueue().getList();
				IEngVAsset toReport;
				// The queue copy of the reporting asset is replaced by the passed-in copy for its
				// event; -1 matches no queue entry when there is none.
				int reportingId = reportingAsset != null ? reportingAsset.getId() : -1;
				for(IIdentifier asset : assetQueue) {
					toReport = (IEngVAsset) asset;
					if (toReport.getId() == reportingId) {
						toReport = reportingAsset;
					}
					createStatusEvent(engineStatus, reason, toReport, context, authority);
				}
			}
		} else if (engineStatus == 1) {
			lastEngineStatus = 1;
		}
	}

	private void createStatusEvent(int engineStatus, int reason, IEngVAsset asset, Context context, String authority) {
		// A null asset produces no event.
		if (asset == null) {
			return;
		}

		// gather status
		int permCode = Integer.MAX_VALUE;
		IAssetPermission perm = asset.getLastPermissionResponse();
		if (perm != null) {
			permCode = perm.getPermission();
		}
		IEventRepository.AssetPermissionStatus permStatus = IEventRepository.AssetPermissionStatus.fromPermissionCodeInt(permCode);
		IEventRepository.AssetDownloadStatus downloadStatus = IEventRepository.AssetDownloadStatus.fromAssetStatusIntAndPermissionInt(asset.getDownloadStatus(), permCode);
		double downloadProgress = asset.getFractionComplete();
		IEventRepository.EngineStatus engStatus = IEventRepository.EngineStatus.fromEngineStatusInt(engineStatus);

		// Determine the reason flags when the engine is blocked.
		Boolean networkError = null;
		// Flags stay null unless set, so the event carries only the flags that apply, and they are
		// set only for the BLOCKED engine status.
		Boolean okBlocked = null;
		Boolean offline = null;
		Boolean paused = null;
		Boolean diskError = null;
		Boolean permissionBlocked = null;
		Boolean overCap = null;
		if (engStatus == IEventRepository.EngineStatus.BLOCKED) {
			// A non-zero reason picks one flag: 4 or 5 okBlocked, 6 or 7 networkError, 20, 21 or
			// 24 offline, 18 permissionBlocked, 19 diskError, 1 paused, 3 overCap; other reasons
			// set none.
			if (reason != 0) {
				switch (reason) {
					case 4:
					case 5:
						okBlocked = true;
						break;
					case 6:
					case 7:
						networkError = true;
						break;
					case 20:
					case 21:
					case 24:
						offline = true;
						break;
					case 18:
						permissionBlocked = true;
						break;
					case 19:
						diskError = true;
						break;
					case 1:
						paused = true;
						break;
					case 3:
						overCap = true;
						break;
				}
			} else {
			    // With reason 0, the three denial statuses (account max, lifetime download limit,
			    // max copies) count as offline.
			    if (permStatus == IEventRepository.AssetPermissionStatus.DENIED_ACCOUNT_MAX || permStatus == IEventRepository.AssetPermissionStatus.DENIED_LIFETIME_DOWNLOAD_LIMIT || permStatus == IEventRepository.AssetPermissionStatus.DENIED_MAX_COPIES) {
			        offline = true;
                }
			}
		} else if (engStatus == IEventRepository.EngineStatus.ERROR && permStatus == IEventRepository.AssetPermissionStatus.DENIED_MAX_COPIES) {
            // An ERROR engine status with DENIED_MAX_COPIES is reported as IDLE instead.
            engStatus = IEventRepository.EngineStatus.IDLE;
		}

		// The sixth flag is always passed as null here.
		DownloadStatus status = new DownloadStatus(
				okBlocked,
				networkError,
				offline,
				permissionBlocked,
				diskError,
				null,
				paused,
				overCap,
				permStatus,
				downloadStatus,
				downloadProgress,
				engStatus);
		eventRepository.createDownloadStatusEvent(asset.getAssetId(), asset.getUuid(), status);
	}

    /**
     * Static, so every instance of the manager shares this value.
     */
    private static int lastEngineStatus = 3;

    private final ContentResolver contentResolver;
	private final IInternalServerSettings serverSettings;
    private final IEventRepository eventRepository;
    private final IInternalAssetManager assetManager;
	private final IRegistryInstance registry;
    private final IVirtuosoClock clock;

    /**
     * Cached ads feature flag; null means it has not been read successfully yet.
     */
    private Boolean adsEnabled = null;

	private final IInternalPlaylistManager playlistManager;

	private IDownloadProgressObserver progressObserver = null;  
	private INotificationUpdateObserver notificationObserver = null;
	private final Context context;
	private final String authority;

	/**
	 * The one asset currently tracked for progress; written under this object's lock and replaced
	 * by the observer with the queue copy on row changes.
	 */
	private IEngVAsset reportingAsset = null;

	/**
	 * Created once by startProgressReporting and kept; clearReporting only unregisters it.
	 */
	private QueuedAssetObserver assetObserver = null;
	
	/**
	 * Thread and handler for observer callbacks, created on the first startProgressReporting call
	 * and never torn down in the code shown.
	 */
	private HandlerThread observerThread = null;
	private Handler observerHandler = null;
}
