// Stand-in for the download SDK's settings store base (com.briridor.virtuososdk.database.impl.provider.SettingsStore):
// the loaded settings row (mContentValues) and the changes queued for the next save (mUpdateValues),
// read from and written to the SDK's content provider at the subclass's content uri.
package com.briridor.virtuososdk.database.impl.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

abstract class SettingsStore {
    protected final Context mContext;
    protected final String mAuthority;
    protected ContentValues mContentValues = new ContentValues();
    protected ContentValues mUpdateValues = new ContentValues();
    private boolean loaded;

    SettingsStore(Context context, String authority) {
        mContext = context;
        mAuthority = authority;
    }

    abstract Uri getContentUri(String authority);

    abstract String[] getProjection();

    /** Queues the library defaults into mUpdateValues. */
    abstract void setDefaults();

    abstract void loadSettings();

    synchronized boolean isLoaded() {
        return loaded;
    }

    /** Reads the stored row; the first time, stores the defaults as the row. */
    synchronized void load() {
        ContentResolver resolver = mContext.getContentResolver();
        ContentValues row = read(resolver);
        if (row == null) {
            // Changes queued before the first load stay queued over the defaults.
            ContentValues pending = mUpdateValues;
            mUpdateValues = new ContentValues();
            setDefaults();
            resolver.insert(getContentUri(mAuthority), mUpdateValues);
            mUpdateValues = pending;
            row = read(resolver);
        }
        if (row != null) {
            mContentValues = row;
            loaded = true;
        }
    }

    private ContentValues read(ContentResolver resolver) {
        try (Cursor c = resolver.query(getContentUri(mAuthority), getProjection(), null, null, null)) {
            if (c == null || !c.moveToFirst()) return null;
            ContentValues row = new ContentValues();
            for (int i = 0; i < c.getColumnCount(); i++) {
                String name = c.getColumnName(i);
                switch (c.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER: row.put(name, c.getLong(i)); break;
                    case Cursor.FIELD_TYPE_FLOAT: row.put(name, c.getDouble(i)); break;
                    case Cursor.FIELD_TYPE_NULL: row.putNull(name); break;
                    default: row.put(name, c.getString(i)); break;
                }
            }
            return row;
        }
    }

    /** Writes the queued changes to the stored row and takes them as the loaded values. */
    synchronized void persist(Context context) {
        if (!loaded) load();
        if (mUpdateValues.size() == 0) return;
        context.getContentResolver().update(getContentUri(mAuthority), mUpdateValues, null, null);
        mContentValues.putAll(mUpdateValues);
        mUpdateValues.clear();
    }
}
