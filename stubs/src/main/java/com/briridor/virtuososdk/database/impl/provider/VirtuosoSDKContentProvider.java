// Stand-in for the download SDK's content provider (com.briridor.virtuososdk.database.impl.provider.
// VirtuosoSDKContentProvider): the SDK's asset store, one SQLite table of downloaded assets served at
// content://<authority>/content and content://<authority>/content/<_id>, with change notifications, and the
// SDK's settings row (Settings) at content://<authority>/settings and the segments of segmented assets at
// content://<authority>/segments[/parent/<asset uuid>], and the ad table (Advert) at content://<authority>/ads[/<_id>].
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
    /** The asset table's columns, and their SQL types below. */
    static final String[] ASSET_COLUMNS = {"_id", "uuid", "assetId", "contentType", "description", "errorType",
            "errorCount", "eap", "ead", "startWindow", "endWindow", "creationTime", "firstPlayTime", "completeTime",
            "activePercentOfDownloads", "currentSize", "expectedSize", "contentLength", "filePath",
            "hlsFragmentCompletedCount", "hlsVideoFragmentCompletedCount", "hlsFragmentCount", "hlsVideoFragmentCount",
            "httpStatusCode", "protected", "unsupportedProtection", "protectionUuid", "hasAllLicenses", "fastplay",
            "fastPlayReady", "downloadPermissionCode", "downloadPermissionResponse", "assetUrl"};
    private static final String[] ASSET_TYPES = {"", "TEXT UNIQUE", "TEXT", "INTEGER", "TEXT", "INTEGER DEFAULT 0",
            "INTEGER DEFAULT 0", "INTEGER", "INTEGER", "INTEGER DEFAULT 0", "INTEGER", "INTEGER DEFAULT 0", "INTEGER", "INTEGER",
            "INTEGER DEFAULT 0", "REAL", "REAL", "REAL", "TEXT",
            "INTEGER", "INTEGER", "INTEGER", "INTEGER",
            "INTEGER", "INTEGER", "INTEGER", "TEXT", "INTEGER", "INTEGER",
            "INTEGER", "INTEGER", "TEXT", "TEXT"};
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
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (oldVersion < 2) {
                    db.execSQL("ALTER TABLE " + ASSETS + " ADD COLUMN startWindow INTEGER DEFAULT 0");
                    db.execSQL("ALTER TABLE " + ASSETS + " ADD COLUMN creationTime INTEGER DEFAULT 0");
                    createSegments(db);
                    createSettings(db);
                }
                if (oldVersion < 3) {
                    createAds(db);
                }
                if (oldVersion < 4) {
                    db.execSQL("ALTER TABLE " + ASSETS + " ADD COLUMN assetUrl TEXT");
                }
            }

            /** The segments of segmented assets, each row with its asset's uuid (parentUuid). */
            private void createSegments(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + SEGMENTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, parentUuid TEXT,"
                        + " url TEXT, filePath TEXT, fileType INTEGER, fileSubtype INTEGER, mimeType TEXT,"
                        + " errorType INTEGER DEFAULT 1, httpStatusCode INTEGER, pending INTEGER DEFAULT 1,"
                        + " currentSize REAL DEFAULT 0, expectedSize REAL DEFAULT -1, contentLength REAL DEFAULT -1,"
                        + " completeTime INTEGER DEFAULT 0, modifyTime INTEGER DEFAULT 0, fastplay INTEGER DEFAULT 0,"
                        + " fpBitRate INTEGER DEFAULT 0)");
            }

            /** The ad row (Advert): the fields of every ad, then those a server-inserted ad keeps. */
            private void createAds(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + ADS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, adId TEXT, sequence INTEGER,"
                        + " adSystem TEXT, title TEXT, description TEXT, sourceUri TEXT, assetId INTEGER, breakType TEXT,"
                        + " refreshTime INTEGER, modifyTime INTEGER, played INTEGER DEFAULT 0, mediaTimeLeft INTEGER,"
                        + " startTime INTEGER, duration INTEGER, breakId TEXT, error TEXT, allowMulti INTEGER,"
                        + " sourceId TEXT, timeOffset TEXT)");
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
        switch (matcher.match(uri)) {
            case SETTINGS_ROW: return SETTINGS;
            case SEGMENT_ROWS:
            case SEGMENTS_OF_PARENT: return SEGMENTS;
            case ADS_ALL:
            case ADS_ONE: return ADS;
            default: return ASSETS;
        }
    }

    /** The caller's selection, narrowed to one row for content/<_id>. */
    private String where(Uri uri, String selection) {
        switch (matcher.match(uri)) {
            case ALL:
            case SETTINGS_ROW:
            case SEGMENT_ROWS:
            case ADS_ALL:
                return selection;
            case SEGMENTS_OF_PARENT:
                return DatabaseUtils.concatenateWhere(selection, "parentUuid=?");
            case ONE:
            case ADS_ONE:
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
                return DatabaseUtils.appendSelectionArgs(selectionArgs, new String[] {String.valueOf(ContentUris.parseId(uri))});
            case SEGMENTS_OF_PARENT:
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
        if (match != ALL && match != SETTINGS_ROW && match != SEGMENT_ROWS && match != ADS_ALL) {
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
