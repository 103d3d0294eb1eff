/*
 * Holds two distinct shared instances, PRIMARY and SECONDARY, and adds no members.
 */
package unnamed;

public final class ContentTypes extends StringUtils {
   public static final ContentTypes PRIMARY = new ContentTypes();
   public static final ContentTypes SECONDARY = new ContentTypes();
}
