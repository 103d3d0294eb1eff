/*
 * Declares one boolean flag, default false, through the shared FlagStore factory.
 */
package unnamed;

public final class MeasurementFlags {
    public static final BooleanFlag lastDeepLinkReferrerCampaignFlag = FlagStore.flagFactory.booleanFlag("measurement.sdk.collection.last_deep_link_referrer_campaign2", false);
}
