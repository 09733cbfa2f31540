// Stand-in for the download SDK's application-context holder
// (com.briridor.common.repository.interfaces.GlobalAppContext): the application context last handed in.
package com.briridor.common.repository.interfaces

import android.content.Context

class GlobalAppContext private constructor() {
    @Volatile private var context: Context? = null

    fun get(): Context = checkNotNull(context) { "GlobalAppContext used before a context was set" }

    companion object {
        private val holder = GlobalAppContext()

        @get:JvmName("instance")
        val instance: GlobalAppContext get() = holder

        @JvmStatic @JvmOverloads
        fun getInstance(context: Context? = null): GlobalAppContext = holder.apply {
            if (context != null) this.context = context.applicationContext ?: context
        }
    }
}
