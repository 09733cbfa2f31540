/*
 * Small helpers that read integers and dimensions from resources, cap a TextView's length, parse
 * legacy HTML, and build or check system settings intents.
 */
package com.prinoza.android.tveapps.base.utils.extentions

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.ViewHolder.getDimensionPixelSize(@DimenRes id: Int): Int =
    itemView.resources.getDimensionPixelSize(id)

fun View.getInteger(@IntegerRes id: Int): Int = resources.getInteger(id)

fun getInteger(context: Context, @IntegerRes id: Int): Int = context.resources.getInteger(id)

/** Cuts the text typed or set from now on at [length] characters. */
fun TextView.setMaxLength(length: Int) {
    // Replaces the whole filter array, so any input filters the view already had are dropped.
    filters = arrayOf(InputFilter.LengthFilter(length))
}

/**
 * Legacy mode separates block elements such as paragraphs with blank lines.
 */
fun CharSequence.fromHtml(): Spanned = HtmlCompat.fromHtml(toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)

/** The system's wireless and network settings. */
fun Context.getSettingsIntent(): Intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)

/**
 * False when no installed activity resolves the intent, so callers can check before starting it.
 */
fun Context.existResolveActivity(intent: Intent): Boolean = intent.resolveActivity(packageManager) != null
