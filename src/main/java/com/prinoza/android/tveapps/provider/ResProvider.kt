/*
 * Resource reads without a Context for their callers, implemented by forwarding each call to one
 * given Context.
 */
package com.prinoza.android.tveapps.provider

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

/**
 * Reads the app's resources outside the views, so mappers and view models need no Context.
 */
interface ResProvider {
    fun getString(@StringRes id: Int, vararg args: Any?): String
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg args: Any?): String
    fun getStringArray(@ArrayRes id: Int): Array<String>
    fun getInteger(@IntegerRes id: Int): Int
}

class ResProviderImpl(private val context: Context) : ResProvider {
    /**
     * With no args the plain getString is used, so the text comes back as stored, with no
     * formatting applied.
     */
    override fun getString(id: Int, vararg args: Any?): String =
        if (args.isEmpty()) context.getString(id) else context.getString(id, *args)

    /**
     * The quantity only picks the plural form; it appears in the text only if it is also passed in
     * args.
     */
    override fun getQuantityString(id: Int, quantity: Int, vararg args: Any?): String =
        context.resources.getQuantityString(id, quantity, *args)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    override fun getInteger(id: Int): Int = context.resources.getInteger(id)
}
