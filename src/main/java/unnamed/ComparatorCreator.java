/*
 * One Comparator class covers many unrelated orderings, chosen by the integer kind given to the
 * constructor. compare switches on kind and casts both arguments to the type that branch expects,
 * so an instance must only sort values of that type or a ClassCastException follows. Most branches
 * order by a single numeric or text key, and many put larger values first by comparing right
 * against left. Nullable counts, scores and titles are replaced by 0, 0.0 or the empty string, so
 * a null sorts like that value. Kinds outside 0–28 compare boxed Longs in ascending order.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Comparator;
import kotlin.Pair;
import java.util.Map;

public final class ComparatorCreator implements Comparator {

    /**
     * Kind 29 has no branch of its own and falls to the default: ascending Long order.
     */
    public static final ComparatorCreator LONG_ORDER = new ComparatorCreator(29);
    /**
     * Selects the switch branch in compare; it is fixed for the instance's lifetime.
     */
    public final int kind;

    public ComparatorCreator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = 1;
        switch (i) {
            // Ascending by timeMillis, so earlier entries come first.
            case 0: {
                TimedLyric left = (TimedLyric) obj;
                TimedLyric right = (TimedLyric) obj2;
                return Long.valueOf(left.timeMillis).compareTo(Long.valueOf(right.timeMillis));
            }
            case 1: {
                // Tasks with a view first, then immediate ones, then by velocity and distance
                PrefetchTask left = (PrefetchTask) obj;
                PrefetchTask right = (PrefetchTask) obj2;
                RecyclerView view = left.recyclerView;
                // True only when exactly one task has a view; returning -1 puts the one with a
                // view first.
                if ((view == null) != (right.recyclerView == null)) {
                    if (view != null) {
                        i2 = -1;
                    }
                    return i2;
                }
                boolean immediate = left.immediate;
                if (immediate != right.immediate) {
                    if (immediate) {
                        i2 = -1;
                    }
                    return i2;
                }
                // Reversed subtraction puts higher velocity first: left 5 and right 2 give 2 - 5 =
                // -3, so left sorts first. Ties fall through to distance, smaller first.
                int velocityDiff = right.velocity - left.velocity;
                if (velocityDiff != 0) {
                    return velocityDiff;
                }
                return left.distance - right.distance;
            }
            // Descending by count with a null count as 0. Kinds 6, 8, 9, 12, 13 and 14 repeat this
            // exact rule.
            case 2: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer rightCount = right.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = left.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            // Higher weight first, because right is compared against left.
            case 3: {
                KeywordWeight left = (KeywordWeight) obj;
                KeywordWeight right = (KeywordWeight) obj2;
                return Double.valueOf(right.weight).compareTo(Double.valueOf(left.weight));
            }
            // Unlike the count branches, this one is ascending: lower rank first, with a null rank
            // as 0.
            case 4: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer leftRank = left.rank;
                Integer valueOf = Integer.valueOf(leftRank != null ? leftRank.intValue() : 0);
                Integer rightRank = right.rank;
                return valueOf.compareTo(Integer.valueOf(rightRank != null ? rightRank.intValue() : 0));
            }
            // Titles in reverse lexicographic order. A null title acts as the empty string and
            // therefore sorts after every non-empty title.
            case 5: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                String str = right.title;
                if (str == null) {
                    str = "";
                }
                String str2 = left.title;
                if (str2 == null) {
                    str2 = "";
                }
                return str.compareTo(str2);
            }
            case 6: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer rightCount = right.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = left.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            // Highest score first with a null score as 0.0; kind 10 is identical.
            case 7: {
                SortableItem left = (SortableItem) obj;
                SortableItem right = (SortableItem) obj2;
                Double rightScore = right.score;
                Double valueOf = Double.valueOf(rightScore != null ? rightScore.doubleValue() : 0.0d);
                Double leftScore = left.score;
                return valueOf.compareTo(Double.valueOf(leftScore != null ? leftScore.doubleValue() : 0.0d));
            }
            case 8: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer rightCount = right.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = left.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            case 9: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer rightCount = right.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = left.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            case 10: {
                SortableItem left = (SortableItem) obj;
                SortableItem right = (SortableItem) obj2;
                Double rightScore = right.score;
                Double valueOf = Double.valueOf(rightScore != null ? rightScore.doubleValue() : 0.0d);
                Double leftScore = left.score;
                return valueOf.compareTo(Double.valueOf(leftScore != null ? leftScore.doubleValue() : 0.0d));
            }
            // Newest first, after both dates are converted to milliseconds with
            // TimeConverter.toMillis.
            case 11: {
                SortableItem left = (SortableItem) obj;
                SortableItem right = (SortableItem) obj2;
                return Long.valueOf(TimeConverter.toMillis(right.date)).compareTo(Long.valueOf(TimeConverter.toMillis(left.date)));
            }
            case 12: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer rightCount = right.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = left.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            case 13: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer rightCount = right.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = left.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            case 14: {
                Track left = (Track) obj;
                Track right = (Track) obj2;
                Integer rightCount = right.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = left.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            // Kinds 15 and 16 both order IndexedItem by index ascending.
            case 15:
                return Integer.valueOf(((IndexedItem) obj).index).compareTo(Integer.valueOf(((IndexedItem) obj2).index));
            case 16:
                return Integer.valueOf(((IndexedItem) obj).index).compareTo(Integer.valueOf(((IndexedItem) obj2).index));
            // Reads the count through the nested stats object, largest first; kind 18 does the
            // same with score.
            case 17: {
                Integer rightCount = ((StatsHolder) obj2).stats.count;
                Integer valueOf = Integer.valueOf(rightCount != null ? rightCount.intValue() : 0);
                Integer leftCount = ((StatsHolder) obj).stats.count;
                return valueOf.compareTo(Integer.valueOf(leftCount != null ? leftCount.intValue() : 0));
            }
            case 18: {
                Double rightScore = ((StatsHolder) obj2).stats.score;
                Double valueOf = Double.valueOf(rightScore != null ? rightScore.doubleValue() : 0.0d);
                Double leftScore = ((StatsHolder) obj).stats.score;
                return valueOf.compareTo(Double.valueOf(leftScore != null ? leftScore.doubleValue() : 0.0d));
            }
            // Largest count first. The count is a primitive int here, so no null default is
            // needed; kind 20 is identical.
            case 19:
                return Integer.valueOf(((CountedItem) obj2).count).compareTo(Integer.valueOf(((CountedItem) obj).count));
            case 20:
                return Integer.valueOf(((CountedItem) obj2).count).compareTo(Integer.valueOf(((CountedItem) obj).count));
            case 21:
                // Orders Pairs by their first component as a String through
                // CoroutineLauncher.compareText, left against right.
                return CoroutineLauncher.compareText((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
            case 22:
                // Kinds 22 to 24 order Pairs by the count of their second component, largest
                // first.
                return Integer.valueOf(((CountedItem) ((Pair) obj2).getSecond()).count).compareTo(Integer.valueOf(((CountedItem) ((Pair) obj).getSecond()).count));
            case 23: {
                Pair left = (Pair) obj;
                Pair right = (Pair) obj2;
                return Integer.valueOf(((CountedItem) right.getSecond()).count).compareTo(Integer.valueOf(((CountedItem) left.getSecond()).count));
            }
            case 24: {
                Pair left = (Pair) obj;
                Pair right = (Pair) obj2;
                return Integer.valueOf(((CountedItem) right.getSecond()).count).compareTo(Integer.valueOf(((CountedItem) left.getSecond()).count));
            }
            case 25: {
                TimedItem left = (TimedItem) obj;
                TimedItem right = (TimedItem) obj2;
                // Latest time first.
                return Long.valueOf(right.time).compareTo(Long.valueOf(left.time));
            }
            case 26: {
                TitledItem left = (TitledItem) obj;
                TitledItem right = (TitledItem) obj2;
                // Ascending by title through compareText, left against right.
                return CoroutineLauncher.compareText(left.title, right.title);
            }
            case 27: {
                // Values of different kinds order by kind, values of one kind by value
                int a = CommonUtils.kindOf(obj);
                int a2 = CommonUtils.kindOf(obj2);
                // For a shared kind, Ordinals.of picks the boxed type: ordinal 0 is Boolean, 1
                // String, 2 Long and 3 Double. Any other ordinal reaches throw null, which throws
                // NullPointerException.
                if (a == a2) {
                    int ordinal = Ordinals.of(a);
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal == 3) {
                                    return ((Double) obj).compareTo((Double) obj2);
                                }
                                throw null;
                            }
                            return ((Long) obj).compareTo((Long) obj2);
                        }
                        return ((String) obj).compareTo((String) obj2);
                    }
                    return ((Boolean) obj).compareTo((Boolean) obj2);
                } else if (a != 0 && a2 != 0) {
                    return a - a2;
                } else {
                    throw null;
                }
            }
            case 28:
                // Map entries ordered by String key ascending.
                return ((String) ((Map.Entry) obj).getKey()).compareTo((String) ((Map.Entry) obj2).getKey());
            // Reached by LONG_ORDER and by any other kind without its own branch.
            default: {
                Long l = (Long) obj2;
                return Long.compare((Long) obj, l);
            }
        }
    }
}
