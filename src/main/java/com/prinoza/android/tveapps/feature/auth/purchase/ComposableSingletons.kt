/*
 * Holds fixed composable lambdas that draw parts of the purchase UI with hard-coded sample data.
 * They are a full-size box whose color depends on a Boolean given inside an AnimatedContentScope,
 * a PlanSelector on white, and PurchaseScreen shown both at its default size and centered at 480dp
 * wide. The lambdas share no state. Each builds its own persistentListOf
 * BasePurchaseViewModel.PurchasePlanData whenever it composes, and the one selection callback is
 * empty, so nothing here changes data.
 */
package com.prinoza.android.tveapps.feature.auth.purchase

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.purchase.BasePurchaseViewModel
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionPeriodType
import kotlinx.collections.immutable.persistentListOf

/**
 * Compose composable wrappers for Purchase feature.
 */
object ComposableSingletons {
    internal object PurchaseScreenKt {
        /**
         * Receives a Boolean while running inside an AnimatedContentScope and fills all available
         * space. then() adds the chosen background after fillMaxSize, so the size rule always
         * applies and only the color varies.
         */
        internal val `lambda$_353560451`: @Composable AnimatedContentScope.(Boolean) -> Unit =
            { isTarget ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .then(
                                if (isTarget) {
                                    // A true value paints the brand_primary color resource, looked
                                    // up through colorResource while composing.
                                    Modifier.background(colorResource(R.color.brand_primary))
                                } else {
                                    // A false value uses the fixed Colors.gray100 instead of a
                                    // resource.
                                    Modifier.background(Colors.gray100)
                                },
                            ),
                )
            }

        /**
         * Shows PlanSelector alone on a full-size white background, apart from the rest of the
         * purchase screen.
         */
        internal val `lambda$1712001504`: @Composable () -> Unit =
            {
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(Colors.white),
                ) {
                    // The yearly plan comes first here, while both PurchaseScreen lambdas below
                    // list the monthly plan first, so the samples show different orders.
                    // onSelectionChange is empty, so selections are not reported anywhere.
                    PlanSelector(
                        plans =
                            persistentListOf(
                                BasePurchaseViewModel.PurchasePlanData(
                                    "$49.99 / Year",
                                    "BEST DEAL: SAVE 15%",
                                    SubscriptionPeriodType.YEAR,
                                ),
                                BasePurchaseViewModel.PurchasePlanData(
                                    "$4.99 / Month",
                                    "",
                                    SubscriptionPeriodType.MONTH,
                                ),
                            ),
                        onSelectionChange = {},
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp)
                                .align(Alignment.Center),
                    )
                }
            }

        /**
         * Passes only plans, so every other PurchaseScreen parameter, including its modifier,
         * keeps its default.
         */
        internal val `lambda$1139239691`: @Composable () -> Unit =
            {
                PurchaseScreen(
                    plans =
                        persistentListOf(
                            BasePurchaseViewModel.PurchasePlanData(
                                "$4.99 / Month",
                                "",
                                SubscriptionPeriodType.MONTH,
                            ),
                            BasePurchaseViewModel.PurchasePlanData(
                                "$49.99 / Year",
                                "BEST DEAL: SAVE 15%",
                                SubscriptionPeriodType.YEAR,
                            ),
                        ),
                )
            }

        /**
         * Uses the same two plans as the lambda above, but wraps them in a full-size Box so the
         * screen can be placed at a fixed width.
         */
        internal val `lambda$_442232059`: @Composable () -> Unit =
            {
                Box(modifier = Modifier.fillMaxSize()) {
                    // The modifier sets the screen to 480dp wide, and align(Alignment.Center),
                    // available in the Box scope, centers it within the full-size Box.
                    PurchaseScreen(plans =
                        persistentListOf(
                            BasePurchaseViewModel.PurchasePlanData(
                                "$4.99 / Month",
                                "",
                                SubscriptionPeriodType.MONTH,
                            ),
                            BasePurchaseViewModel.PurchasePlanData(
                                "$49.99 / Year",
                                "BEST DEAL: SAVE 15%",
                                SubscriptionPeriodType.YEAR,
                            ),
                        ), modifier = Modifier.wrapContentWidth().width(480.dp).align(Alignment.Center))
                }
            }
    }
}
