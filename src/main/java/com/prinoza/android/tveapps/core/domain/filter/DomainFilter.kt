package com.prinoza.android.tveapps.core.domain.filter

/** Decides whether a mapped item stays in its list. */
fun interface DomainFilter<T> {
    operator fun invoke(item: T): Boolean
}
