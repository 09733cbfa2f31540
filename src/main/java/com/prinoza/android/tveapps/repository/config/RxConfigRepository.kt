package com.prinoza.android.tveapps.repository.config

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import graphql.core.model.Config
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.runBlocking

/**
 * The older generation's config source (RxJava) over the program's [ConfigRepository]. The
 * repository is looked up at subscription, which starts on the main thread after the caller's
 * current work (the older Application subscribes before it starts Koin); the load runs on the IO
 * scheduler and answers on the main thread.
 */
class RxConfigRepository(private val configRepository: () -> ConfigRepository) {
    fun getConfig(): Single<Config> =
        Single.fromCallable { configRepository() }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .map { repository ->
                runBlocking { repository.fetchConfig() } ?: throw IllegalStateException("no config")
            }
            .observeOn(AndroidSchedulers.mainThread())
}
