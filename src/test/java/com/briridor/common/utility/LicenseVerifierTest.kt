package com.briridor.common.utility

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import com.briridor.common.data.ServerSettings
import com.briridor.common.database.impl.CommonDatabase
import com.briridor.common.repository.interfaces.GlobalAppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The SDK's licence check refuses to license the app without a licence whose signature matches. */
@RunWith(RobolectricTestRunner::class)
class LicenseVerifierTest {

    @Test
    fun licenceIsRefusedUntilItsSignatureMatches() {
        val context = GlobalAppContext.getInstance(ApplicationProvider.getApplicationContext()).get()
        val dao = CommonDatabase.getInstance(context).getServerSettingsDao()
        val licence = Base64.encodeToString(
            """{"max_sdk":"0.0","expire_date":0,"expire_days":0}""".toByteArray(), Base64.NO_WRAP)

        // nothing stored yet
        assertEquals(4, LicenseVerifier().verify().error)

        // a licence and a signature, but no keys to check the signature with
        dao.insert(ServerSettings().apply { licenseKey = licence; licenseSignature = "c2lnbmF0dXJl" })
        assertEquals(3, LicenseVerifier().verify().error)

        // keys present: a signature that is not the HMAC of the licence and the public key is refused
        dao.setPublicKey("public", 1)
        dao.setPrivateKey("private", 1)
        assertEquals(1, LicenseVerifier().verify().error)
    }
}
