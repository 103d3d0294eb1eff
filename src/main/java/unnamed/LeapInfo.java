package unnamed;

/** A Persian year's leap state (a: 0 in a leap year), the Gregorian year it starts in (b) and Nowruz's day of March (c). */
public final class LeapInfo {
    public final int a;
    public final int b;
    public final int c;

    public LeapInfo(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
