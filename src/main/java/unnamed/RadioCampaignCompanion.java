/*
 * Returns the single RadioCampaignSerializer instance, used when decoding RadioCampaign.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RadioCampaignCompanion {
    public final KSerializer serializer() {
        return RadioCampaignSerializer.INSTANCE;
    }
}
