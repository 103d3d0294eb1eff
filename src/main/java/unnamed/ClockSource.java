/*
 * Abstraction with one method that returns a long timestamp in milliseconds.
 */
package unnamed;

public interface ClockSource {
   long timestampMillis();
}
