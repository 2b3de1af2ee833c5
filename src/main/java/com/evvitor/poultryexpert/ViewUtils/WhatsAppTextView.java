/*
 * Shows chat markup in a TextView by passing every text change through MarkdownFormatter.format.
 * As in the editing view, only formattingWatcher is registered with TextView; other watchers are
 * kept in listeners and called by it. Here the restyle happens at once inside afterTextChanged
 * rather than being posted, so listeners receive the formatted text in the same call.
 */
package com.evvitor.poultryexpert.ViewUtils;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.TextView;

import markdown.MarkdownFormatter;

import java.util.ArrayList;

public class WhatsAppTextView extends TextView {
   public final TextWatcher formattingWatcher = new TextWatcher() {
      @Override
      public final void afterTextChanged(Editable editable) {
         // The Editable handed in by TextView is formatted, and the result replaces the whole text
         // below.
         SpannableStringBuilder formatted = MarkdownFormatter.format(editable);
         WhatsAppTextView view = WhatsAppTextView.this;
         TextWatcher watcher = view.formattingWatcher;
         // Without detaching, setText would call this watcher again, and it would format its own
         // output over and over.
         view.removeTextChangedListener(watcher);
         // The EDITABLE buffer type makes getText return an Editable, so the cast on the next line
         // holds.
         BufferType bufferType = BufferType.EDITABLE;
         view.setText(formatted, bufferType);
         Editable text = (Editable)view.getText();
         ArrayList listeners = view.listeners;
         if(listeners != null) {
            for(int index = 0; index < view.listeners.size(); ++index) {
               TextWatcher listener = (TextWatcher)view.listeners.get(index);
               // Listeners get the newly set text, not the editable that was first passed to this
               // method.
               listener.afterTextChanged(text);
            }
         }

         TextWatcher ownWatcher = view.formattingWatcher;
         view.addTextChangedListener(ownWatcher);
      }

      @Override
      public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
         WhatsAppTextView view = WhatsAppTextView.this;
         ArrayList listeners = view.listeners;
         if(listeners != null) {
            int index = 0;

            // The size is read again each round, so watchers added during the relay are also
            // called.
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
         WhatsAppTextView view = WhatsAppTextView.this;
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
    * Holds caller watchers; it is null until the first addTextChangedListener call with a watcher
    * other than formattingWatcher.
    */
   public ArrayList<TextWatcher> listeners;

   public WhatsAppTextView(Context context) {
      super(context);
      TextWatcher watcher = this.formattingWatcher;
      this.addTextChangedListener(watcher);
   }

   public WhatsAppTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      TextWatcher watcher = this.formattingWatcher;
      this.addTextChangedListener(watcher);
   }

   @Override
   public final void addTextChangedListener(TextWatcher watcher) {
      TextWatcher own = this.formattingWatcher;
      // Other watchers never reach TextView itself; a watcher added twice is kept twice and called
      // twice.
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
            // Only the first match is removed; unknown watchers are ignored.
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
