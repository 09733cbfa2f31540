package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase

/** The signed-in user as it changes; a Result of null when nobody is signed in. */
interface ObserveCurrentUserUseCase : FlowUseCase<Unit, State<User?>>
