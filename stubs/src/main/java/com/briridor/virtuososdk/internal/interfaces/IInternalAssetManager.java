// Stand-in for the download SDK's asset manager (com.briridor.virtuososdk.internal.interfaces.IInternalAssetManager):
// the assets of the SDK's content provider by id or asset id, the download queue and the deferred and downloaded
// lists. Store is the manager over the provider's asset table: an asset is queued from its row until
// it is complete (download status 10) or expired (11), deferred while its window has not opened, and
// downloaded once complete.
package com.briridor.virtuososdk.internal.interfaces;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.briridor.common.internal.interfaces.IEngVAsset;
import com.briridor.virtuososdk.client.IIdentifier;
import com.briridor.virtuososdk.database.impl.provider.File;
import com.briridor.virtuososdk.interfaces.toolkit.InterfaceFactory;
import java.util.ArrayList;
import java.util.List;

public interface IInternalAssetManager {
    IIdentifier get(int id);

    /** The assets made for this asset id (the app's id), oldest first. */
    List<IIdentifier> getByAssetId(String assetId);

    /** Removes the asset's row and files. */
    void delete(IEngVSegmentedFile asset);

    IInternalQueue getDownloadQueue();

    IAssetList getQueue();

    IAssetList getDeferred();

    IAssetList getDownloaded();

    /** Marks the asset expired and removes its files. */
    void expire(int id);

    /** Stores what a manifest parse set on the asset (its row's values). */
    void updateFromParser(IEngVAsset asset);

    final class Store implements IInternalAssetManager {
        private static final int COMPLETE = 10;
        private static final int EXPIRED = 11;

        private final ContentResolver resolver;
        private final Uri assets;
        private final int maxErrors;

        public Store(Context context, String authority, int maxErrors) {
            resolver = context.getContentResolver();
            assets = File.FileColumns.CONTENT_URI(authority);
            this.maxErrors = maxErrors;
        }

        private static long now() {
            return System.currentTimeMillis() / 1000;
        }

        private IAssetList list(String selection) {
            return new IAssetList() {
                @Override public Uri CONTENT_URI() { return assets; }

                @Override
                public Cursor getCursor() {
                    return resolver.query(assets, File.FULL_PROJECTION, selection.replace("?now", Long.toString(now())), null, "_id");
                }
            };
        }

        private final IAssetList queued = list("errorType NOT IN (" + COMPLETE + "," + EXPIRED + ") AND startWindow <= ?now");
        private final IAssetList deferred = list("errorType NOT IN (" + COMPLETE + "," + EXPIRED + ") AND startWindow > ?now");
        private final IAssetList downloaded = list("errorType = " + COMPLETE);

        @Override
        public IIdentifier get(int id) {
            try (Cursor c = resolver.query(Uri.withAppendedPath(assets, Integer.toString(id)), File.FULL_PROJECTION, null, null, null)) {
                return c != null && c.moveToFirst() ? InterfaceFactory.virtuosoSegmented(c) : null;
            }
        }

        @Override
        public List<IIdentifier> getByAssetId(String assetId) {
            List<IIdentifier> list = new ArrayList<>();
            try (Cursor c = resolver.query(assets, File.FULL_PROJECTION, "assetId=?", new String[] {assetId}, "_id")) {
                while (c != null && c.moveToNext()) list.add(InterfaceFactory.virtuosoSegmented(c));
            }
            return list;
        }

        @Override
        public void delete(IEngVSegmentedFile asset) {
            resolver.delete(Uri.withAppendedPath(assets, Integer.toString(asset.getId())), null, null);
            if (asset.internalFilePath() != null) delete(new java.io.File(asset.internalFilePath()));
        }

        @Override public IAssetList getQueue() { return queued; }

        @Override public IAssetList getDeferred() { return deferred; }

        @Override public IAssetList getDownloaded() { return downloaded; }

        @Override
        public void expire(int id) {
            IIdentifier asset = get(id);
            if (asset == null) return;
            ContentValues values = new ContentValues();
            values.put("errorType", EXPIRED);
            resolver.update(Uri.withAppendedPath(assets, Integer.toString(id)), values, null, null);
            if (asset instanceof IEngVAsset && ((IEngVAsset) asset).internalFilePath() != null) {
                delete(new java.io.File(((IEngVAsset) asset).internalFilePath()));
            }
        }

        @Override
        public void updateFromParser(IEngVAsset asset) {
            resolver.update(Uri.withAppendedPath(assets, Integer.toString(asset.getId())), asset.getContentValues(), null, null);
        }

        private static void delete(java.io.File file) {
            java.io.File[] children = file.listFiles();
            if (children != null) for (java.io.File child : children) delete(child);
            file.delete();
        }

        private final IInternalQueue queue = new IInternalQueue() {
            @Override public Uri CONTENT_URI() { return assets; }

            @Override public Cursor getCursor() { return queued.getCursor(); }

            @Override
            public List<IIdentifier> getList() {
                List<IIdentifier> list = new ArrayList<>();
                try (Cursor c = queued.getCursor()) {
                    while (c != null && c.moveToNext()) list.add(InterfaceFactory.virtuosoSegmented(c));
                }
                return list;
            }

            @Override
            public IIdentifier getNextDownload() {
                try (Cursor c = queued.getCursor()) {
                    while (c != null && c.moveToNext()) {
                        if (c.getInt(c.getColumnIndexOrThrow("errorCount")) <= maxErrors) return InterfaceFactory.virtuosoSegmented(c);
                    }
                }
                return null;
            }

            @Override
            public int size() {
                try (Cursor c = queued.getCursor()) {
                    return c == null ? 0 : c.getCount();
                }
            }

            @Override
            public int contentstate(int id) {
                try (Cursor c = resolver.query(Uri.withAppendedPath(assets, Integer.toString(id)), new String[] {"errorType"}, null, null, null)) {
                    if (c == null || !c.moveToFirst()) return -1;
                    int status = c.getInt(0);
                    return status == COMPLETE || status == EXPIRED ? 1 : 0;
                }
            }

            @Override
            public int maxErroredCount() {
                try (Cursor c = resolver.query(assets, new String[] {"_id"}, "errorType NOT IN (" + COMPLETE + "," + EXPIRED
                        + ") AND errorCount > ?", new String[] {Integer.toString(maxErrors)}, null)) {
                    return c == null ? 0 : c.getCount();
                }
            }

            @Override
            public void updateFromDownloader(IEngVAsset asset, boolean complete) {
                ContentValues values = asset.getContentValues();
                if (complete && asset.getDownloadStatus() == COMPLETE) values.put("completeTime", now());
                resolver.update(Uri.withAppendedPath(assets, Integer.toString(asset.getId())), values, null, null);
            }

            @Override
            public void markComplete(IEngVAsset asset) {
                asset.setDownloadStatus(COMPLETE);
                updateFromDownloader(asset, true);
            }

            @Override
            public void markErrored(IEngVAsset asset) {
                asset.setErrorCount(asset.getErrorCount() + 1);
                updateFromDownloader(asset, false);
            }

            @Override
            public void add(IEngVAsset asset, com.briridor.virtuososdk.client.IQueue.IQueuedAssetPermissionObserver observer, boolean wantPermission) {
                asset.setPending(true);
                updateFromDownloader(asset, false);
                int code = asset.getDownloadPermissionCode();
                observer.onQueuedWithAssetPermission(true, code == -1 || code == 0, asset, code);
            }

            @Override
            public void setParseComplete(IEngVAsset asset) {
                updateFromDownloader(asset, false);
            }
        };

        @Override public IInternalQueue getDownloadQueue() { return queue; }
    }
}
