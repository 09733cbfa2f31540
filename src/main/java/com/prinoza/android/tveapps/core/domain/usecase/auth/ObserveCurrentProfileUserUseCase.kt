package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase

/** The signed-in profile (SVOD) user as it changes; a Result of null when there is none. */
interface ObserveCurrentProfileUserUseCase : FlowUseCase<Unit, State<User?>>
