package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Loads the radio wallet balance and the first page of its transactions and pushes
 * them, together with a deposit/usage summary, into the UI state.
 */
suspend fun AccountSettingsViewModel.loadWallet() {
    try {
        /* ── 1. Current wallet balance ─────────────────────────────────── */
        val balance = repository.api.getWallet("radio").balanceToman

        /* ── 2. First page of the ledger ────────────────────────────────── */
        val tx = repository.api.getWalletLedger(1, 50, "all", "radio")
        // Only page 1 with up to 50 entries is read, so the totals below cover those entries, not
        // the whole ledger.
        val entries = tx.entries as List<TransactionItem>

        /* ── 3. Non-negative amounts are deposits, negative ones usage ──── */
        var deposits = 0L
        var usages = 0L
        for (entry in entries) {
            // Usage is kept positive by negating; zero counts as a deposit. Amounts 500, -200 and
            // 0 give deposits 500 and usage 200.
            if (entry.amountToman >= 0L) deposits += entry.amountToman else usages += -entry.amountToman
        }
        val ledgerSummary = WalletSummaryUi(
            deposits,
            usages,
            entries.size,
            entries.firstOrNull()?.title
        )

        /* ── 4. Push to UI state ────────────────────────────────────────── */
        uiState.update { state ->
            state.copy(
                walletBalance = balance,
                walletSummary = ledgerSummary,
                ledger        = entries
            )
        }
    } catch (e: Throwable) {
        uiState.update { it.copy(error = e.message ?: "خطا در کیف پول") }
    }
}

/** The wallet section's loader, launched by AccountSettingsViewModel.selectSection. */
class RadioLoadEffect(private val viewModel: AccountSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadWallet()
}

/** Seeks the player back or forward by [seekStepMs] when the left or right half is tapped. */
suspend fun PointerInputScope.detectSeekTaps(
    player: ExoPlayer,
    seekStepMs: Long,
    seekHint: MutableState<Long>,
) {
    // Taps left of the middle seek back, others forward, and the hint receives the signed step.
    // Seeking 10000 back from 3000 clamps to 0.
    detectTapGestures(onTap = { offset ->
        val step = if (offset.x < size.width / 2f) -seekStepMs else seekStepMs
        player.seekTo((player.currentPosition + step).coerceAtLeast(0L))
        seekHint.value = step
    })
}
