package com.prinoza.android.tveapps.core.domain.model.auth

/** A signed-in user: a TV-provider (MVPD) user or a profile (SVOD) user. */
open class User
