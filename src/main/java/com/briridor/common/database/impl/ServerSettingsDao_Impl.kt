/*
 * Stores and reads a settings record in the common_server_settings table through Room. One
 * reusable insert adapter writes a whole ServerSettings object. Two readers map the row with the
 * highest id back into an object: one runs on demand, and one returns a Flow that reruns the query
 * when the table changes. A set of UPDATE methods change one or a few columns at a time. Every
 * write runs through performBlocking as a read-write transaction and every read as a read-only
 * call, each preparing its own statement and closing it in a finally block. The UPDATE statements
 * have no WHERE clause, so each applies to every row, and all but one also stamp modified_at with
 * the caller's time.
 */
package com.briridor.common.database.impl

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.briridor.common.`data`.ServerSettings

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Takes the RoomDatabase that every statement runs against. That handle is kept for the life of
 * the DAO and shared by all methods, while each method prepares and closes its own statement.
 */
@Suppress("UNCHECKED_CAST")
public class ServerSettingsDao_Impl(
  __db: RoomDatabase,
) : ServerSettingsDao() {
  /**
   * Database handle given to performBlocking and createFlow; those calls supply the connection
   * that each method's lambda receives.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by both insert methods; it holds the INSERT text and the mapping
   * from ServerSettings properties to bind positions 1 to 41.
   */
  private val __insertAdapterOfServerSettings: EntityInsertAdapter<ServerSettings>

  init {
    // Both fields are assigned in init from the constructor argument. The adapter object only
    // holds SQL text and binding logic, so it needs no connection at construction time.
    this.__db = __db
    this.__insertAdapterOfServerSettings = object : EntityInsertAdapter<ServerSettings>() {
      // OR REPLACE means a row that collides with an existing key or unique constraint overwrites
      // that row instead of making the insert fail. The order of the column list fixes the
      // placeholder positions used in bind: the nth column takes index n. nullif(?, 0) turns an id
      // of 0 into SQL NULL, so a zero id is never written as the literal key 0.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `common_server_settings` (`id`,`maxDevicesAllowedForDownload`,`maxOfflineTime`,`expireAfterPlay`,`expireAfterDownload`,`usedDownloadQuota`,`downloadEnabled`,`deviceId`,`externalDeviceId`,`deviceUserId`,`deviceNickname`,`deviceNotificationToken`,`authenticationStatus`,`lastAuthentication`,`publicKey`,`privateKey`,`serverUrl`,`serverDisabled`,`maxPermittedDownloads`,`maxAccountDownload`,`maxAssetDownloads`,`startupTime`,`requirePermissionOnQueued`,`licenseKey`,`licenseSignature`,`maxAssetCopies`,`appLaunchFrequencyDays`,`appLaunchCount`,`appLaunchLastTimestamp`,`playbackMetricsCollectionOptOut`,`ABPlaybackPercentage`,`lookAheadMaxSegmentCount`,`lookAheadBackupLevel`,`playerBackupLevel`,`playAssureProcessingMode`,`eventMaxDefer`,`eventMaxBuffer`,`modified_at`,`lastevent_timestamp`,`deviceCreated`,`userCreated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills all 41 placeholders in column-list order. Adding, removing or reordering a column
      // means changing the SQL, this method and both readers together, or values land in the wrong
      // columns.
      protected override fun bind(statement: SQLiteStatement, entity: ServerSettings) {
        // The Int id is widened to Long. Because this slot is wrapped in nullif, binding 0 stores
        // NULL, not 0.
        statement.bindLong(1, entity.id.toLong())
        statement.bindLong(2, entity.maxDevicesAllowedForDownload)
        statement.bindLong(3, entity.maxOfflineTime)
        statement.bindLong(4, entity.expireAfterPlay)
        statement.bindLong(5, entity.expireAfterDownload)
        statement.bindLong(6, entity.usedDownloadQuota)
        // SQLite has no boolean type, so flags are stored as integers: true binds 1 and false
        // binds 0. The readers treat any nonzero value as true.
        val _tmp: Int = if (entity.downloadEnabled) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        // Nullable text columns bind SQL NULL when the property is null and the string otherwise.
        // The readers check isNull first, so a null property is read back as null.
        val _tmpDeviceId: String? = entity.deviceId
        if (_tmpDeviceId == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpDeviceId)
        }
        val _tmpExternalDeviceId: String? = entity.externalDeviceId
        if (_tmpExternalDeviceId == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpExternalDeviceId)
        }
        val _tmpDeviceUserId: String? = entity.deviceUserId
        if (_tmpDeviceUserId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpDeviceUserId)
        }
        val _tmpDeviceNickname: String? = entity.deviceNickname
        if (_tmpDeviceNickname == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpDeviceNickname)
        }
        val _tmpDeviceNotificationToken: String? = entity.deviceNotificationToken
        if (_tmpDeviceNotificationToken == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpDeviceNotificationToken)
        }
        // Int properties are widened with toLong because SQLiteStatement binds integers only as
        // Long; the readers narrow them back with toInt.
        statement.bindLong(13, entity.authenticationStatus.toLong())
        statement.bindLong(14, entity.lastAuthentication)
        val _tmpPublicKey: String? = entity.publicKey
        if (_tmpPublicKey == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpPublicKey)
        }
        val _tmpPrivateKey: String? = entity.privateKey
        if (_tmpPrivateKey == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpPrivateKey)
        }
        val _tmpServerUrl: String? = entity.serverUrl
        if (_tmpServerUrl == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpServerUrl)
        }
        // Slot 18 holds serverDisabled with the same 1/0 encoding as slot 7.
        val _tmp_1: Int = if (entity.serverDisabled) 1 else 0
        statement.bindLong(18, _tmp_1.toLong())
        statement.bindLong(19, entity.maxPermittedDownloads)
        statement.bindLong(20, entity.maxAccountDownload)
        statement.bindLong(21, entity.maxAssetDownloads)
        statement.bindLong(22, entity.startupTime)
        // Slot 23 holds requirePermissionOnQueued, encoded 1/0 like the other flags.
        val _tmp_2: Int = if (entity.requirePermissionOnQueued) 1 else 0
        statement.bindLong(23, _tmp_2.toLong())
        val _tmpLicenseKey: String? = entity.licenseKey
        if (_tmpLicenseKey == null) {
          statement.bindNull(24)
        } else {
          statement.bindText(24, _tmpLicenseKey)
        }
        val _tmpLicenseSignature: String? = entity.licenseSignature
        if (_tmpLicenseSignature == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpLicenseSignature)
        }
        // maxAssetCopies is already a Long and binds without conversion, unlike the Int fields in
        // slots 27 and 28.
        statement.bindLong(26, entity.maxAssetCopies)
        statement.bindLong(27, entity.appLaunchFrequencyDays.toLong())
        statement.bindLong(28, entity.appLaunchCount.toLong())
        statement.bindLong(29, entity.appLaunchLastTimestamp)
        val _tmp_3: Int = if (entity.playbackMetricsCollectionOptOut) 1 else 0
        statement.bindLong(30, _tmp_3.toLong())
        // This is the only floating-point column. bindDouble stores it as a REAL, and both readers
        // read it back with getDouble.
        statement.bindDouble(31, entity.ABPlaybackPercentage)
        statement.bindLong(32, entity.lookAheadMaxSegmentCount.toLong())
        statement.bindLong(33, entity.lookAheadBackupLevel.toLong())
        statement.bindLong(34, entity.playerBackupLevel.toLong())
        statement.bindLong(35, entity.playAssureProcessingMode.toLong())
        statement.bindLong(36, entity.eventMaxDefer.toLong())
        statement.bindLong(37, entity.eventMaxBuffer.toLong())
        // Slots 38 and 39 go to modified_at and lastevent_timestamp, whose column names differ
        // from the property names modifiedAt and lastEventTimestamp. Slots 40 and 41 follow with
        // deviceCreated and userCreated.
        statement.bindLong(38, entity.modifiedAt)
        statement.bindLong(39, entity.lastEventTimestamp)
        statement.bindLong(40, entity.deviceCreated)
        statement.bindLong(41, entity.userCreated)
      }
    }
  }

  /**
   * Writes the whole object with isReadOnly false and inTransaction true. Because of OR REPLACE,
   * saving an object whose id matches the stored row overwrites every column of that row,
   * including any column that was changed earlier by a setter.
   */
  public override fun insert(settings: ServerSettings): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfServerSettings.insert(_connection, settings)
  }

  /**
   * Runs exactly the same insert as insert, so it writes every column of serverSettings and not
   * only deviceId. setDeviceId is the method that changes just deviceId and modified_at.
   */
  public override fun insertDeviceId(serverSettings: ServerSettings): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfServerSettings.insert(_connection, serverSettings)
  }

  /**
   * Returns the row with the largest id, or null when the table is empty. It runs with isReadOnly
   * true and inTransaction false, and it blocks the calling thread until the row is mapped.
   */
  public override fun getServerSettings(): ServerSettings? {
    // ORDER BY id DESC LIMIT 1 picks one row even when several exist. For example, rows with ids 1
    // and 3 yield the row with id 3.
    val _sql: String = "SELECT * FROM common_server_settings ORDER BY id DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // Each call prepares a fresh statement. The finally block closes it whether mapping succeeds
      // or throws, so a failed read does not leave the statement open.
      try {
        // Column positions are looked up by name because SELECT * gives no column order known to
        // this code. getColumnIndexOrThrow throws if the result lacks any of these 41 names, so a
        // table missing a column fails here instead of reading the wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMaxDevicesAllowedForDownload: Int = getColumnIndexOrThrow(_stmt, "maxDevicesAllowedForDownload")
        val _columnIndexOfMaxOfflineTime: Int = getColumnIndexOrThrow(_stmt, "maxOfflineTime")
        val _columnIndexOfExpireAfterPlay: Int = getColumnIndexOrThrow(_stmt, "expireAfterPlay")
        val _columnIndexOfExpireAfterDownload: Int = getColumnIndexOrThrow(_stmt, "expireAfterDownload")
        val _columnIndexOfUsedDownloadQuota: Int = getColumnIndexOrThrow(_stmt, "usedDownloadQuota")
        val _columnIndexOfDownloadEnabled: Int = getColumnIndexOrThrow(_stmt, "downloadEnabled")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfExternalDeviceId: Int = getColumnIndexOrThrow(_stmt, "externalDeviceId")
        val _columnIndexOfDeviceUserId: Int = getColumnIndexOrThrow(_stmt, "deviceUserId")
        val _columnIndexOfDeviceNickname: Int = getColumnIndexOrThrow(_stmt, "deviceNickname")
        val _columnIndexOfDeviceNotificationToken: Int = getColumnIndexOrThrow(_stmt, "deviceNotificationToken")
        val _columnIndexOfAuthenticationStatus: Int = getColumnIndexOrThrow(_stmt, "authenticationStatus")
        val _columnIndexOfLastAuthentication: Int = getColumnIndexOrThrow(_stmt, "lastAuthentication")
        val _columnIndexOfPublicKey: Int = getColumnIndexOrThrow(_stmt, "publicKey")
        val _columnIndexOfPrivateKey: Int = getColumnIndexOrThrow(_stmt, "privateKey")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "serverUrl")
        val _columnIndexOfServerDisabled: Int = getColumnIndexOrThrow(_stmt, "serverDisabled")
        val _columnIndexOfMaxPermittedDownloads: Int = getColumnIndexOrThrow(_stmt, "maxPermittedDownloads")
        val _columnIndexOfMaxAccountDownload: Int = getColumnIndexOrThrow(_stmt, "maxAccountDownload")
        val _columnIndexOfMaxAssetDownloads: Int = getColumnIndexOrThrow(_stmt, "maxAssetDownloads")
        val _columnIndexOfStartupTime: Int = getColumnIndexOrThrow(_stmt, "startupTime")
        val _columnIndexOfRequirePermissionOnQueued: Int = getColumnIndexOrThrow(_stmt, "requirePermissionOnQueued")
        val _columnIndexOfLicenseKey: Int = getColumnIndexOrThrow(_stmt, "licenseKey")
        val _columnIndexOfLicenseSignature: Int = getColumnIndexOrThrow(_stmt, "licenseSignature")
        val _columnIndexOfMaxAssetCopies: Int = getColumnIndexOrThrow(_stmt, "maxAssetCopies")
        val _columnIndexOfAppLaunchFrequencyDays: Int = getColumnIndexOrThrow(_stmt, "appLaunchFrequencyDays")
        val _columnIndexOfAppLaunchCount: Int = getColumnIndexOrThrow(_stmt, "appLaunchCount")
        val _columnIndexOfAppLaunchLastTimestamp: Int = getColumnIndexOrThrow(_stmt, "appLaunchLastTimestamp")
        val _columnIndexOfPlaybackMetricsCollectionOptOut: Int = getColumnIndexOrThrow(_stmt, "playbackMetricsCollectionOptOut")
        val _columnIndexOfABPlaybackPercentage: Int = getColumnIndexOrThrow(_stmt, "ABPlaybackPercentage")
        val _columnIndexOfLookAheadMaxSegmentCount: Int = getColumnIndexOrThrow(_stmt, "lookAheadMaxSegmentCount")
        val _columnIndexOfLookAheadBackupLevel: Int = getColumnIndexOrThrow(_stmt, "lookAheadBackupLevel")
        val _columnIndexOfPlayerBackupLevel: Int = getColumnIndexOrThrow(_stmt, "playerBackupLevel")
        val _columnIndexOfPlayAssureProcessingMode: Int = getColumnIndexOrThrow(_stmt, "playAssureProcessingMode")
        val _columnIndexOfEventMaxDefer: Int = getColumnIndexOrThrow(_stmt, "eventMaxDefer")
        val _columnIndexOfEventMaxBuffer: Int = getColumnIndexOrThrow(_stmt, "eventMaxBuffer")
        // The database names modified_at and lastevent_timestamp are looked up here and later feed
        // the modifiedAt and lastEventTimestamp constructor arguments.
        val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
        val _columnIndexOfLastEventTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastevent_timestamp")
        val _columnIndexOfDeviceCreated: Int = getColumnIndexOrThrow(_stmt, "deviceCreated")
        val _columnIndexOfUserCreated: Int = getColumnIndexOrThrow(_stmt, "userCreated")
        // Declared without a value and assigned exactly once in each branch of the step check
        // below.
        val _result: ServerSettings?
        if (_stmt.step()) {
          // step returned true, so one row is current. Each column is read into a local, and then
          // all of them are passed positionally to the ServerSettings constructor.
          val _tmpId: Int
          // Integer columns come back as Long. toInt keeps only the low 32 bits, so a stored value
          // outside Int range comes back altered; for example, 4294967297 becomes 1.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpMaxDevicesAllowedForDownload: Long
          _tmpMaxDevicesAllowedForDownload = _stmt.getLong(_columnIndexOfMaxDevicesAllowedForDownload)
          val _tmpMaxOfflineTime: Long
          _tmpMaxOfflineTime = _stmt.getLong(_columnIndexOfMaxOfflineTime)
          val _tmpExpireAfterPlay: Long
          _tmpExpireAfterPlay = _stmt.getLong(_columnIndexOfExpireAfterPlay)
          val _tmpExpireAfterDownload: Long
          _tmpExpireAfterDownload = _stmt.getLong(_columnIndexOfExpireAfterDownload)
          val _tmpUsedDownloadQuota: Long
          _tmpUsedDownloadQuota = _stmt.getLong(_columnIndexOfUsedDownloadQuota)
          val _tmpDownloadEnabled: Boolean
          val _tmp: Int
          // The flag is read as an integer first and then compared with zero.
          _tmp = _stmt.getLong(_columnIndexOfDownloadEnabled).toInt()
          // Any nonzero integer reads as true: stored 1 or 2 both give true, and only 0 gives
          // false.
          _tmpDownloadEnabled = _tmp != 0
          // isNull is checked before getText so that a NULL column becomes a Kotlin null. The same
          // pattern repeats for every nullable text column below.
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpExternalDeviceId: String?
          if (_stmt.isNull(_columnIndexOfExternalDeviceId)) {
            _tmpExternalDeviceId = null
          } else {
            _tmpExternalDeviceId = _stmt.getText(_columnIndexOfExternalDeviceId)
          }
          val _tmpDeviceUserId: String?
          if (_stmt.isNull(_columnIndexOfDeviceUserId)) {
            _tmpDeviceUserId = null
          } else {
            _tmpDeviceUserId = _stmt.getText(_columnIndexOfDeviceUserId)
          }
          val _tmpDeviceNickname: String?
          if (_stmt.isNull(_columnIndexOfDeviceNickname)) {
            _tmpDeviceNickname = null
          } else {
            _tmpDeviceNickname = _stmt.getText(_columnIndexOfDeviceNickname)
          }
          val _tmpDeviceNotificationToken: String?
          if (_stmt.isNull(_columnIndexOfDeviceNotificationToken)) {
            _tmpDeviceNotificationToken = null
          } else {
            _tmpDeviceNotificationToken = _stmt.getText(_columnIndexOfDeviceNotificationToken)
          }
          val _tmpAuthenticationStatus: Int
          // Int fields such as authenticationStatus are narrowed from Long with the same 32-bit
          // truncation as the id.
          _tmpAuthenticationStatus = _stmt.getLong(_columnIndexOfAuthenticationStatus).toInt()
          val _tmpLastAuthentication: Long
          _tmpLastAuthentication = _stmt.getLong(_columnIndexOfLastAuthentication)
          val _tmpPublicKey: String?
          if (_stmt.isNull(_columnIndexOfPublicKey)) {
            _tmpPublicKey = null
          } else {
            _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey)
          }
          val _tmpPrivateKey: String?
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmpPrivateKey = null
          } else {
            _tmpPrivateKey = _stmt.getText(_columnIndexOfPrivateKey)
          }
          val _tmpServerUrl: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServerUrl = null
          } else {
            _tmpServerUrl = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpServerDisabled: Boolean
          val _tmp_1: Int
          // serverDisabled is decoded with the same nonzero rule as downloadEnabled.
          _tmp_1 = _stmt.getLong(_columnIndexOfServerDisabled).toInt()
          _tmpServerDisabled = _tmp_1 != 0
          val _tmpMaxPermittedDownloads: Long
          _tmpMaxPermittedDownloads = _stmt.getLong(_columnIndexOfMaxPermittedDownloads)
          val _tmpMaxAccountDownload: Long
          _tmpMaxAccountDownload = _stmt.getLong(_columnIndexOfMaxAccountDownload)
          val _tmpMaxAssetDownloads: Long
          _tmpMaxAssetDownloads = _stmt.getLong(_columnIndexOfMaxAssetDownloads)
          val _tmpStartupTime: Long
          _tmpStartupTime = _stmt.getLong(_columnIndexOfStartupTime)
          val _tmpRequirePermissionOnQueued: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRequirePermissionOnQueued).toInt()
          _tmpRequirePermissionOnQueued = _tmp_2 != 0
          val _tmpLicenseKey: String?
          if (_stmt.isNull(_columnIndexOfLicenseKey)) {
            _tmpLicenseKey = null
          } else {
            _tmpLicenseKey = _stmt.getText(_columnIndexOfLicenseKey)
          }
          val _tmpLicenseSignature: String?
          if (_stmt.isNull(_columnIndexOfLicenseSignature)) {
            _tmpLicenseSignature = null
          } else {
            _tmpLicenseSignature = _stmt.getText(_columnIndexOfLicenseSignature)
          }
          val _tmpMaxAssetCopies: Long
          _tmpMaxAssetCopies = _stmt.getLong(_columnIndexOfMaxAssetCopies)
          val _tmpAppLaunchFrequencyDays: Int
          // appLaunchFrequencyDays and appLaunchCount are stored as integers and narrowed to Int
          // here; the setters write them back with toLong.
          _tmpAppLaunchFrequencyDays = _stmt.getLong(_columnIndexOfAppLaunchFrequencyDays).toInt()
          val _tmpAppLaunchCount: Int
          _tmpAppLaunchCount = _stmt.getLong(_columnIndexOfAppLaunchCount).toInt()
          val _tmpAppLaunchLastTimestamp: Long
          _tmpAppLaunchLastTimestamp = _stmt.getLong(_columnIndexOfAppLaunchLastTimestamp)
          val _tmpPlaybackMetricsCollectionOptOut: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPlaybackMetricsCollectionOptOut).toInt()
          _tmpPlaybackMetricsCollectionOptOut = _tmp_3 != 0
          val _tmpABPlaybackPercentage: Double
          // This is the only column read with getDouble, matching the bindDouble used by the
          // insert adapter.
          _tmpABPlaybackPercentage = _stmt.getDouble(_columnIndexOfABPlaybackPercentage)
          val _tmpLookAheadMaxSegmentCount: Int
          _tmpLookAheadMaxSegmentCount = _stmt.getLong(_columnIndexOfLookAheadMaxSegmentCount).toInt()
          val _tmpLookAheadBackupLevel: Int
          _tmpLookAheadBackupLevel = _stmt.getLong(_columnIndexOfLookAheadBackupLevel).toInt()
          val _tmpPlayerBackupLevel: Int
          _tmpPlayerBackupLevel = _stmt.getLong(_columnIndexOfPlayerBackupLevel).toInt()
          val _tmpPlayAssureProcessingMode: Int
          _tmpPlayAssureProcessingMode = _stmt.getLong(_columnIndexOfPlayAssureProcessingMode).toInt()
          val _tmpEventMaxDefer: Int
          _tmpEventMaxDefer = _stmt.getLong(_columnIndexOfEventMaxDefer).toInt()
          val _tmpEventMaxBuffer: Int
          _tmpEventMaxBuffer = _stmt.getLong(_columnIndexOfEventMaxBuffer).toInt()
          val _tmpModifiedAt: Long
          _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
          val _tmpLastEventTimestamp: Long
          _tmpLastEventTimestamp = _stmt.getLong(_columnIndexOfLastEventTimestamp)
          val _tmpDeviceCreated: Long
          _tmpDeviceCreated = _stmt.getLong(_columnIndexOfDeviceCreated)
          val _tmpUserCreated: Long
          _tmpUserCreated = _stmt.getLong(_columnIndexOfUserCreated)
          // The constructor takes the 41 values positionally in column-list order. A new field in
          // ServerSettings has to be added at the matching position here and in
          // observeServerSettings.
          _result = ServerSettings(_tmpId, _tmpMaxDevicesAllowedForDownload, _tmpMaxOfflineTime,
              _tmpExpireAfterPlay, _tmpExpireAfterDownload, _tmpUsedDownloadQuota,
              _tmpDownloadEnabled, _tmpDeviceId, _tmpExternalDeviceId, _tmpDeviceUserId,
              _tmpDeviceNickname, _tmpDeviceNotificationToken, _tmpAuthenticationStatus,
              _tmpLastAuthentication, _tmpPublicKey, _tmpPrivateKey, _tmpServerUrl, _tmpServerDisabled,
              _tmpMaxPermittedDownloads, _tmpMaxAccountDownload, _tmpMaxAssetDownloads,
              _tmpStartupTime, _tmpRequirePermissionOnQueued, _tmpLicenseKey, _tmpLicenseSignature,
              _tmpMaxAssetCopies, _tmpAppLaunchFrequencyDays, _tmpAppLaunchCount,
              _tmpAppLaunchLastTimestamp, _tmpPlaybackMetricsCollectionOptOut,
              _tmpABPlaybackPercentage, _tmpLookAheadMaxSegmentCount, _tmpLookAheadBackupLevel,
              _tmpPlayerBackupLevel, _tmpPlayAssureProcessingMode, _tmpEventMaxDefer,
              _tmpEventMaxBuffer, _tmpModifiedAt, _tmpLastEventTimestamp, _tmpDeviceCreated,
              _tmpUserCreated)
        } else {
          // On an empty table step returns false, and the method yields null instead of throwing.
          _result = null
        }
        // The value of the try block becomes the lambda's result, which performBlocking returns to
        // the caller.
        _result
      } finally {
        // Releases the prepared statement on both the success and the exception paths.
        _stmt.close()
      }
    }
  }

  /**
   * Returns a Flow that runs the same single-row query as getServerSettings. createFlow watches
   * the listed table, reruns the lambda after writes that invalidate it, and emits each result,
   * which is null when the table is empty.
   */
  public override fun observeServerSettings(): Flow<ServerSettings?> {
    val _sql: String = "SELECT * FROM common_server_settings ORDER BY id DESC LIMIT 1"
    // The table array names every table the query reads. Here that is only common_server_settings,
    // so writes to that table trigger a rerun, and the lambda is not wrapped in a transaction.
    return createFlow(__db, false, arrayOf("common_server_settings")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The mapping below is identical to getServerSettings. A change to one reader must be
        // copied into the other, or the two will decode rows differently.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfMaxDevicesAllowedForDownload: Int = getColumnIndexOrThrow(_stmt, "maxDevicesAllowedForDownload")
        val _columnIndexOfMaxOfflineTime: Int = getColumnIndexOrThrow(_stmt, "maxOfflineTime")
        val _columnIndexOfExpireAfterPlay: Int = getColumnIndexOrThrow(_stmt, "expireAfterPlay")
        val _columnIndexOfExpireAfterDownload: Int = getColumnIndexOrThrow(_stmt, "expireAfterDownload")
        val _columnIndexOfUsedDownloadQuota: Int = getColumnIndexOrThrow(_stmt, "usedDownloadQuota")
        val _columnIndexOfDownloadEnabled: Int = getColumnIndexOrThrow(_stmt, "downloadEnabled")
        val _columnIndexOfDeviceId: Int = getColumnIndexOrThrow(_stmt, "deviceId")
        val _columnIndexOfExternalDeviceId: Int = getColumnIndexOrThrow(_stmt, "externalDeviceId")
        val _columnIndexOfDeviceUserId: Int = getColumnIndexOrThrow(_stmt, "deviceUserId")
        val _columnIndexOfDeviceNickname: Int = getColumnIndexOrThrow(_stmt, "deviceNickname")
        val _columnIndexOfDeviceNotificationToken: Int = getColumnIndexOrThrow(_stmt, "deviceNotificationToken")
        val _columnIndexOfAuthenticationStatus: Int = getColumnIndexOrThrow(_stmt, "authenticationStatus")
        val _columnIndexOfLastAuthentication: Int = getColumnIndexOrThrow(_stmt, "lastAuthentication")
        val _columnIndexOfPublicKey: Int = getColumnIndexOrThrow(_stmt, "publicKey")
        val _columnIndexOfPrivateKey: Int = getColumnIndexOrThrow(_stmt, "privateKey")
        val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_stmt, "serverUrl")
        val _columnIndexOfServerDisabled: Int = getColumnIndexOrThrow(_stmt, "serverDisabled")
        val _columnIndexOfMaxPermittedDownloads: Int = getColumnIndexOrThrow(_stmt, "maxPermittedDownloads")
        val _columnIndexOfMaxAccountDownload: Int = getColumnIndexOrThrow(_stmt, "maxAccountDownload")
        val _columnIndexOfMaxAssetDownloads: Int = getColumnIndexOrThrow(_stmt, "maxAssetDownloads")
        val _columnIndexOfStartupTime: Int = getColumnIndexOrThrow(_stmt, "startupTime")
        val _columnIndexOfRequirePermissionOnQueued: Int = getColumnIndexOrThrow(_stmt, "requirePermissionOnQueued")
        val _columnIndexOfLicenseKey: Int = getColumnIndexOrThrow(_stmt, "licenseKey")
        val _columnIndexOfLicenseSignature: Int = getColumnIndexOrThrow(_stmt, "licenseSignature")
        val _columnIndexOfMaxAssetCopies: Int = getColumnIndexOrThrow(_stmt, "maxAssetCopies")
        val _columnIndexOfAppLaunchFrequencyDays: Int = getColumnIndexOrThrow(_stmt, "appLaunchFrequencyDays")
        val _columnIndexOfAppLaunchCount: Int = getColumnIndexOrThrow(_stmt, "appLaunchCount")
        val _columnIndexOfAppLaunchLastTimestamp: Int = getColumnIndexOrThrow(_stmt, "appLaunchLastTimestamp")
        val _columnIndexOfPlaybackMetricsCollectionOptOut: Int = getColumnIndexOrThrow(_stmt, "playbackMetricsCollectionOptOut")
        val _columnIndexOfABPlaybackPercentage: Int = getColumnIndexOrThrow(_stmt, "ABPlaybackPercentage")
        val _columnIndexOfLookAheadMaxSegmentCount: Int = getColumnIndexOrThrow(_stmt, "lookAheadMaxSegmentCount")
        val _columnIndexOfLookAheadBackupLevel: Int = getColumnIndexOrThrow(_stmt, "lookAheadBackupLevel")
        val _columnIndexOfPlayerBackupLevel: Int = getColumnIndexOrThrow(_stmt, "playerBackupLevel")
        val _columnIndexOfPlayAssureProcessingMode: Int = getColumnIndexOrThrow(_stmt, "playAssureProcessingMode")
        val _columnIndexOfEventMaxDefer: Int = getColumnIndexOrThrow(_stmt, "eventMaxDefer")
        val _columnIndexOfEventMaxBuffer: Int = getColumnIndexOrThrow(_stmt, "eventMaxBuffer")
        val _columnIndexOfModifiedAt: Int = getColumnIndexOrThrow(_stmt, "modified_at")
        val _columnIndexOfLastEventTimestamp: Int = getColumnIndexOrThrow(_stmt, "lastevent_timestamp")
        val _columnIndexOfDeviceCreated: Int = getColumnIndexOrThrow(_stmt, "deviceCreated")
        val _columnIndexOfUserCreated: Int = getColumnIndexOrThrow(_stmt, "userCreated")
        val _result: ServerSettings?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpMaxDevicesAllowedForDownload: Long
          _tmpMaxDevicesAllowedForDownload = _stmt.getLong(_columnIndexOfMaxDevicesAllowedForDownload)
          val _tmpMaxOfflineTime: Long
          _tmpMaxOfflineTime = _stmt.getLong(_columnIndexOfMaxOfflineTime)
          val _tmpExpireAfterPlay: Long
          _tmpExpireAfterPlay = _stmt.getLong(_columnIndexOfExpireAfterPlay)
          val _tmpExpireAfterDownload: Long
          _tmpExpireAfterDownload = _stmt.getLong(_columnIndexOfExpireAfterDownload)
          val _tmpUsedDownloadQuota: Long
          _tmpUsedDownloadQuota = _stmt.getLong(_columnIndexOfUsedDownloadQuota)
          val _tmpDownloadEnabled: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfDownloadEnabled).toInt()
          // Flags use the same nonzero-is-true rule here as in getServerSettings.
          _tmpDownloadEnabled = _tmp != 0
          val _tmpDeviceId: String?
          if (_stmt.isNull(_columnIndexOfDeviceId)) {
            _tmpDeviceId = null
          } else {
            _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId)
          }
          val _tmpExternalDeviceId: String?
          if (_stmt.isNull(_columnIndexOfExternalDeviceId)) {
            _tmpExternalDeviceId = null
          } else {
            _tmpExternalDeviceId = _stmt.getText(_columnIndexOfExternalDeviceId)
          }
          val _tmpDeviceUserId: String?
          if (_stmt.isNull(_columnIndexOfDeviceUserId)) {
            _tmpDeviceUserId = null
          } else {
            _tmpDeviceUserId = _stmt.getText(_columnIndexOfDeviceUserId)
          }
          val _tmpDeviceNickname: String?
          if (_stmt.isNull(_columnIndexOfDeviceNickname)) {
            _tmpDeviceNickname = null
          } else {
            _tmpDeviceNickname = _stmt.getText(_columnIndexOfDeviceNickname)
          }
          val _tmpDeviceNotificationToken: String?
          if (_stmt.isNull(_columnIndexOfDeviceNotificationToken)) {
            _tmpDeviceNotificationToken = null
          } else {
            _tmpDeviceNotificationToken = _stmt.getText(_columnIndexOfDeviceNotificationToken)
          }
          val _tmpAuthenticationStatus: Int
          _tmpAuthenticationStatus = _stmt.getLong(_columnIndexOfAuthenticationStatus).toInt()
          val _tmpLastAuthentication: Long
          _tmpLastAuthentication = _stmt.getLong(_columnIndexOfLastAuthentication)
          val _tmpPublicKey: String?
          if (_stmt.isNull(_columnIndexOfPublicKey)) {
            _tmpPublicKey = null
          } else {
            _tmpPublicKey = _stmt.getText(_columnIndexOfPublicKey)
          }
          val _tmpPrivateKey: String?
          if (_stmt.isNull(_columnIndexOfPrivateKey)) {
            _tmpPrivateKey = null
          } else {
            _tmpPrivateKey = _stmt.getText(_columnIndexOfPrivateKey)
          }
          val _tmpServerUrl: String?
          if (_stmt.isNull(_columnIndexOfServerUrl)) {
            _tmpServerUrl = null
          } else {
            _tmpServerUrl = _stmt.getText(_columnIndexOfServerUrl)
          }
          val _tmpServerDisabled: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfServerDisabled).toInt()
          _tmpServerDisabled = _tmp_1 != 0
          val _tmpMaxPermittedDownloads: Long
          _tmpMaxPermittedDownloads = _stmt.getLong(_columnIndexOfMaxPermittedDownloads)
          val _tmpMaxAccountDownload: Long
          _tmpMaxAccountDownload = _stmt.getLong(_columnIndexOfMaxAccountDownload)
          val _tmpMaxAssetDownloads: Long
          _tmpMaxAssetDownloads = _stmt.getLong(_columnIndexOfMaxAssetDownloads)
          val _tmpStartupTime: Long
          _tmpStartupTime = _stmt.getLong(_columnIndexOfStartupTime)
          val _tmpRequirePermissionOnQueued: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfRequirePermissionOnQueued).toInt()
          _tmpRequirePermissionOnQueued = _tmp_2 != 0
          val _tmpLicenseKey: String?
          if (_stmt.isNull(_columnIndexOfLicenseKey)) {
            _tmpLicenseKey = null
          } else {
            _tmpLicenseKey = _stmt.getText(_columnIndexOfLicenseKey)
          }
          val _tmpLicenseSignature: String?
          if (_stmt.isNull(_columnIndexOfLicenseSignature)) {
            _tmpLicenseSignature = null
          } else {
            _tmpLicenseSignature = _stmt.getText(_columnIndexOfLicenseSignature)
          }
          val _tmpMaxAssetCopies: Long
          _tmpMaxAssetCopies = _stmt.getLong(_columnIndexOfMaxAssetCopies)
          val _tmpAppLaunchFrequencyDays: Int
          _tmpAppLaunchFrequencyDays = _stmt.getLong(_columnIndexOfAppLaunchFrequencyDays).toInt()
          val _tmpAppLaunchCount: Int
          _tmpAppLaunchCount = _stmt.getLong(_columnIndexOfAppLaunchCount).toInt()
          val _tmpAppLaunchLastTimestamp: Long
          _tmpAppLaunchLastTimestamp = _stmt.getLong(_columnIndexOfAppLaunchLastTimestamp)
          val _tmpPlaybackMetricsCollectionOptOut: Boolean
          val _tmp_3: Int
          _tmp_3 = _stmt.getLong(_columnIndexOfPlaybackMetricsCollectionOptOut).toInt()
          _tmpPlaybackMetricsCollectionOptOut = _tmp_3 != 0
          val _tmpABPlaybackPercentage: Double
          _tmpABPlaybackPercentage = _stmt.getDouble(_columnIndexOfABPlaybackPercentage)
          val _tmpLookAheadMaxSegmentCount: Int
          _tmpLookAheadMaxSegmentCount = _stmt.getLong(_columnIndexOfLookAheadMaxSegmentCount).toInt()
          val _tmpLookAheadBackupLevel: Int
          _tmpLookAheadBackupLevel = _stmt.getLong(_columnIndexOfLookAheadBackupLevel).toInt()
          val _tmpPlayerBackupLevel: Int
          _tmpPlayerBackupLevel = _stmt.getLong(_columnIndexOfPlayerBackupLevel).toInt()
          val _tmpPlayAssureProcessingMode: Int
          _tmpPlayAssureProcessingMode = _stmt.getLong(_columnIndexOfPlayAssureProcessingMode).toInt()
          val _tmpEventMaxDefer: Int
          _tmpEventMaxDefer = _stmt.getLong(_columnIndexOfEventMaxDefer).toInt()
          val _tmpEventMaxBuffer: Int
          _tmpEventMaxBuffer = _stmt.getLong(_columnIndexOfEventMaxBuffer).toInt()
          val _tmpModifiedAt: Long
          _tmpModifiedAt = _stmt.getLong(_columnIndexOfModifiedAt)
          val _tmpLastEventTimestamp: Long
          _tmpLastEventTimestamp = _stmt.getLong(_columnIndexOfLastEventTimestamp)
          val _tmpDeviceCreated: Long
          _tmpDeviceCreated = _stmt.getLong(_columnIndexOfDeviceCreated)
          val _tmpUserCreated: Long
          _tmpUserCreated = _stmt.getLong(_columnIndexOfUserCreated)
          // Same positional constructor call as in getServerSettings, with the same 41 arguments
          // in the same order.
          _result = ServerSettings(_tmpId, _tmpMaxDevicesAllowedForDownload, _tmpMaxOfflineTime,
              _tmpExpireAfterPlay, _tmpExpireAfterDownload, _tmpUsedDownloadQuota,
              _tmpDownloadEnabled, _tmpDeviceId, _tmpExternalDeviceId, _tmpDeviceUserId,
              _tmpDeviceNickname, _tmpDeviceNotificationToken, _tmpAuthenticationStatus,
              _tmpLastAuthentication, _tmpPublicKey, _tmpPrivateKey, _tmpServerUrl, _tmpServerDisabled,
              _tmpMaxPermittedDownloads, _tmpMaxAccountDownload, _tmpMaxAssetDownloads,
              _tmpStartupTime, _tmpRequirePermissionOnQueued, _tmpLicenseKey, _tmpLicenseSignature,
              _tmpMaxAssetCopies, _tmpAppLaunchFrequencyDays, _tmpAppLaunchCount,
              _tmpAppLaunchLastTimestamp, _tmpPlaybackMetricsCollectionOptOut,
              _tmpABPlaybackPercentage, _tmpLookAheadMaxSegmentCount, _tmpLookAheadBackupLevel,
              _tmpPlayerBackupLevel, _tmpPlayAssureProcessingMode, _tmpEventMaxDefer,
              _tmpEventMaxBuffer, _tmpModifiedAt, _tmpLastEventTimestamp, _tmpDeviceCreated,
              _tmpUserCreated)
        } else {
          // An empty table emits null, so collectors see the settings disappear instead of keeping
          // the last value.
          _result = null
        }
        _result
      } finally {
        // Closed on every run of the query, so each re-emission prepares and releases its own
        // statement.
        _stmt.close()
      }
    }
  }

  /**
   * Reads lastevent_timestamp from the first row SQLite returns. With no ORDER BY, which row comes
   * first among several is not fixed; with one row it is that row's value. An empty table returns
   * 0L.
   */
  public override fun getLastEventTimestamp(): Long {
    val _sql: String = "SELECT lastevent_timestamp FROM common_server_settings"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Long
        if (_stmt.step()) {
          val _tmp: Long
          // Index 0 is used directly because the query selects exactly one column.
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          // The empty-table result 0L cannot be told apart from a row that actually stores 0.
          _result = 0L
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets lastevent_timestamp on every row, because the UPDATE has no WHERE clause. Unlike the
   * other setters, it leaves modified_at unchanged. On an empty table nothing is written and
   * nothing is reported.
   */
  public override fun setLastEventTimestamp(timestamp: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET lastevent_timestamp=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // _argIndex counts placeholders from 1, which is SQLite's first bind index.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, timestamp)
        // A single step executes the UPDATE. It yields no rows, so its return value is not used.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Updates deviceId and modified_at on every row and returns the changed-row count: 1 for a
   * single stored row and 0 when the table is empty. This is one of two setters that report
   * whether anything was written.
   */
  public override fun setDeviceId(deviceId: String, modified: Long): Int {
    val _sql: String = "UPDATE common_server_settings SET deviceId=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, deviceId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, modified)
        _stmt.step()
        // Read on the same connection right after step, so the count reflects this UPDATE and not
        // an earlier statement. It also becomes the lambda's Int result.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same two-column pattern as setDeviceId, but it returns nothing, so on an empty table the call
   * silently does nothing.
   */
  public override fun setExternalDeviceId(externalDeviceId: String, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET externalDeviceId=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The parameter is non-null and always binds as text, so this setter cannot clear
        // externalDeviceId; saveBackplaneData can store NULL there.
        _stmt.bindText(_argIndex, externalDeviceId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the userId argument into the deviceUserId column and stamps modified_at with time.
   */
  public override fun setUserId(userId: String, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET deviceUserId=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Overwrites privateKey on every row with the given text. The parameter is non-null, so this
   * setter cannot reset the column to NULL.
   */
  public override fun setPrivateKey(privateKey: String, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET privateKey=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, privateKey)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Mirrors setPrivateKey for the publicKey column; saveBackplaneData writes both keys together in
   * one statement.
   */
  public override fun setPublicKey(publicKey: String, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET publicKey=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, publicKey)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both arguments are Long: startupTime binds to slot 1 and time to slot 2 for modified_at.
   * Swapping them at a call site would compile and store each value in the other column.
   */
  public override fun setStartupTime(startupTime: Long, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET startupTime=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, startupTime)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Encodes aEnabled as 1 or 0, like the insert adapter, so both readers decode it the same way.
   */
  public override fun setDownloadEnabled(aEnabled: Boolean, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET downloadEnabled=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (aEnabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Binds three values in SQL order: status, then the lastAuthentication value, then modified_at.
   * The Int status is widened with toLong before binding.
   */
  public override fun setAuthenticationStatus(
    aStatus: Int,
    lastAuth: Long,
    time: Long,
  ): Unit {
    val _sql: String = "UPDATE common_server_settings SET authenticationStatus=?, lastAuthentication=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, aStatus.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, lastAuth)
        _argIndex = 3
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores pushToken in the deviceNotificationToken column and stamps modified_at.
   */
  public override fun setDevicePushToken(pushToken: String, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET deviceNotificationToken=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, pushToken)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Stores count as given instead of adding to the column: passing 5 sets appLaunchCount to 5
   * whatever it held before. The caller has to compute the new total itself, for example from a
   * value read with getServerSettings.
   */
  public override fun incrementAppLaunchCount(count: Int, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET appLaunchCount=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, count.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Zeroes appLaunchLastTimestamp and appLaunchCount with literals in the SQL, so only modified_at
   * takes a bound value.
   */
  public override fun resetAppLaunchData(time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET appLaunchLastTimestamp=0 , appLaunchCount=0, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes lastEventTimestamp into appLaunchLastTimestamp, not into lastevent_timestamp;
   * setLastEventTimestamp is the method that writes that column.
   */
  public override fun setLastAppLaunchEventTime(lastEventTimestamp: Long, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET appLaunchLastTimestamp=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, lastEventTimestamp)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets expireAfterPlay on every row; expiry is bound before time, matching the column order in
   * the SQL.
   */
  public override fun setExpiryAfterPlay(expiry: Long, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET expireAfterPlay=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, expiry)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Same as setExpiryAfterPlay, but targets expireAfterDownload.
   */
  public override fun setExpiryAfterDownload(expiry: Long, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET expireAfterDownload=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, expiry)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets maxPermittedDownloads on every row. This is the only limit column, among
   * maxDevicesAllowedForDownload, maxAccountDownload, maxAssetDownloads and maxAssetCopies, that
   * any setter here changes; the others change only through insert.
   */
  public override fun setMaxPermittedDownloads(max: Long, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET maxPermittedDownloads=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, max)
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Updates six columns in one statement, so the external id, user id, key pair and startup time
   * change together within a single transaction. It returns the changed-row count as setDeviceId
   * does, which is 0 on an empty table.
   */
  public override fun saveBackplaneData(
    aExternalDeviceID: String?,
    aUser: String,
    privateKey: String,
    publicKey: String,
    startupTime: Long,
    time: Long,
  ): Int {
    val _sql: String = "UPDATE common_server_settings SET externalDeviceId=?, deviceUserId=?, privateKey=?, publicKey=?, startupTime=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // aExternalDeviceID is the only nullable argument. A null value binds SQL NULL and clears
        // externalDeviceId instead of failing.
        if (aExternalDeviceID == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, aExternalDeviceID)
        }
        _argIndex = 2
        // The remaining arguments are non-null and bind directly as text or Long in the order of
        // the SET list.
        _stmt.bindText(_argIndex, aUser)
        _argIndex = 3
        _stmt.bindText(_argIndex, privateKey)
        _argIndex = 4
        _stmt.bindText(_argIndex, publicKey)
        _argIndex = 5
        _stmt.bindLong(_argIndex, startupTime)
        _argIndex = 6
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
        // Read right after step on the same connection, so it counts the rows this UPDATE changed.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Sets licenseKey and licenseSignature in one statement, so after it returns both hold values
   * from the same call.
   */
  public override fun saveLicenseValues(
    licenseKey: String,
    licenseSignature: String,
    time: Long,
  ): Unit {
    val _sql: String = "UPDATE common_server_settings SET licenseKey=?, licenseSignature=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, licenseKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, licenseSignature)
        _argIndex = 3
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Combines the status write of setAuthenticationStatus with the zeroing of resetAppLaunchData in
   * one statement. lastAuthentication is left as it was.
   */
  public override fun resetAuthAppLaunchData(status: Int, time: Long): Unit {
    val _sql: String = "UPDATE common_server_settings SET authenticationStatus=?, appLaunchLastTimestamp=0 , appLaunchCount=0, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Only status and modified_at are bound; the two app-launch columns are set to the literal
        // 0 in the SQL.
        _stmt.bindLong(_argIndex, status.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Writes the download flag as 1/0, the nickname, deviceCreated and modified_at in one statement.
   * nickname is non-null, so this method cannot clear deviceNickname.
   */
  public override fun saveDeviceInfo(
    enabled: Boolean,
    nickname: String,
    created: Long,
    time: Long,
  ): Unit {
    val _sql: String = "UPDATE common_server_settings SET downloadEnabled=?, deviceNickname=?, deviceCreated=?, modified_at=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (enabled) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, nickname)
        _argIndex = 3
        _stmt.bindLong(_argIndex, created)
        _argIndex = 4
        _stmt.bindLong(_argIndex, time)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column here is handled directly as a Long, Int, Double,
     * Boolean or String, so no type converter classes are needed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
