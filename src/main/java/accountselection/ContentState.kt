package accountselection

import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupState

/** What the warmup pane shows, and what its two buttons do. */
internal class ContentState(
    val state: NetworkingLinkLoginWarmupState,
    val onContinue: () -> Unit,
    val onSkip: () -> Unit,
)
