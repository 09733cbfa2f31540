/*
 * Works in two layers. The stateful PurchaseScreen collects plans, loading and navigation events
 * from PurchaseViewModel, forwards loading and navigation to AuthViewModel, and hands the
 * stateless PurchaseScreen the plan list, the default index and a callback. The stateless layer
 * keeps the user's chosen index, draws it with PlanSelector and, on continue, reports the chosen
 * plan's SubscriptionPeriodType. The stateful layer passes that type, with the current Activity,
 * to confirmChosenProduct.
 */
package com.prinoza.android.tveapps.feature.auth.purchase

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.purchase.BasePurchaseViewModel
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.core.domain.model.entitlements.SubscriptionPeriodType
import com.prinoza.android.tveapps.feature.auth.AuthViewModel
import com.prinoza.android.tveapps.feature.common.ui.component.FlatButton
import kotlinx.collections.immutable.ImmutableList
import org.koin.androidx.compose.koinViewModel

/**
 * The plans on offer. Choosing one buys it for a signed-in account, or creates the account first;
 * billing is a stand-in here, so no purchase completes.
 */
@Composable
fun PurchaseScreen(model: AuthViewModel, purchaseModel: PurchaseViewModel = koinViewModel()) {
    // The safe cast gives null when the composition's context is not an Activity, and choosing a
    // plan then does nothing.
    val activity = LocalContext.current as? Activity
    val plans by purchaseModel.purchaseList.collectAsStateWithLifecycle()
    val loading by purchaseModel.loadingState.collectAsStateWithLifecycle()
    val navEvent by purchaseModel.navEvents.collectAsStateWithLifecycle()
    // Navigates only when getContentIfNotHandled yields a destination. The effect reruns whenever
    // a new event object arrives.
    LaunchedEffect(navEvent) { navEvent?.getContentIfNotHandled()?.let(model::navigate) }
    LaunchedEffect(loading) { model.setLoading(loading) }
    // getDefaultSelectedPlan is read on every recomposition. A changed result resets the user's
    // choice, because it keys the remembered index.
    PurchaseScreen(
        plans = plans,
        selected = purchaseModel.getDefaultSelectedPlan(),
        modifier = Modifier.padding(top = dimensionResource(R.dimen.auth_header_space)),
        onChoose = { plan -> activity?.let { purchaseModel.confirmChosenProduct(it, plan) } },
    )
}

@Composable
fun PurchaseScreen(
    plans: ImmutableList<BasePurchaseViewModel.PurchasePlanData>,
    modifier: Modifier = Modifier,
    selected: Int = 0,
    onChoose: (SubscriptionPeriodType) -> Unit = {},
) {
    // Remembered per selected value: taps change the choice freely, but a new default replaces it.
    // With selected 1, tapping row 0 gives 0 and it stays 0; if selected later becomes 2, the
    // choice becomes 2.
    var choice by remember(selected) { mutableIntStateOf(selected) }
    Column(modifier = modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.auth_choose_plan), style = MaterialTheme.typography.headlineSmall)
        PlanSelector(plans = plans, onSelectionChange = { choice = it }, selected = choice, modifier = Modifier.fillMaxWidth())
        // getOrNull covers a choice past the end of the list, such as a default of 2 with only one
        // plan, and the click then does nothing. An empty list disables the button.
        FlatButton(
            text = stringResource(R.string.auth_continue),
            onClick = { plans.getOrNull(choice)?.let { onChoose(it.subscriptionPeriodType) } },
            enabled = plans.isNotEmpty(),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/** One row a plan; the selected one is outlined in the brand colour. */
@Composable
fun PlanSelector(
    plans: ImmutableList<BasePurchaseViewModel.PurchasePlanData>,
    onSelectionChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    selected: Int = 0,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Unselected rows get a border in the background colour, so every row keeps the same 2 dp
        // border and selection changes only its colour. clickable sits before padding, so the
        // whole padded row takes taps.
        plans.forEachIndexed { index, plan ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Colors.gray700)
                    .border(2.dp, if (index == selected) colorResource(R.color.brand_primary) else Colors.gray700)
                    .clickable { onSelectionChange(index) }
                    .padding(16.dp),
            ) {
                Text(plan.price, style = MaterialTheme.typography.titleMedium)
                if (plan.info.isNotEmpty()) Text(plan.info, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
