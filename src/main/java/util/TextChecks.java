package util;

/** Text checks the older views share. */
public final class TextChecks {
    private TextChecks() {
    }

    /** True for null or a text without characters. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
