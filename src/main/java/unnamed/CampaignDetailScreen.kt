package unnamed

import androidx.compose.runtime.Composable

/** ui.radio CampaignDetailScreen: the detail page of one radio campaign, in the radio theme. */
@Composable
fun CampaignDetailScreen(campaignId: Int, container: AppContainer, onBack: () -> Unit, onNavigate: () -> Unit) {
    AppTheme(ScreenRoute.Radio) {
        CampaignDetailContent(campaignId, container, onBack, onNavigate).invoke()
    }
}
