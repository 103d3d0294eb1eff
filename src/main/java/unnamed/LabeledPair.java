/*
 * Holds two Endpoint values and a String label as public final fields for the Labeled interface.
 */
package unnamed;

public final class LabeledPair implements Labeled {
    public final Endpoint first;
    public final Endpoint second;
    public final String label;

    public LabeledPair(Endpoint endpoint, Endpoint endpoint2, int i, int i2, String str) {
        this.first = endpoint;
        this.second = endpoint2;
        this.label = str;
    }
}
