package com.prinoza.android.tveapps.core.data.repository.privacypolicy

import graphql.core.model.SourcePoint

/** The consent platform's account and property, from the loaded config; null before it loads. */
interface SourcePointParamsProvider {
    fun getParams(): SourcePoint?
}
