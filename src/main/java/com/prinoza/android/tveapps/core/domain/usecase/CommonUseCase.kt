package com.prinoza.android.tveapps.core.domain.usecase

import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.toDataResultFail
import com.prinoza.android.tveapps.core.domain.model.toDataResultSuccess

/**
 * Non-suspending counterpart of [UseCase]: invoke() wraps run()'s result or error in a DataResult.
 */
abstract class CommonUseCase<in P, out R> {

    abstract fun run(params: P): R

    operator fun invoke(params: P): DataResult<R> = try {
        run(params).toDataResultSuccess()
    } catch (t: Throwable) {
        t.toDataResultFail()
    }
}
