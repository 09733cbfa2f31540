/*
 * Asks the SSO service to show its dialog once SSO status allows it and a long-form video has
 * played past thirty seconds.
 */
package com.prinoza.android.tveapps.interactor.videoplayer

import com.prinoza.mobile.domain.boundaries.sso.ISsoStatus

import graphql.core.model.Video

import java.util.concurrent.TimeUnit

import sso.SsoService

/**
 * Handle things like asking user to SSO
 */
class SsoChecker(private val ssoStatus: ISsoStatus, private val ssoService: SsoService) {
    private val msBeforeSsoDialogDisplay = 30000

    fun check(videoEntity: Video) {
        // All three must hold: progress of exactly 30000 ms does not qualify, and a null
        // isLongForm counts as false.
        if (ssoStatus.currentShouldDisplayDialog() && videoEntity.getProgress(TimeUnit.MILLISECONDS) > msBeforeSsoDialogDisplay && videoEntity.isLongForm == true) {
            ssoService.displaySsoDialog(true)
        }
    }
}
