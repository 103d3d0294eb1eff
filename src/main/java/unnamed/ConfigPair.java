/*
 * Immutable pair of one FirstConfig and one SecondConfig, fixed at construction.
 */
package unnamed;

public final class ConfigPair {

   public final FirstConfig first;

   public final SecondConfig second;

   public ConfigPair(FirstConfig first, SecondConfig second) {
      this.first = first;
      this.second = second;
   }
}
