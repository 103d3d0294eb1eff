package unnamed;

public final class StringConcat {
    /**
     * Joins five parts, as a data class toString() does: label, value, label, value, closing text.
     */
    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Joins two parts. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Joins four parts. */
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Joins three parts. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** Joins four parts. */
    public static String join(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
