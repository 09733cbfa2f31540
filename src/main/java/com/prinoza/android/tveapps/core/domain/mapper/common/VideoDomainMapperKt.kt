package com.prinoza.android.tveapps.core.domain.mapper.common
