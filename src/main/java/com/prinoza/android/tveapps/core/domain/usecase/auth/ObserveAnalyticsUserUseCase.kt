package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase

/** The user the analytics user properties describe, as it changes; null when signed out. */
interface ObserveAnalyticsUserUseCase : FlowUseCase<Unit, User?>
