// Stand-in for the download SDK's content provider (com.briridor.virtuososdk.database.impl.provider.
// VirtuosoSDKContentProvider): the SDK's asset store, one SQLite table of downloaded assets served at
// content://<authority>/content and content://<authority>/content/<_id>, and the ad table (Advert) at
// content://<authority>/ads[/<_id>], with change notifications.
package com.briridor.virtuososdk.database.impl.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import com.briridor.common.repository.interfaces.GlobalAppContext;

public abstract class VirtuosoSDKContentProvider extends ContentProvider {
    static final String DATABASE = "virtuoso.db";
    static final String ASSETS = "content";
    static final String ADS = "ads";
    private static final int ALL = 1;
    private static final int ONE = 2;
    private static final int ADS_ALL = 3;
    private static final int ADS_ONE = 4;

    private String authority;
    private UriMatcher matcher;
    private SQLiteOpenHelper helper;

    protected void setAuthority(String authority) {
        this.authority = authority;
    }

    public String getAuthority() {
        return authority;
    }

    @Override
    public boolean onCreate() {
        // The provider starts with the app: the SDK's other parts take the app's context from here.
        GlobalAppContext.getInstance(getContext());
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        matcher.addURI(getAuthority(), ASSETS, ALL);
        matcher.addURI(getAuthority(), ASSETS + "/#", ONE);
        matcher.addURI(getAuthority(), ADS, ADS_ALL);
        matcher.addURI(getAuthority(), ADS + "/#", ADS_ONE);
        helper = new SQLiteOpenHelper(getContext(), DATABASE, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The asset row: the columns the SDK writes and the app reads.
                db.execSQL("CREATE TABLE " + ASSETS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT UNIQUE,"
                        + " assetId TEXT, contentType INTEGER, description TEXT, errorType INTEGER DEFAULT 0,"
                        + " errorCount INTEGER DEFAULT 0, eap INTEGER, ead INTEGER, endWindow INTEGER,"
                        + " firstPlayTime INTEGER, completeTime INTEGER, activePercentOfDownloads INTEGER DEFAULT 0,"
                        + " currentSize REAL, expectedSize REAL, contentLength REAL, filePath TEXT,"
                        + " hlsFragmentCompletedCount INTEGER, hlsVideoFragmentCompletedCount INTEGER,"
                        + " hlsFragmentCount INTEGER, hlsVideoFragmentCount INTEGER, httpStatusCode INTEGER,"
                        + " protected INTEGER, unsupportedProtection INTEGER, protectionUuid TEXT, hasAllLicenses INTEGER,"
                        + " fastplay INTEGER, fastPlayReady INTEGER, downloadPermissionCode INTEGER,"
                        + " downloadPermissionResponse TEXT)");
                // The ad row (Advert): the fields of every ad, then those a server-inserted ad keeps.
                db.execSQL("CREATE TABLE " + ADS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, adId TEXT, sequence INTEGER,"
                        + " adSystem TEXT, title TEXT, description TEXT, sourceUri TEXT, assetId INTEGER, breakType TEXT,"
                        + " refreshTime INTEGER, modifyTime INTEGER, played INTEGER DEFAULT 0, mediaTimeLeft INTEGER,"
                        + " startTime INTEGER, duration INTEGER, breakId TEXT, error TEXT, allowMulti INTEGER,"
                        + " sourceId TEXT, timeOffset TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The caller's selection, narrowed to one row for content/<_id>. */
    private String where(Uri uri, String selection) {
        switch (matcher.match(uri)) {
            case ALL:
            case ADS_ALL:
                return selection;
            case ONE:
            case ADS_ONE:
                return DatabaseUtils.concatenateWhere(selection, "_id=?");
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    /** The caller's arguments, with the row id for content/<_id>. */
    private String[] args(Uri uri, String[] selectionArgs) {
        int match = matcher.match(uri);
        return match == ONE || match == ADS_ONE
                ? DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {String.valueOf(ContentUris.parseId(uri))})
                : selectionArgs;
    }

    /** The table a uri names. */
    private String table(Uri uri) {
        int match = matcher.match(uri);
        return match == ADS_ALL || match == ADS_ONE ? ADS : ASSETS;
    }

    private void notifyChange(Uri uri) {
        Context context = getContext();
        context.getContentResolver().notifyChange(uri, null);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = helper.getReadableDatabase().query(table(uri), projection, where(uri, selection), args(uri, selectionArgs),
                null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        int match = matcher.match(uri);
        return (match == ONE || match == ADS_ONE ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/") + getAuthority() + "." + table(uri);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (matcher.match(uri) != ALL && matcher.match(uri) != ADS_ALL) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        long id = helper.getWritableDatabase().insertOrThrow(table(uri), null, values);
        Uri row = ContentUris.withAppendedId(uri, id);
        notifyChange(row);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().update(table(uri), values, where(uri, selection), args(uri, selectionArgs));
        if (count > 0) notifyChange(uri);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = helper.getWritableDatabase().delete(table(uri), where(uri, selection), args(uri, selectionArgs));
        if (count > 0) notifyChange(uri);
        return count;
    }
}
