package com.prinoza.android.tveapps.base.utils.extentions

import android.content.Intent
import android.net.Uri

/** Opens the Play Store's subscription management, where a Play subscription is cancelled. */
fun getSubscriptionIntent(): Intent =
    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"))
