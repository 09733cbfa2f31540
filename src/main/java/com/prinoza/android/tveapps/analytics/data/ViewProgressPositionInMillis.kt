/*
 * A viewing progress position, kept as a plain Millisecond value.
 */
package com.prinoza.android.tveapps.analytics.data

import com.prinoza.android.tveapps.utils.model.Millisecond

typealias ViewProgressPositionInMillis = Millisecond
