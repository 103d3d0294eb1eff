package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * One plan of a membership: its title, its length in days (price), what it costs (priceValue, toman; oldPrice
 * before a discount) and the feature codes it grants.
 */
@Serializable2
public final class MembershipPlan {
    public static final MembershipPlanCompanion Companion = new MembershipPlanCompanion();
    public final String id;
    public final String title;
    public final Integer price;
    public final Long priceValue;
    public final Boolean hasDiscount;
    public final Long oldPrice;
    public final List<String> features;

    public MembershipPlan(int seenMask, String id, String title, Integer price, Long priceValue, Boolean hasDiscount, Long oldPrice, List<String> features) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.priceValue = priceValue;
        this.hasDiscount = hasDiscount;
        this.oldPrice = oldPrice;
        this.features = (seenMask & 64) == 0 ? EmptyList.INSTANCE : features;
    }
}
