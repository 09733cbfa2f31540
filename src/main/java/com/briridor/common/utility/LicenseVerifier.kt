/*
 * Checks whether the app holds a valid license and tracks a verified install timestamp kept in
 * settings. verify runs a fixed chain of checks on the license from server settings: presence,
 * HMAC signature, JSON content, maximum version, clock trust, absolute expiry, then expiry in
 * days. It stops at the first failure and returns LicenseValues with a numeric code, or 0 when all
 * checks pass. The install timestamp comes from verifiedTimeStamp, which accepts the "ids"
 * registry value only when its hash part matches. That timestamp feeds both InstallDateValues and
 * the days-based expiry. verifyVersionLicenseKey checks a self-contained key against package-name
 * prefixes and a maximum version, and compareMaxVersion serves both paths.
 */
package com.briridor.common.utility

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.briridor.common.internal.interfaces.IVirtuosoClock
import com.briridor.common.repository.interfaces.GlobalAppContext
import com.briridor.common.repository.interfaces.ISettingsRepository
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.json.JSONException
import org.json.JSONObject

/**
 * Verify that the app has been authorized to use this library
 *
 * @property settings interface for settings storage
 */
class LicenseVerifier {
    /**
     * Settings and the clock are resolved once, when the verifier is constructed, from the global
     * app context, so that context must be available before construction.
     */
    private val settings: ISettingsRepository = ISettingsRepository.getInstance(GlobalAppContext.instance.get())
    private val clock = IVirtuosoClock.getInstance(GlobalAppContext.instance.get())

    /**
     * Install date populated only if valid
     */
    inner class InstallDateValues{
        var installDate: Long
        var verified: Boolean

        // Values are computed once, when the object is created. Each installDatevalues call builds
        // a new instance and so re-reads settings. verified is true only for a positive timestamp,
        // so a stored 0 counts as unverified.
        init {
            installDate = verifiedTimeStamp()
            verified = installDate > 0
        }
    }

    fun installDatevalues(): InstallDateValues{
        return InstallDateValues()
    }

    /**
     * Verify the value for install date in settings.
     *
     * @return Time in seconds if valid, otherwise a negative integer
     */
    private fun verifiedTimeStamp(): Long {
        // The stored value must have the form "<number>:<hex hash>", where the hash is computed
        // from the number. A missing, empty or differently split value, such as one with three
        // parts, returns -1.
        val value = settings.getRegistryValue("ids") ?: ""
        if (TextUtils.isEmpty(value)) {
            return -1
        }
        val split = value.split(":").toTypedArray()
        if (split.size != 2) {
            return -1
        }

        // compute correct hash
        val appId = split[0]
        val toHash = appId + "acmevid" + appId
        val sha256 = try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.reset()
            val hash = digest.digest(toHash.toByteArray())
            // BigInteger(1, hash) treats the digest as positive, and toString(16) writes lowercase
            // hex without leading zeros, so the stored hash must be in that same form to compare
            // equal.
            val device_id = BigInteger(1, hash)
            device_id.toString(16)
        } catch (e: NoSuchAlgorithmException) {
            Logger.e("Caught NoSuchAlgorithmException during ids validation")
            "0"
        }

        // check if value was correct
        if (split[1] != sha256) {
            return -1
        }

        // obtain time stamp
        var timeStamp: Long = -1
        try {
            // The first part is parsed only after the hash matches; a non-numeric first part keeps
            // -1. Example: "12345:<matching hash of 12345>" returns 12345.
            timeStamp = split[0].toLong()
        } catch (e: NumberFormatException) {
            Logger.e("Caught NumberFormatException whilst retrieving ids")
        }
        return timeStamp
    }

    /**
     * Verify that the app has been licensed for use of the Virtuoso SDK.
     *
     * @return error code or success result
     */
    fun verify(): LicenseValues {
        val license = settings.serverSettings.licenseKey
        val signature = settings.serverSettings.licenseSignature
        when {
            // A missing or blank license or signature returns code 4 before any key is read.
            license.isNullOrBlank() || signature.isNullOrBlank() -> {
                return LicenseValues(4)
            }
        }
        val key: String? = settings.serverSettings.publicKey
        val salt: String? = settings.serverSettings.privateKey
        //don't send null to sign method
        when {
            // Code 3 when the public or private key is missing, since both are needed to build and
            // sign the payload.
            key.isNullOrBlank() || salt.isNullOrBlank() -> {
                return LicenseValues(3)
            }
        }
        val payload = String.format("%s%s", license, key)

        // sign payload
        try {
            // The license text followed by the public key is Base64-encoded without line breaks
            // and signed with HMAC-SHA256, keyed by the private key. The result must equal the
            // stored signature exactly, otherwise code 1 is returned. Any exception while signing
            // gives code 2.
            val signed = Base64.encodeToString(payload.toByteArray(),
                    Base64.NO_WRAP)
            val test: String? = CommonUtil.encodeHmacSHA256(salt, signed)
            if (test != signature) {
                return LicenseValues(1)
            }
        } catch (e: Exception) {
            Logger.e("Caught ${e.javaClass.simpleName} during license validation")
            return LicenseValues(2)
        }

        // verify values
        val values = String(Base64.decode(license, Base64.NO_WRAP))
        var max_sdk = ""
        var expire_date: Long = 0
        var expire_days: Long = 0
        try {
            val json = JSONObject(values)
            max_sdk = json.getString("max_sdk")
            expire_date = json.getLong("expire_date")
            expire_days = json.getLong("expire_days")
            // check max sdk
            if (max_sdk != "0.0") {
                var currentVersion = CommonUtil.getFullVersion(GlobalAppContext.instance.get())
                currentVersion = currentVersion.split('-')[0]
                if (!compareMaxVersion(currentVersion, max_sdk)) {
                    Logger.e("License sdk version failed " + max_sdk + " < " + currentVersion)
                    return LicenseValues(6, max_sdk, expire_date, expire_days)
                }
            }
            //check we have a valid and non-spoofed clock
            if(!clock.reloadIfNeeded().trusted()){
                 return LicenseValues(10, max_sdk, expire_date, expire_days)
            }
            // check expire date
            val timeseconds = clock.reloadIfNeeded().timeInSeconds()
            // An expire_date below 1 disables the absolute expiry. Example: expire_date 1000 with
            // the clock at 2000 seconds returns code 7.
            if (expire_date >= 1 && expire_date < timeseconds) {
                return LicenseValues(7, max_sdk, expire_date, expire_days)
            }

            // check expire days - this check relies on the time stamp saved from a prior
            // verification to ensure user cannot spoof the start date
            if (expire_days > 0) {
                // Example: expire_days 30 gives 2,592,000 seconds. With the install timestamp at
                // 100 and the clock at 2,600,000, 2,600,000 - 2,592,000 = 8,000 > 100, so code 8
                // is returned. A missing or invalid install timestamp gives code 9 instead.
                val secondsExpired: Long = SECONDS_PER_DAY * expire_days
                val installed = verifiedTimeStamp()
                // missing or invalid install time stamp
                if (installed < 0) {
                    return LicenseValues(9, max_sdk, expire_date, expire_days)
                } else if (timeseconds - secondsExpired > installed) {
                    return LicenseValues(8, max_sdk, expire_date, expire_days)
                }
            }
        } catch (e: JSONException) {
            return LicenseValues(5)
        }

        // Code 0 means every enabled check passed; the parsed values are returned with it.
        return LicenseValues(0, max_sdk, expire_date, expire_days)
    }

    /**
     * Returns true only if the key's signature matches, the package name starts with one of its
     * appIdPrefixes, and the app version passes maxSdkVersion. Every failure, including Base64 and
     * JSON errors, is logged as a warning and returns false rather than throwing.
     */
    fun verifyVersionLicenseKey(licenseKey: String): Boolean {
        try {
            val mBase64EncodedPublicKey = ""
            val signingKey = String(Base64.decode(mBase64EncodedPublicKey, Base64.NO_WRAP))
            val context = GlobalAppContext.instance.get()
            val values = String(Base64.decode(licenseKey, Base64.NO_WRAP))
            val json = JSONObject(values)
            val remoteSig = json.getString("signature")
            // remove the sig and generate our own
            json.remove("signature")
            // The signature is computed over the JSON with the signature field removed, serialized
            // again and followed by a newline. The empty string in listOfNotNull adds nothing, so
            // only the newline is appended.
            val keyInput = json.toString()
            val theSignature = listOfNotNull(keyInput, "\n", "").joinToString("")
            val signature = CommonUtil.encodeHmacSHA256(signingKey, theSignature)
            if (signature == null || signature != remoteSig) {
                Log.w("AcmevidLV", "License Key invalid signature")
                return false
            }
            // check if we match one of our appIdPrefixs entries
            val packageName = context.packageName
            val appIdPrefixes = json.getJSONArray("appIdPrefixes")
            // The first matching prefix decides the result, including the version check, so later
            // prefixes are never consulted once one matches.
            for (i in 0 until appIdPrefixes.length()) {
                val prefix = appIdPrefixes.getString(i)
                if (packageName.startsWith(prefix)) {
                    val version = CommonUtil.getFullVersion(context)
                    // remove the build number
                    val currentVersion = version.split('-')[0]
                    val maxSdkVersion = json.getString("maxSdkVersion")
                    if (!compareMaxVersion(currentVersion, maxSdkVersion)) {
                        Log.w("AcmevidLV", "License Key invalid version")
                        return false
                    }
                    return true
                }
            }
            Log.w("AcmevidLV", "License Key invalid package")
            return false
        } catch (e: JSONException) {
            Log.w("AcmevidLV", "License key invalid payload")
            return false
        } catch (e: IllegalArgumentException) {
            //likely error during base 64 decode
            Log.w("AcmevidLV", "License key invalid format")
            return false
        } catch (e: Exception) {
            Log.w("AcmevidLV", "Unknown issue validating key")
            return false
        }
    }

    /**
     * Compares dotted versions part by part using String ordering. The first part of the maximum
     * must not be below the current one. The second part is checked the same way when both
     * versions have one. The third matters only when the second parts are equal. Example: current
     * "2.3.1" against max "2.4.0" passes, since "2" >= "2", "4" >= "3", and the second parts
     * differ.
     */
    private fun compareMaxVersion(currentVersionString: String, maxSdkVersion: String): Boolean{
        val current = currentVersionString.split(".").toTypedArray()
        val test = maxSdkVersion.split(".").toTypedArray()
        if(test.isEmpty() || current.isEmpty()){
            Logger.e("Missing versions in license check")
            return false
        }
        if (!(test[0] >= current[0])) {
            return false
        } else if (test.size >= 2 &&
            current.size >= 2) {
            if (!(test[1] >= current[1])) {
                return false
            }
            if (test.size >= 3 &&
                current.size >= 3) {
                if (test[1] == current[1] && test[2] < current[2]) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Holds SECONDS_PER_DAY, 86,400 as a Long, so the days-based expiry multiplies in Long
     * arithmetic.
     */
    companion object {
        /**
         * constant defining seconds in a day
         */
        private const val SECONDS_PER_DAY = 60 * 60 * 24.toLong()
    }
}
