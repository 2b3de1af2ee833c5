package markdown;

import java.util.ArrayList;

/**
 * Helpers for WhatsApp-style markup (*bold*, _italic_, ~strike~ ...): finding a closing marker
 * and rebuilding text from characters.
 */
public final class MarkdownScanner {
    private MarkdownScanner() {
    }

    /**
     * A span of text between an opening and a closing symbol: start is the first styled
     * character, end the closer's position; -1 while unset.
     */
    public static final class Marker {
        public final char symbol;
        public int start = -1;
        public int end = -1;

        public Marker(char symbol) {
            this.symbol = symbol;
        }
    }

    /**
     * True when the symbol occurs again at or after from with at least one character before it,
     * so an opener at from - 1 encloses non-empty text ("*a*" yes, "**" no).
     */
    public static boolean hasClosingMarker(CharSequence text, char symbol, int from) {
        if (text == null) {
            return false;
        }
        // A from at or past the end finds nothing and returns false.
        for (int i = from; i < text.length(); i++) {
            if (text.charAt(i) == symbol) {
                // Only the first same symbol counts. If it sits right at from, the result is false
                // even when a later one exists ("**a*").
                return i > from;
            }
        }
        return false;
    }

    public static String joinChars(ArrayList<Character> characters) {
        StringBuilder builder = new StringBuilder(characters.size());
        for (Character character : characters) {
            builder.append(character.charValue());
        }
        return builder.toString();
    }
}
