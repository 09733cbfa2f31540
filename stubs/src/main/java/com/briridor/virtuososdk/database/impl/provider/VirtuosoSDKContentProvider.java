// Stand-in for the download SDK's content provider (com.briridor.virtuososdk.database.impl.provider.
// VirtuosoSDKContentProvider): the SDK's asset store, one SQLite table of downloaded assets served at
// content://<authority>/content and content://<authority>/content/<_id>, with change notifications, and the
// SDK's settings row (Settings) at content://<authority>/settings and the segments of segmented assets at
// content://<authority>/segments[/parent/<asset uuid>], and the ad table (Advert) at content://<authority>/ads[/<_id>]
// with the VAST ads' creative slots (AdCreativeSlot, adslots), tracking beacons and impressions (AdTrackingBeacon,
// adbeacons) and media files (AdVideoCache, adcache), each also at /<_id>,
// and the playlists (PlaylistControl, content://<authority>/playlistcontrol[/<_id>]) with their items (Playlist,
// table assetQueue: content://<authority>/playlist[/<_id>], one playlist's at content://<authority>/playlistitems/<name>).
package com.briridor.virtuososdk.database.impl.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import com.briridor.common.repository.interfaces.GlobalAppContext;

/**
 * onCreate maps each uri to an integer code. table, where and args then turn that code into a
 * table name, a selection narrowed by row id or by the last path segment, and the matching
 * argument, so query, update and delete share one path. The ad child codes come in pairs: 8 + 2i
 * for the whole table and the next odd code for one row. For example, adcache/5 gives 13, and (13
 * - 8) / 2 = 2 picks adcache. insert takes only whole-table uris and returns the new row's uri.
 * update and delete notify observers only when a row changed.
 */
public abstract class VirtuosoSDKContentProvider extends ContentProvider {
    static final String DATABASE = "virtuoso.db";
    static final String ASSETS = "content";
    /** The asset table's columns, and their SQL types below. */
    static final String[] ASSET_COLUMNS = {"_id", "uuid", "assetId", "contentType", "description", "errorType",
            "errorCount", "eap", "ead", "startWindow", "endWindow", "creationTime", "firstPlayTime", "completeTime",
            "activePercentOfDownloads", "currentSize", "expectedSize", "contentLength", "filePath",
            "hlsFragmentCompletedCount", "hlsVideoFragmentCompletedCount", "hlsFragmentCount", "hlsVideoFragmentCount",
            "httpStatusCode", "protected", "unsupportedProtection", "protectionUuid", "hasAllLicenses", "fastplay",
            "fastPlayReady", "downloadPermissionCode", "downloadPermissionResponse",
            "assetUrl", "subContentType", "pending", "version", "playlistType", "bitrate", "audioBitrate", "width", "height",
            "duration", "adSupport", "manifestHash", "contentState", "metadata"};
    /** The first column added in version 4 (the segmented asset's own). */
    private static final int V4_COLUMNS = 32;
    private static final String[] ASSET_TYPES = {"", "TEXT UNIQUE", "TEXT", "INTEGER", "TEXT", "INTEGER DEFAULT 0",
            "INTEGER DEFAULT 0", "INTEGER", "INTEGER", "INTEGER DEFAULT 0", "INTEGER", "INTEGER DEFAULT 0", "INTEGER", "INTEGER",
            "INTEGER DEFAULT 0", "REAL", "REAL", "REAL", "TEXT",
            "INTEGER", "INTEGER", "INTEGER", "INTEGER",
            "INTEGER", "INTEGER", "INTEGER", "TEXT", "INTEGER", "INTEGER",
            "INTEGER", "INTEGER", "TEXT",
            "TEXT", "INTEGER", "INTEGER DEFAULT 1", "TEXT", "TEXT", "INTEGER", "INTEGER", "INTEGER", "INTEGER",
            "INTEGER", "INTEGER DEFAULT 0", "TEXT", "INTEGER DEFAULT 0", "TEXT"};
    /** The segment columns added in version 4: raw (DASH element) rows, ads and durations. */
    private static final String SEGMENT_V4 = "isRaw INTEGER DEFAULT 0, rawId INTEGER DEFAULT -1, rawParentId INTEGER DEFAULT -1,"
            + " rawTag TEXT, rawAttribs TEXT, rawData TEXT, encryptData TEXT, encryptMethod TEXT, containsAd INTEGER DEFAULT 0,"
            + " duration INTEGER DEFAULT 0";
    static final String SEGMENTS = "segments";
    private static final int SEGMENT_ROWS = 4;
    private static final int SEGMENTS_OF_PARENT = 5;
    private static final int ALL = 1;
    private static final int ONE = 2;
    static final String SETTINGS = "settings";
    private static final int SETTINGS_ROW = 3;
    static final String ADS = "ads";
    private static final int ADS_ALL = 6;
    private static final int ADS_ONE = 7;
    static final String AD_SLOTS = "adslots";
    static final String AD_BEACONS = "adbeacons";
    static final String AD_CACHE = "adcache";
    /** The ad child tables by their uri codes: 8 + 2 * index for all rows, one more for one row. */
    private static final String[] AD_CHILDREN = {AD_SLOTS, AD_BEACONS, AD_CACHE};
    private static final int AD_CHILD_ALL = 8;
    static final String PLAYLIST_ITEMS_PATH = "playlist";
    static final String[] PLAYLIST_ITEM_COLUMNS = {"_id", "queueName", "assetId", "assetIndex", "complete", "pending",
            "deleted", "itemState", "pendingDate", "playbackDate", "expired"};
    private static final int PLAYLIST_ITEMS_ALL = 20;
    private static final int PLAYLIST_ITEMS_ONE = 21;
    private static final int PLAYLIST_ITEMS_OF = 22;
    static final String PLAYLISTS_PATH = "playlistcontrol";
    static final String[] PLAYLIST_COLUMNS = {"_id", "name", "assetHistory", "playbackRequired", "searchFromBeginning",
            "pendingCount", "status"};
    private static final int PLAYLISTS_ALL = 23;
    private static final int PLAYLISTS_ONE = 24;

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
        matcher.addURI(getAuthority(), SETTINGS, SETTINGS_ROW);
        matcher.addURI(getAuthority(), SEGMENTS, SEGMENT_ROWS);
        matcher.addURI(getAuthority(), SEGMENTS + "/parent/*", SEGMENTS_OF_PARENT);
        matcher.addURI(getAuthority(), ADS, ADS_ALL);
        matcher.addURI(getAuthority(), ADS + "/#", ADS_ONE);
        for (int i = 0; i < AD_CHILDREN.length; i++) {
            matcher.addURI(getAuthority(), AD_CHILDREN[i], AD_CHILD_ALL + 2 * i);
            matcher.addURI(getAuthority(), AD_CHILDREN[i] + "/#", AD_CHILD_ALL + 2 * i + 1);
        }
        matcher.addURI(getAuthority(), PLAYLIST_ITEMS_PATH, PLAYLIST_ITEMS_ALL);
        matcher.addURI(getAuthority(), PLAYLIST_ITEMS_PATH + "/#", PLAYLIST_ITEMS_ONE);
        matcher.addURI(getAuthority(), "playlistitems/*", PLAYLIST_ITEMS_OF);
        matcher.addURI(getAuthority(), PLAYLISTS_PATH, PLAYLISTS_ALL);
        matcher.addURI(getAuthority(), PLAYLISTS_PATH + "/#", PLAYLISTS_ONE);
        helper = new SQLiteOpenHelper(getContext(), DATABASE, null, 4) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The asset row: the columns the SDK writes and the app reads.
                StringBuilder sql = new StringBuilder("CREATE TABLE " + ASSETS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT");
                for (int i = 1; i < ASSET_COLUMNS.length; i++) {
                    sql.append(", ").append(ASSET_COLUMNS[i]).append(' ').append(ASSET_TYPES[i]);
                }
                db.execSQL(sql.append(")").toString());
                createSegments(db);
                createSettings(db);
                createAds(db);
                createPlaylists(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (oldVersion < 2) {
                    db.execSQL("ALTER TABLE " + ASSETS + " ADD COLUMN startWindow INTEGER DEFAULT 0");
                    db.execSQL("ALTER TABLE " + ASSETS + " ADD COLUMN creationTime INTEGER DEFAULT 0");
                    createSegments(db);
                    createSettings(db);
                }
                if (oldVersion < 4) {
                    // the ads are a cache the SDK fetches again: the ad table is made anew with its children
                    db.execSQL("DROP TABLE IF EXISTS " + ADS);
                    createAds(db);
                }
                if (oldVersion < 4) {
                    createPlaylists(db);
                    for (int i = V4_COLUMNS; i < ASSET_COLUMNS.length; i++) {
                        db.execSQL("ALTER TABLE " + ASSETS + " ADD COLUMN " + ASSET_COLUMNS[i] + " " + ASSET_TYPES[i]);
                    }
                    if (oldVersion >= 2) {
                        for (String column : SEGMENT_V4.split(",")) db.execSQL("ALTER TABLE " + SEGMENTS + " ADD COLUMN " + column.trim());
                    }
                }
            }

            /** The playlists (one row per name) and their items (assetQueue: queueName is the playlist's name). */
            private void createPlaylists(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE playlistControl (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT UNIQUE NOT NULL,"
                        + " assetHistory INTEGER DEFAULT 0, playbackRequired INTEGER DEFAULT 0, searchFromBeginning INTEGER DEFAULT 0,"
                        + " pendingCount INTEGER DEFAULT 0, status INTEGER DEFAULT 0)");
                db.execSQL("CREATE TABLE assetQueue (_id INTEGER PRIMARY KEY AUTOINCREMENT, queueName TEXT NOT NULL,"
                        + " assetId TEXT NOT NULL, assetIndex INTEGER, complete INTEGER DEFAULT 0, pending INTEGER DEFAULT 0,"
                        + " deleted INTEGER DEFAULT 0, itemState INTEGER DEFAULT 0, pendingDate INTEGER DEFAULT 0,"
                        + " playbackDate INTEGER DEFAULT 0, expired INTEGER DEFAULT 0)");
            }

            /** The segments of segmented assets, each row with its asset's uuid (parentUuid). */
            private void createSegments(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + SEGMENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, parentUuid TEXT,"
                        + " url TEXT, filePath TEXT, fileType INTEGER, fileSubtype INTEGER, mimeType TEXT,"
                        + " errorType INTEGER DEFAULT 1, httpStatusCode INTEGER, pending INTEGER DEFAULT 1,"
                        + " currentSize REAL DEFAULT 0, expectedSize REAL DEFAULT -1, contentLength REAL DEFAULT -1,"
                        + " completeTime INTEGER DEFAULT 0, modifyTime INTEGER DEFAULT 0, fastplay INTEGER DEFAULT 0,"
                        + " fpBitRate INTEGER DEFAULT 0, " + SEGMENT_V4 + ")");
            }

            /** The ad row (Advert): the fields of every ad, then those a server-inserted ad keeps. */
            private void createAds(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + ADS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, adId TEXT, seq INTEGER,"
                        + " adSystem TEXT, title TEXT, description TEXT, sourceUri TEXT, assetId INTEGER, breakType TEXT,"
                        + " refreshTime INTEGER, modifyTime INTEGER, played INTEGER DEFAULT 0, mediaTimeLeft INTEGER,"
                        + " startTime INTEGER, duration INTEGER, breakId TEXT, error TEXT, allowMulti INTEGER,"
                        + " sourceId TEXT, timeOffset TEXT, inactive INTEGER DEFAULT 0, repeatAfter TEXT,"
                        + " followRedirects INTEGER, vmapTracking TEXT)");
                // a VAST ad's creatives (with the chosen media file's details), its beacons (impressions have
                // no creativeId) and the media files, shared by url
                db.execSQL("DROP TABLE IF EXISTS " + AD_SLOTS);
                db.execSQL("CREATE TABLE " + AD_SLOTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, adId TEXT, creativeId TEXT,"
                        + " seq INTEGER, skipOffset TEXT, duration TEXT, durationSeconds INTEGER, mediaFileId INTEGER,"
                        + " mediaId TEXT, delivery TEXT, mimeType TEXT, width INTEGER, height INTEGER, scalable INTEGER)");
                db.execSQL("DROP TABLE IF EXISTS " + AD_BEACONS);
                db.execSQL("CREATE TABLE " + AD_BEACONS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, adId TEXT, creativeId TEXT,"
                        + " beaconId TEXT, event TEXT, url TEXT, offset TEXT, sent INTEGER DEFAULT 0)");
                db.execSQL("DROP TABLE IF EXISTS " + AD_CACHE);
                db.execSQL("CREATE TABLE " + AD_CACHE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, mediaId TEXT,"
                        + " assetUrl TEXT, filePath TEXT, mimeType TEXT, downloadStatus INTEGER)");
            }

            /** One row holding a column for each of the SDK's settings. */
            private void createSettings(SQLiteDatabase db) {
                StringBuilder sql = new StringBuilder("CREATE TABLE " + SETTINGS + " (_id INTEGER PRIMARY KEY");
                for (String column : Settings.Columns.FULL_PROJECTION()) {
                    if (!"_id".equals(column)) sql.append(", ").append(column);
                }
                db.execSQL(sql.append(")").toString());
            }
        };
        return true;
    }

    /** The table a uri names. */
    private String table(Uri uri) {
        int match = matcher.match(uri);
        switch (match) {
            case SETTINGS_ROW: return SETTINGS;
            case SEGMENT_ROWS:
            case SEGMENTS_OF_PARENT: return SEGMENTS;
            case ADS_ALL:
            case ADS_ONE: return ADS;
            case PLAYLIST_ITEMS_ALL:
            case PLAYLIST_ITEMS_ONE:
            case PLAYLIST_ITEMS_OF: return "assetQueue";
            case PLAYLISTS_ALL:
            case PLAYLISTS_ONE: return "playlistControl";
            default:
                int child = match - AD_CHILD_ALL;
                return child >= 0 ? AD_CHILDREN[child / 2] : ASSETS;
        }
    }

    /** The caller's selection, narrowed to one row for content/<_id>. */
    private String where(Uri uri, String selection) {
        switch (matcher.match(uri)) {
            case ALL:
            case SETTINGS_ROW:
            case SEGMENT_ROWS:
            case ADS_ALL:
            case AD_CHILD_ALL:
            case AD_CHILD_ALL + 2:
            case AD_CHILD_ALL + 4:
            case PLAYLIST_ITEMS_ALL:
            case PLAYLISTS_ALL:
                return selection;
            case PLAYLIST_ITEMS_OF:
                return DatabaseUtils.concatenateWhere(selection, "queueName=?");
            case SEGMENTS_OF_PARENT:
                return DatabaseUtils.concatenateWhere(selection, "parentUuid=?");
            case ONE:
            case ADS_ONE:
            case AD_CHILD_ALL + 1:
            case AD_CHILD_ALL + 3:
            case AD_CHILD_ALL + 5:
            case PLAYLIST_ITEMS_ONE:
            case PLAYLISTS_ONE:
                return DatabaseUtils.concatenateWhere(selection, "_id=?");
            default:
                throw new IllegalArgumentException("Unknown uri " + uri);
        }
    }

    /** The caller's arguments, with the row id for content/<_id>. */
    private String[] args(Uri uri, String[] selectionArgs) {
        switch (matcher.match(uri)) {
            case ONE:
            case ADS_ONE:
            case AD_CHILD_ALL + 1:
            case AD_CHILD_ALL + 3:
            case AD_CHILD_ALL + 5:
            case PLAYLIST_ITEMS_ONE:
            case PLAYLISTS_ONE:
                return DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {String.valueOf(ContentUris.parseId(uri))});
            case SEGMENTS_OF_PARENT:
            case PLAYLIST_ITEMS_OF:
                return DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {uri.getLastPathSegment()});
            default:
                return selectionArgs;
        }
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
        return (matcher.match(uri) == ONE ? "vnd.android.cursor.item/" : "vnd.android.cursor.dir/") + getAuthority() + "." + ASSETS;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int match = matcher.match(uri);
        if (match != ALL && match != SETTINGS_ROW && match != SEGMENT_ROWS && match != ADS_ALL && match != PLAYLIST_ITEMS_ALL
                && match != PLAYLISTS_ALL && (match < AD_CHILD_ALL || match > AD_CHILD_ALL + 5 || match % 2 != 0)) {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        long id;
        try {
            id = helper.getWritableDatabase().insertOrThrow(table(uri), null, values);
        } catch (SQLiteConstraintException e) {
            // a playlist name already taken: the playlist manager reads it as a bad argument
            if (match == PLAYLISTS_ALL) throw new IllegalArgumentException(e.getMessage(), e);
            throw e;
        }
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
