/*
 * Base view model for detail screens, which forwards both the detail-screen and the my-list
 * analytics calls to one delegate instance.
 */
package com.prinoza.android.tveapps.base.feature.detail

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.base.feature.MyListAnalytic

abstract class BaseDetailViewModel(private val analyticDelegate: DetailScreenAnalyticDelegate) :
    ViewModel(),
    DetailScreenAnalytic by analyticDelegate,
    MyListAnalytic by analyticDelegate
