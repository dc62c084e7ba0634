/*
 * Renders the paywall as a scrolling column: a title, a subtitle, then either the purchase options
 * or an unavailable text, and a back button. PurchaseOptions collects the manager's entitlement,
 * products and error flows as Compose state. It refreshes the manager and calls the latest
 * continue callback once the entitlement is true. Each subscription plan gets a card with a price
 * and a subscribe button, and the tester-code field and redeem button come last.
 */
package unnamed

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ch.valtevia.player.R

/**
 * Shown before a source is set up while the app is not entitled: the subscription plans (bought
 * through [PurchaseManager]) and the tester-code field. [onContinue] runs once the entitlement
 * turns true; [onDone] leaves the screen.
 */
@Composable
fun PurchaseScreen(onContinue: () -> Unit, onDone: () -> Unit, modifier: Modifier) {
    // A null result here shows the unavailable text in place of every purchase option.
    val purchases = (rm.a.current as qm?)?.S0
    // On the app's page colour, its texts in the colour for that page.
    Surface(modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { Column(
        Modifier.verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(stringResource(R.string.purchase_title), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.purchase_subtitle))
        if (purchases != null) {
            PurchaseOptions(purchases, onContinue)
        } else {
            Text(stringResource(R.string.purchase_unavailable))
        }
        TextButton(onClick = onDone) { Text(stringResource(R.string.purchase_back)) }
    } }
}

@Composable
private fun PurchaseOptions(purchases: PurchaseManager, onContinue: () -> Unit) {
    val entitled by purchases.entitlement.collectAsState()
    val products by purchases.products.collectAsState()
    val error by purchases.error.collectAsState()
    val activity = LocalActivity.current
    // Lets the effect below call the newest onContinue without restarting the effect when the
    // caller passes a new lambda.
    val continueAction by rememberUpdatedState(onContinue)
    // Keyed on the manager, so refresh runs on first composition and again only when a different
    // manager is passed in.
    LaunchedEffect(purchases) { purchases.refresh() }
    // Runs on first composition and on each entitlement change, so an already entitled user
    // continues at once.
    LaunchedEffect(entitled) { if (entitled) continueAction() }

    // An empty product map still draws a card for every plan, each without a price.
    if (products.isEmpty()) Text(stringResource(R.string.purchase_unavailable))
    // The price is the formatted price of the first pricing phase of the first offer; a null at
    // any step hides the price text.
    SubscriptionPlan.entries.forEach { plan ->
        val price = products[plan]?.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
        Card(Modifier.fillMaxWidth()) {
            Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    // Every plan other than Yearly is labelled as monthly.
                    Text(stringResource(if (plan == SubscriptionPlan.Yearly) R.string.purchase_plan_yearly else R.string.purchase_plan_monthly))
                    if (price != null) Text(price, style = MaterialTheme.typography.titleMedium)
                }
                // With no current activity the click does nothing.
                Button(onClick = { activity?.let { purchases.launchPurchase(it, plan) } }) {
                    Text(stringResource(R.string.billing_subscribe))
                }
            }
        }
    }
    error?.let { Text(it, color = MaterialTheme.colorScheme.error) }

    // Saveable state keeps the typed code across configuration changes.
    var code by rememberSaveable { mutableStateOf("") }
    Text(stringResource(R.string.tester_code_title), style = MaterialTheme.typography.titleMedium)
    Text(stringResource(R.string.tester_code_subtitle))
    OutlinedTextField(
        code, { code = it }, Modifier.fillMaxWidth(),
        label = { Text(stringResource(R.string.tester_code_hint)) }, singleLine = true
    )
    // The button stays disabled while the code is empty or only whitespace; the code is passed on
    // untrimmed.
    Button(onClick = { purchases.redeemTesterCode(code) }, enabled = code.isNotBlank()) {
        Text(stringResource(R.string.tester_code_redeem))
    }
}
