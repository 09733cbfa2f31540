package com.prinoza.android.tveapps.utils.extensions

import androidx.work.Constraints

/** WorkManager constraints set up in [block]. */
@Suppress("FunctionName")
fun ConstraintsBuilder(block: Constraints.Builder.() -> Unit): Constraints = Constraints.Builder().apply(block).build()
