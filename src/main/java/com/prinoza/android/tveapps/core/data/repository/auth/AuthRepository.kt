package com.prinoza.android.tveapps.core.data.repository.auth

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import kotlinx.coroutines.flow.Flow

/** A sign-in: the signed-in user of kind [T], and the media tokens that the user's rights give. */
interface AuthRepository<out T : User> {
    /** The signed-in user, null when signed out. */
    fun observeCurrentUser(): Flow<State<T?>>

    suspend fun login(params: LoginParams? = null): AuthState

    suspend fun logout(): AuthState

    /** A token that lets the user play the resource (an MRSS resource id). */
    suspend fun getMediaToken(resourceId: String): String

    /** What a sign-in is given (e-mail and password, a provider, or nothing for a web sign-in). */
    interface LoginParams
}
