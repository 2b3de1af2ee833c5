/*
 * Shows chat markup while the user types. Text between paired *, ~, _, - or + is drawn bold,
 * struck through, italic, red or in the chat_format_marker color, and the marker characters stay
 * in the text in grey. Only formattingWatcher is registered with the framework; every other
 * watcher goes into listeners and receives the calls it passes on. After each change it posts a
 * scan 10 ms later, which rebuilds the spans, replaces the text with its own watcher detached,
 * restores the selection and then gives listeners afterTextChanged with the restyled text.
 */
package com.evvitor.poultryexpert.ViewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import markdown.MarkdownScanner;

import com.evvitor.poultryexpert.PoultryExpertApp;
import com.evvitor.poultryexpert.R;

import java.util.ArrayList;

public class WhatsAppEditText extends EditText {
   /**
    * This is the watcher registered with the framework; addTextChangedListener and
    * removeTextChangedListener compare against this exact instance to send it to TextView instead
    * of the listeners list.
    */
   public final TextWatcher formattingWatcher = new TextWatcher() {
      @Override
      public final void afterTextChanged(Editable editable) {
         // Re-applies the markup spans shortly after the text changes
         Runnable formatter = new Runnable() {
            @Override
            public final void run() {
               WhatsAppEditText view = WhatsAppEditText.this;
               CharSequence text = view.getText();
               // The text is read again when the runnable runs, so it includes any edits made
               // during the 10 ms wait, not only the change that posted it.
               char[] chars = text.toString().toCharArray();
               ArrayList<Character> characters = new ArrayList<>();
               ArrayList<MarkdownScanner.Marker> markers = new ArrayList<>();
               // There is one open marker per symbol, and a start of -1 means none is open. The
               // five kinds are tracked separately, so their ranges may overlap.
               MarkdownScanner.Marker boldMarker = new MarkdownScanner.Marker('*');
               MarkdownScanner.Marker strikeMarker = new MarkdownScanner.Marker('~');
               MarkdownScanner.Marker italicMarker = new MarkdownScanner.Marker('_');
               MarkdownScanner.Marker redMarker = new MarkdownScanner.Marker('-');
               MarkdownScanner.Marker colorMarker = new MarkdownScanner.Marker('+');
               // position advances with each character, and every character, markers included, is
               // kept; so position always equals index, and plain below equals the scanned text.
               int position = 0;
               for(int index = 0; index < chars.length; ++index) {
                  char current = chars[index];
                  if(current == '*') {
                     if(boldMarker.start == -1) {
                        // An opener counts only when hasClosingMarker reports true for the text
                        // after it. Otherwise start stays -1, the character stays plain, and a
                        // later '*' is tried again as an opener.
                        if(MarkdownScanner.hasClosingMarker(text, '*', index + 1)) {
                           // start is the first character after the marker. For "a *hi* b", the
                           // '*' at 2 gives start 3 and the '*' at 5 gives end 5, so the bold span
                           // covers "hi" at [3,5).
                           boldMarker.start = position + 1;
                        }
                     } else {
                        // Any matching symbol after an opener closes it without another check; a
                        // fresh Marker then waits for the next opener.
                        boldMarker.end = position;
                        markers.add(boldMarker);
                        boldMarker = new MarkdownScanner.Marker('*');
                     }
                  } else if(current == '~') {
                     if(strikeMarker.start == -1) {
                        if(MarkdownScanner.hasClosingMarker(text, '~', index + 1)) {
                           strikeMarker.start = position + 1;
                        }
                     } else {
                        strikeMarker.end = position;
                        markers.add(strikeMarker);
                        strikeMarker = new MarkdownScanner.Marker('~');
                     }
                  } else if(current == '_') {
                     if(italicMarker.start == -1) {
                        if(MarkdownScanner.hasClosingMarker(text, '_', index + 1)) {
                           italicMarker.start = position + 1;
                        }
                     } else {
                        italicMarker.end = position;
                        markers.add(italicMarker);
                        italicMarker = new MarkdownScanner.Marker('_');
                     }
                  } else if(current == '-') {
                     if(redMarker.start == -1) {
                        if(MarkdownScanner.hasClosingMarker(text, '-', index + 1)) {
                           redMarker.start = position + 1;
                        }
                     } else {
                        redMarker.end = position;
                        markers.add(redMarker);
                        redMarker = new MarkdownScanner.Marker('-');
                     }
                  } else if(current == '+') {
                     if(colorMarker.start == -1) {
                        if(MarkdownScanner.hasClosingMarker(text, '+', index + 1)) {
                           colorMarker.start = position + 1;
                        }
                     } else {
                        colorMarker.end = position;
                        markers.add(colorMarker);
                        colorMarker = new MarkdownScanner.Marker('+');
                     }
                  }

                  characters.add(Character.valueOf(current));
                  ++position;
               }

               String plain = MarkdownScanner.joinChars(characters);
               SpannableStringBuilder builder = new SpannableStringBuilder(plain);
               for(int index = 0; index < markers.size(); ++index) {
                  MarkdownScanner.Marker marker = markers.get(index);
                  char symbol = marker.symbol;
                  if(symbol == '*') {
                     // StyleSpan(1) is Typeface.BOLD. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                     // so text typed at either edge of a range joins the span until the next scan.
                     builder.setSpan(new StyleSpan(1), marker.start, marker.end, 18);
                     // -7829368 is opaque grey (Color.GRAY); the spans just before start and at
                     // end colour the two marker characters themselves.
                     ForegroundColorSpan openSpan = new ForegroundColorSpan(-7829368);
                     int start = marker.start;
                     builder.setSpan(openSpan, start - 1, start, 18);
                     ForegroundColorSpan closeSpan = new ForegroundColorSpan(-7829368);
                     int end = marker.end;
                     builder.setSpan(closeSpan, end, end + 1, 18);
                  } else if(symbol == '~') {
                     builder.setSpan(new StrikethroughSpan(), marker.start, marker.end, 18);
                     ForegroundColorSpan openSpan = new ForegroundColorSpan(-7829368);
                     int start = marker.start;
                     builder.setSpan(openSpan, start - 1, start, 18);
                     ForegroundColorSpan closeSpan = new ForegroundColorSpan(-7829368);
                     int end = marker.end;
                     builder.setSpan(closeSpan, end, end + 1, 18);
                  } else if(symbol == '_') {
                     // StyleSpan(2) is Typeface.ITALIC.
                     builder.setSpan(new StyleSpan(2), marker.start, marker.end, 18);
                     ForegroundColorSpan openSpan = new ForegroundColorSpan(-7829368);
                     int start = marker.start;
                     builder.setSpan(openSpan, start - 1, start, 18);
                     ForegroundColorSpan closeSpan = new ForegroundColorSpan(-7829368);
                     int end = marker.end;
                     builder.setSpan(closeSpan, end, end + 1, 18);
                  } else if(symbol == '-') {
                     // -65536 is Color.RED.
                     builder.setSpan(new ForegroundColorSpan(-65536), marker.start, marker.end, 18);
                     ForegroundColorSpan openSpan = new ForegroundColorSpan(-7829368);
                     int start = marker.start;
                     builder.setSpan(openSpan, start - 1, start, 18);
                     ForegroundColorSpan closeSpan = new ForegroundColorSpan(-7829368);
                     int end = marker.end;
                     builder.setSpan(closeSpan, end, end + 1, 18);
                  } else if(symbol == '+') {
                     // The Resources come from the static field set in PoultryExpertApp.onCreate,
                     // so this needs the application to have been created; the null theme reads
                     // the color as declared.
                     Resources resources = PoultryExpertApp.appResources;
                     int color = ResourcesCompat.getColor(resources, R.color.chat_format_marker, null);
                     builder.setSpan(new ForegroundColorSpan(color), marker.start, marker.end, 18);
                     ForegroundColorSpan openSpan = new ForegroundColorSpan(-7829368);
                     int start = marker.start;
                     builder.setSpan(openSpan, start - 1, start, 18);
                     ForegroundColorSpan closeSpan = new ForegroundColorSpan(-7829368);
                     int end = marker.end;
                     builder.setSpan(closeSpan, end, end + 1, 18);
                  }
               }

               TextWatcher watcher = view.formattingWatcher;
               // Detaching first keeps setText from calling formattingWatcher again, which would
               // post another scan after every restyle; it also keeps setText's change calls from
               // reaching listeners.
               view.removeTextChangedListener(watcher);
               // The selection is read before setText, which moves the cursor. The new text has
               // the same length as the scanned text, so the old positions stay valid.
               int selectionEnd = view.getSelectionEnd();
               int selectionStart = view.getSelectionStart();
               view.setText(builder);
               view.setSelection(selectionStart, selectionEnd);
               Editable updated = view.getText();
               // listeners get afterTextChanged here, once per scan, with the new Editable; the
               // framework's own afterTextChanged call only posts the scan.
               if(view.listeners != null) {
                  for(int index = 0; index < view.listeners.size(); ++index) {
                     view.listeners.get(index).afterTextChanged(updated);
                  }
               }

               view.addTextChangedListener(watcher);
            }
         };
         // Each change posts its own runnable, so fast typing can queue several scans, each
         // working on the text as it is when it runs.
         WhatsAppEditText.this.postDelayed(formatter, 10L);
      }

      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
         WhatsAppEditText view = WhatsAppEditText.this;
         ArrayList listeners = view.listeners;
         if(listeners != null) {
            int index = 0;

            // The size is read again each round, so a watcher added during the loop is called in
            // the same pass.
            while(true) {
               ArrayList current = view.listeners;
               int size = current.size();
               if(index >= size) {
                  break;
               }

               TextWatcher watcher = (TextWatcher)view.listeners.get(index);
               watcher.beforeTextChanged(text, start, count, after);
               ++index;
            }
         }
      }

      @Override
      public final void onTextChanged(CharSequence text, int start, int before, int count) {
         WhatsAppEditText view = WhatsAppEditText.this;
         ArrayList listeners = view.listeners;
         if(listeners != null) {
            int index = 0;

            while(true) {
               ArrayList current = view.listeners;
               int size = current.size();
               if(index >= size) {
                  break;
               }

               TextWatcher watcher = (TextWatcher)view.listeners.get(index);
               watcher.onTextChanged(text, start, before, count);
               ++index;
            }
         }
      }
   };
   /**
    * Holds the watchers added by callers. It is created on the first add and stays null until
    * then, which the relays check.
    */
   public ArrayList<TextWatcher> listeners;

   public WhatsAppEditText(Context context) {
      super(context);
      TextWatcher watcher = this.formattingWatcher;
      // formattingWatcher is initialised before the constructor body runs, so this call reaches
      // TextView through the override below.
      this.addTextChangedListener(watcher);
   }

   public WhatsAppEditText(Context context, AttributeSet attrs) {
      super(context, attrs);
      TextWatcher watcher = this.formattingWatcher;
      this.addTextChangedListener(watcher);
   }

   @Override
   public final void addTextChangedListener(TextWatcher watcher) {
      TextWatcher own = this.formattingWatcher;
      // Watchers are compared by identity. Any other watcher, duplicates included, is appended and
      // is called once per entry.
      if(watcher != own) {
         ArrayList list = this.listeners;
         if(list == null) {
            list = new ArrayList();
            this.listeners = list;
         }

         list.add(watcher);
      } else {
         super.addTextChangedListener(watcher);
      }
   }

   @Override
   public final void removeTextChangedListener(TextWatcher watcher) {
      TextWatcher own = this.formattingWatcher;
      if(watcher != own) {
         ArrayList list = this.listeners;
         if(list != null) {
            // Only the first matching entry is removed; an unknown watcher or a null list leaves
            // the list unchanged.
            int position = list.indexOf(watcher);
            if(position >= 0) {
               this.listeners.remove(position);
            }
         }
      } else {
         super.removeTextChangedListener(watcher);
      }
   }
}
