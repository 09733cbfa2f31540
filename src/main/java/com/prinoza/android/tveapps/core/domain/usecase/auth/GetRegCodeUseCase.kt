package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.regcode.RegCodeAuthRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** A new activation code for TV sign-in, to be shown on screen and entered on the activation page. */
class GetRegCodeUseCase(
    private val regCodeAuthRepository: RegCodeAuthRepository
) : UseCase<Unit, String>() {
    override suspend fun run(params: Unit): String = regCodeAuthRepository.generateRegCode()
}
