package com.prinoza.android.tveapps.core.data.repository.auth

import android.content.Context
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.common.toStateResult
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user of one sign-in kind, kept as JSON in shared preferences so that it is read
 * without suspending (request headers are built synchronously) and survives a restart.
 */
internal class UserStore<T : Any>(context: Context, name: String, type: Class<T>) {
    private val prefs = context.getSharedPreferences("auth_$name", Context.MODE_PRIVATE)
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(type)
    private val state = MutableStateFlow(prefs.getString(KEY, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() })

    val user: T? get() = state.value

    fun observe(): Flow<State<T?>> = state.map { it.toStateResult() }

    fun save(user: T?) {
        prefs.edit().putString(KEY, user?.let(adapter::toJson)).apply()
        state.value = user
    }

    private companion object {
        const val KEY = "user"
    }
}
