/*
 * Turns marked-up text into a SpannableStringBuilder in two passes. The first pass copies every
 * non-marker character and records where each matched pair starts and ends in the copied text. The
 * second pass lays the matching style span over each recorded range. MarkdownScanner supplies the
 * look-ahead for a closing marker, the Marker holder and the character joining.
 */
package markdown;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import java.util.ArrayList;

/**
 * Renders WhatsApp-style markup for display: *bold*, _italic_ and ~strike~. The marker
 * characters of a matched pair are removed; a marker without a partner stays as typed.
 */
public final class MarkdownFormatter {
    private static final String SYMBOLS = "*_~";

    private MarkdownFormatter() {
    }

    public static SpannableStringBuilder format(CharSequence text) {
        // A null input is treated as empty, which yields an empty builder with no spans.
        String source = text == null ? "" : text.toString();
        ArrayList<Character> characters = new ArrayList<>();
        ArrayList<MarkdownScanner.Marker> markers = new ArrayList<>();
        // There is one slot per symbol, indexed by its position in SYMBOLS. At most one pair of
        // each kind is open at a time, while pairs of different kinds may overlap.
        MarkdownScanner.Marker[] open = new MarkdownScanner.Marker[SYMBOLS.length()];
        for (int index = 0; index < source.length(); index++) {
            char current = source.charAt(index);
            int kind = SYMBOLS.indexOf(current);
            if (kind >= 0) {
                MarkdownScanner.Marker marker = open[kind];
                if (marker == null && MarkdownScanner.hasClosingMarker(source, current, index + 1)) {
                    marker = new MarkdownScanner.Marker(current);
                    // start and end are offsets into the stripped output, not into the source. For
                    // "a *b* c", once hasClosingMarker finds the later '*', start is 2 and end is
                    // 3. That gives bold over "b" in "a b c".
                    marker.start = characters.size();
                    open[kind] = marker;
                    continue;
                } else if (marker != null) {
                    marker.end = characters.size();
                    markers.add(marker);
                    open[kind] = null;
                    continue;
                }
            }
            // Reached by ordinary characters and by a marker that has no open pair and no later
            // partner, which is then kept as text.
            characters.add(current);
        }
        // Every opener is closed: hasClosingMarker only accepts one whose next same symbol exists.
        SpannableStringBuilder builder = new SpannableStringBuilder(MarkdownScanner.joinChars(characters));
        for (MarkdownScanner.Marker marker : markers) {
            Object span;
            if (marker.symbol == '*') {
                span = new StyleSpan(Typeface.BOLD);
            } else if (marker.symbol == '_') {
                span = new StyleSpan(Typeface.ITALIC);
            } else {
                span = new StrikethroughSpan();
            }
            // EXCLUSIVE_EXCLUSIVE leaves text inserted later at either edge of a range unstyled.
            builder.setSpan(span, marker.start, marker.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
