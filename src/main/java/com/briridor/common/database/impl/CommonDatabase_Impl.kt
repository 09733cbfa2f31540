/*
 * Defines the SQLite schema behind the common database and provides its three DAOs. The open
 * delegate creates and drops three tables: common_events, common_server_settings and
 * common_registry_settings. It also writes the schema identity row, and when the database is
 * opened it checks each live table against the column layout it expects. The invalidation tracker
 * and clearAllTables cover the same three table names, so a new table must be added to the create,
 * drop, validate, tracker and clear lists together. DAO instances are built lazily and share this
 * database object.
 */
package com.briridor.common.database.impl

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

/**
 * Concrete database whose abstract parent declares the three DAO getters overridden at the end of
 * the class; every hook below refers to the same three tables.
 */
public class CommonDatabase_Impl : CommonDatabase() {
  /**
   * Built on the first getEventDao call and reused afterwards; the DAO receives this database
   * instance, so it runs its queries through the same connections and invalidation tracker.
   */
  private val _eventDao: Lazy<EventDao> = lazy {
    EventDao_Impl(this)
  }

  /**
   * Lazily built once, like the event DAO, and bound to this database.
   */
  private val _serverSettingsDao: Lazy<ServerSettingsDao> = lazy {
    ServerSettingsDao_Impl(this)
  }

  /**
   * Lazily built once, like the other DAOs, and bound to this database.
   */
  private val _registrySettingsDao: Lazy<RegistrySettingsDao> = lazy {
    RegistrySettingsDao_Impl(this)
  }

  /**
   * Returns the delegate that the database uses when it opens a connection to create, migrate or
   * validate the schema.
   */
  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 3 is passed together with two hash strings; the first one is the same value
    // that createAllTables stores in room_master_table, so the two literals must change together.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(3,
        "203c95959275958d86bf5ce4c4147de6", "bf22c1cf655dcaec0a250cc715b41b1d") {
      // Runs on a new database file; IF NOT EXISTS makes each statement a no-op for a table that
      // is already present, so a partly built file does not raise an error.
      public override fun createAllTables(connection: SQLiteConnection) {
        // id autoincrements, and timestamp and event_type are required; asset_uuid and json_data
        // may be NULL, and the Column entries in onValidateSchema must match this nullability.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `common_events` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `event_type` INTEGER NOT NULL, `asset_uuid` TEXT, `json_data` TEXT)")
        // Holds one wide settings row layout; every INTEGER and REAL column is NOT NULL and every
        // TEXT column is nullable, matching the notNull flags declared for this table during
        // validation.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `common_server_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `maxDevicesAllowedForDownload` INTEGER NOT NULL, `maxOfflineTime` INTEGER NOT NULL, `expireAfterPlay` INTEGER NOT NULL, `expireAfterDownload` INTEGER NOT NULL, `usedDownloadQuota` INTEGER NOT NULL, `downloadEnabled` INTEGER NOT NULL, `deviceId` TEXT, `externalDeviceId` TEXT, `deviceUserId` TEXT, `deviceNickname` TEXT, `deviceNotificationToken` TEXT, `authenticationStatus` INTEGER NOT NULL, `lastAuthentication` INTEGER NOT NULL, `publicKey` TEXT, `privateKey` TEXT, `serverUrl` TEXT, `serverDisabled` INTEGER NOT NULL, `maxPermittedDownloads` INTEGER NOT NULL, `maxAccountDownload` INTEGER NOT NULL, `maxAssetDownloads` INTEGER NOT NULL, `startupTime` INTEGER NOT NULL, `requirePermissionOnQueued` INTEGER NOT NULL, `licenseKey` TEXT, `licenseSignature` TEXT, `maxAssetCopies` INTEGER NOT NULL, `appLaunchFrequencyDays` INTEGER NOT NULL, `appLaunchCount` INTEGER NOT NULL, `appLaunchLastTimestamp` INTEGER NOT NULL, `playbackMetricsCollectionOptOut` INTEGER NOT NULL, `ABPlaybackPercentage` REAL NOT NULL, `lookAheadMaxSegmentCount` INTEGER NOT NULL, `lookAheadBackupLevel` INTEGER NOT NULL, `playerBackupLevel` INTEGER NOT NULL, `playAssureProcessingMode` INTEGER NOT NULL, `eventMaxDefer` INTEGER NOT NULL, `eventMaxBuffer` INTEGER NOT NULL, `modified_at` INTEGER NOT NULL, `lastevent_timestamp` INTEGER NOT NULL, `deviceCreated` INTEGER NOT NULL, `userCreated` INTEGER NOT NULL)")
        // registry_key is the only required TEXT column here; registry_value may be NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `common_registry_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `registry_key` TEXT NOT NULL, `registry_value` TEXT)")
        // Bookkeeping table that stores the schema identity string, kept apart from the entity
        // tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id 42 and INSERT OR REPLACE keep exactly one identity row, so running this
        // again overwrites the row instead of adding a second one.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '203c95959275958d86bf5ce4c4147de6')")
      }

      // Drops only the three entity tables; room_master_table stays, and its row is overwritten
      // the next time createAllTables runs.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `common_events`")
        connection.execSQL("DROP TABLE IF EXISTS `common_server_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `common_registry_settings`")
      }

      // Nothing needs to run after creation; the tables and identity row are already written by
      // createAllTables.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up the invalidation tracker's state on each opened connection, so the DAOs can be
      // told when the three tracked tables change.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables (the
      // shadow table map below is empty), so there are none to remove here.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No post-migration work; onValidateSchema still checks the result.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each table's expected layout with what SQLite reports, and stops at the first
      // table that differs, so a failure message names only one table even if several are wrong.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsCommonEvents: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, declared type, notNull, primary-key position and default value; id
        // has position 1, while 0 on every other column means it is not part of the key.
        _columnsCommonEvents.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonEvents.put("timestamp", Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonEvents.put("event_type", Column("event_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonEvents.put("asset_uuid", Column("asset_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonEvents.put("json_data", Column("json_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // This table has no foreign keys or indices, so empty sets are expected; an index added to
        // the live table would make the comparison fail.
        val _foreignKeysCommonEvents: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCommonEvents: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCommonEvents: TableInfo = TableInfo("common_events", _columnsCommonEvents, _foreignKeysCommonEvents, _indicesCommonEvents)
        // Reads the actual columns, foreign keys and indices of common_events from the open
        // connection.
        val _existingCommonEvents: TableInfo = TableInfo.read(connection, "common_events")
        // TableInfo equality covers the table name, columns, foreign keys and indices; for
        // example, a live json_data declared NOT NULL would fail here.
        if (!_infoCommonEvents.equals(_existingCommonEvents)) {
          // The failure text puts the expected layout and the found layout side by side, so the
          // mismatching column can be read straight from the error.
          return RoomOpenDelegate.ValidationResult(false, """
              |common_events(com.briridor.common.data.events.Event).
              | Expected:
              |""".trimMargin() + _infoCommonEvents + """
              |
              | Found:
              |""".trimMargin() + _existingCommonEvents)
        }
        // Expected layout for common_server_settings, checked only after common_events has passed.
        val _columnsCommonServerSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCommonServerSettings.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("maxDevicesAllowedForDownload", Column("maxDevicesAllowedForDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("maxOfflineTime", Column("maxOfflineTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("expireAfterPlay", Column("expireAfterPlay", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("expireAfterDownload", Column("expireAfterDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("usedDownloadQuota", Column("usedDownloadQuota", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("downloadEnabled", Column("downloadEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("deviceId", Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("externalDeviceId", Column("externalDeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("deviceUserId", Column("deviceUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("deviceNickname", Column("deviceNickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("deviceNotificationToken", Column("deviceNotificationToken", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("authenticationStatus", Column("authenticationStatus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("lastAuthentication", Column("lastAuthentication", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("publicKey", Column("publicKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("privateKey", Column("privateKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("serverUrl", Column("serverUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("serverDisabled", Column("serverDisabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("maxPermittedDownloads", Column("maxPermittedDownloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("maxAccountDownload", Column("maxAccountDownload", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("maxAssetDownloads", Column("maxAssetDownloads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("startupTime", Column("startupTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("requirePermissionOnQueued", Column("requirePermissionOnQueued", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("licenseKey", Column("licenseKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("licenseSignature", Column("licenseSignature", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("maxAssetCopies", Column("maxAssetCopies", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("appLaunchFrequencyDays", Column("appLaunchFrequencyDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("appLaunchCount", Column("appLaunchCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("appLaunchLastTimestamp", Column("appLaunchLastTimestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("playbackMetricsCollectionOptOut", Column("playbackMetricsCollectionOptOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only REAL column in the schema; its declared type must read back as REAL, or
        // validation fails.
        _columnsCommonServerSettings.put("ABPlaybackPercentage", Column("ABPlaybackPercentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("lookAheadMaxSegmentCount", Column("lookAheadMaxSegmentCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("lookAheadBackupLevel", Column("lookAheadBackupLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("playerBackupLevel", Column("playerBackupLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("playAssureProcessingMode", Column("playAssureProcessingMode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("eventMaxDefer", Column("eventMaxDefer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("eventMaxBuffer", Column("eventMaxBuffer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("modified_at", Column("modified_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("lastevent_timestamp", Column("lastevent_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("deviceCreated", Column("deviceCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonServerSettings.put("userCreated", Column("userCreated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are expected on the settings table.
        val _foreignKeysCommonServerSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCommonServerSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCommonServerSettings: TableInfo = TableInfo("common_server_settings", _columnsCommonServerSettings, _foreignKeysCommonServerSettings, _indicesCommonServerSettings)
        // Reads the live settings table so it can be compared with the layout built above.
        val _existingCommonServerSettings: TableInfo = TableInfo.read(connection, "common_server_settings")
        if (!_infoCommonServerSettings.equals(_existingCommonServerSettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |common_server_settings(com.briridor.common.data.ServerSettings).
              | Expected:
              |""".trimMargin() + _infoCommonServerSettings + """
              |
              | Found:
              |""".trimMargin() + _existingCommonServerSettings)
        }
        // Expected layout for the registry table, the last table checked.
        val _columnsCommonRegistrySettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCommonRegistrySettings.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        // Required on both sides: createAllTables declares it TEXT NOT NULL, and notNull is true
        // here.
        _columnsCommonRegistrySettings.put("registry_key", Column("registry_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCommonRegistrySettings.put("registry_value", Column("registry_value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCommonRegistrySettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCommonRegistrySettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCommonRegistrySettings: TableInfo = TableInfo("common_registry_settings", _columnsCommonRegistrySettings, _foreignKeysCommonRegistrySettings, _indicesCommonRegistrySettings)
        val _existingCommonRegistrySettings: TableInfo = TableInfo.read(connection, "common_registry_settings")
        if (!_infoCommonRegistrySettings.equals(_existingCommonRegistrySettings)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |common_registry_settings(com.briridor.common.data.RegistrySetting).
              | Expected:
              |""".trimMargin() + _infoCommonRegistrySettings + """
              |
              | Found:
              |""".trimMargin() + _existingCommonRegistrySettings)
        }
        // Success is reached only after all three tables have matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that tells observers which tables changed after a write.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Empty because no FTS tables are declared, so there are no shadow tables to map back to a
    // content table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    // Empty because the schema declares no views.
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The table names listed here are the only ones whose changes the DAOs can observe; a table
    // missing from this list would never trigger invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "common_events", "common_server_settings", "common_registry_settings")
  }

  /**
   * Deletes the rows in the three entity tables while keeping the tables themselves.
   */
  public override fun clearAllTables() {
    // The false flag says none of these tables has foreign keys, which matches the empty
    // foreign-key sets used during validation.
    super.performClear(false, "common_events", "common_server_settings", "common_registry_settings")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so the database
   * can check that those converters were supplied before the DAOs are used.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(EventDao::class, EventDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ServerSettingsDao::class, ServerSettingsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RegistrySettingsDao::class, RegistrySettingsDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set because this schema declares no auto-migration specs.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Ignores the supplied spec map and returns an empty list, since no auto-migrations are
   * declared.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The first call builds the DAO through the lazy field, and later calls return that same
   * instance.
   */
  public override fun getEventDao(): EventDao = _eventDao.value

  public override fun getServerSettingsDao(): ServerSettingsDao = _serverSettingsDao.value

  public override fun getRegistrySettingsDao(): RegistrySettingsDao = _registrySettingsDao.value
}
