package com.prinoza.android.tveapps.core.data.repository.auth.sso

import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser

/** The profile (single sign-on) account, whose id and signature sign the back-end requests. */
interface SSORepository : AuthRepository<ProfileUser> {
    fun currentUser(): ProfileUser?
}
