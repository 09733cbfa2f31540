package com.prinoza.android.tveapps.executor

import com.prinoza.mobile.domain.executors.PostExecutionThread
import com.prinoza.mobile.domain.executors.ThreadExecutor
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.Executors

/** Where the older use cases do their work: a small pool of background threads. */
class JobExecutor : ThreadExecutor {
    private val pool = Executors.newFixedThreadPool(3)

    override fun execute(command: Runnable) = pool.execute(command)
}

/** The older use cases answer on the main thread. */
class UIThread : PostExecutionThread {
    override fun getScheduler(): Scheduler = AndroidSchedulers.mainThread()
}
