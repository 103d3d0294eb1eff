/*
 * Declares two boolean flag handles. The static initializer creates both once, at class load, from
 * the shared FlagStore factory, and gives each a default of false.
 */
package unnamed;

public final class GbraidFlags {

    public static final FlagHandle legacyCampaignFlag;
    public static final FlagHandle stopLgclidFlag;

    static {
        FlagFactory factory = FlagStore.flagFactory;
        legacyCampaignFlag =
                factory.createFlag(
                        "45753512",
                        false);

        stopLgclidFlag =
                factory.createFlag(
                        "measurement.gbraid_campaign.stop_lgclid",
                        false);
    }
}
