package com.prinoza.android.tveapps.core.domain.usecase

import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.toDataResultFail
import com.prinoza.android.tveapps.core.domain.model.toDataResultSuccess
import kotlinx.coroutines.CancellationException

/**
 * Base of the suspending use cases: run() does the work, invoke() wraps its result or its error in
 * a DataResult. Cancellation still propagates.
 */
abstract class UseCase<in P, out R> {

    abstract suspend fun run(params: P): R

    suspend operator fun invoke(params: P): DataResult<R> = try {
        run(params).toDataResultSuccess()
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        t.toDataResultFail()
    }
}
