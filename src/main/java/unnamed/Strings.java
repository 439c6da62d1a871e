/*
 * String helpers kept out of line as the app's code calls them.
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    /** The start of a record's toString: the five parts appended in order. */
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** A string template's three parts joined: text, value, text. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, int b, String c) {
        return a + b + c;
    }

    /** A count after its prefix, as in "× 3"; the count comes first, as its callers pass it. */
    public static String formatCount(int count, String prefix) {
        return prefix + count;
    }
}
