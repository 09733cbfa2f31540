package com.prinoza.android.tveapps.core.data.repository.auth.adobe

import android.content.Context
import android.util.Base64
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.UserStore
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import kotlinx.coroutines.flow.Flow

/**
 * The TV-provider (MVPD) session of TVE builds: the provider the user signed in with on the
 * provider's pages, and the media tokens that session gives. The sign-in service itself is not
 * rebuilt; its pages decide, and nothing here passes a check they make.
 */
class AdobeManager(
    private val accessEnablerParamsProvider: AccessEnablerParamsProvider,
    context: Context,
) {
    private val store = UserStore(context, "mvpd", AdobeUser::class.java)

    val user: AdobeUser? get() = store.user

    fun observeUser(): Flow<State<AdobeUser?>> = store.observe()

    /** Called once the provider's pages have signed the user in. */
    fun setAuthenticated(user: AdobeUser?) = store.save(user)

    /** A short-lived token for [resourceId], given only to a signed-in provider user. */
    fun getMediaToken(resourceId: String): String {
        val provider = user?.providerId ?: throw IllegalStateException("No TV provider is signed in")
        val token = "${accessEnablerParamsProvider.requestorId}:$provider:$resourceId:${System.currentTimeMillis()}"
        return Base64.encodeToString(token.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
