/*
 * Responses a push prompt analytic can record: allow or deny.
 */
package com.prinoza.android.tveapps.analytics.data

enum class PushResponseType {
    ALLOW,
    DENY
}
