/*
 * Shows a vertical timeline of AutoPayTimelineModel entries, each row holding a TimelineView
 * marker, a title, a description and a price. getItemViewType classes each position as first,
 * middle, last or only, and onCreateViewHolder passes that type to the TimelineView so its line
 * segments fit the row's place. onBindViewHolder tints the marker by status and resets offer views
 * left from an earlier bind. On the first row alone it may show a discount percentage, a spinning
 * and pulsing view, and a bold offer price beside a struck-through base price. The animators it
 * starts are stored on the holder so the next bind of that holder can cancel them.
 */
package app.adapters;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.vipulasri.timelineview.TimelineView;
import com.evvitor.poultryexpert.models.AutoPayTimelineModel;
import com.evvitor.poultryexpert.models.AutoPayTimelineStatus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class TimelineAdapter extends RecyclerView.Adapter {
    /**
     * Raw list; onBindViewHolder casts each element to AutoPayTimelineModel, so an element of any
     * other type fails at bind time.
     */
    public final ArrayList items;

    public TimelineAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /** 3 for a single item, 1 for the first, 2 for the last, 0 otherwise. */
    @Override
    public int getItemViewType(int i) {
        // Example with four items: positions 0, 1, 2 and 3 get types 1, 0, 0 and 2.
        int size = this.items.size();
        int type = 1;
        if (size == 1) {
            type = 3;
        } else if (i != 0) {
            type = i == size - 1 ? 2 : 0;
        }
        return type;
    }

    /**
     * Created from the first parent's context on first use and reused for every later row.
     */
    public LayoutInflater mLayoutInflater;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (this.mLayoutInflater == null) {
            LayoutInflater from = LayoutInflater.from(parent.getContext());
            this.mLayoutInflater = from;
        }
        LayoutInflater inflater = this.mLayoutInflater;
        // All four view types inflate this same layout; only the initLine call below differs
        // between them.
        View view = inflater.inflate(2131558439, parent, false);
        TimelineViewHolder holder = new TimelineViewHolder(view);
        holder.titleView = view.findViewById(2131362594);
        holder.descView = view.findViewById(2131362518);
        holder.priceView = view.findViewById(2131362564);
        holder.discountView = view.findViewById(2131362543);
        holder.spinnerView = view.findViewById(2131362629);
        TimelineView timelineView = view.findViewById(2131362457);
        holder.timelineView = timelineView;
        // Each view type from getItemViewType selects which line halves are drawn: 1 (first row)
        // only the end line, 2 (last row) only the start line, 3 (single row) none, else both.
        timelineView.initLine(viewType);
        return holder;
    }

    /**
     * Loads the drawable with the row's theme and mutates it so the colour filter changes only
     * this copy, not state shared with other users of the resource. SRC_IN then paints the
     * drawable's shape in one colour before it becomes the marker.
     */
    public static void applyTimelineMarker(TimelineViewHolder holder, int drawableRes) {
        TimelineView timelineView = holder.timelineView;
        View itemView = holder.itemView;
        Context context = itemView.getContext();
        int color = ContextCompat.getColor(itemView.getContext(), 2131099726);
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        Drawable drawable2 = ResourcesCompat.getDrawable(resources, drawableRes, theme).mutate();
        drawable2.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        timelineView.setMarker(drawable2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TimelineViewHolder timelineViewHolder = (TimelineViewHolder) holder;
        AutoPayTimelineModel autoPayTimelineModel = (AutoPayTimelineModel) this.items.get(i);
        // INACTIVE and ACTIVE each have their own marker drawable; any other status, null
        // included, gets the third.
        if (autoPayTimelineModel.getStatus() == AutoPayTimelineStatus.INACTIVE) {
            applyTimelineMarker(timelineViewHolder, 2131230927);
        } else if (autoPayTimelineModel.getStatus() == AutoPayTimelineStatus.ACTIVE) {
            applyTimelineMarker(timelineViewHolder, 2131230926);
        } else {
            applyTimelineMarker(timelineViewHolder, 2131230925);
        }
        String title = autoPayTimelineModel.getTitle();
        timelineViewHolder.titleView.setText(title);
        String desc = autoPayTimelineModel.getDesc();
        timelineViewHolder.descView.setText(desc);
        TextView textView3 = timelineViewHolder.discountView;
        // The discount and spinner views are hidden and their animators stopped on every bind,
        // because a recycled holder may still show them from an earlier item.
        textView3.setVisibility(View.GONE);
        if (timelineViewHolder.rotateAnimator != null) {
            timelineViewHolder.rotateAnimator.cancel();
            timelineViewHolder.scaleAnimator.cancel();
        }
        View view = timelineViewHolder.spinnerView;
        view.setVisibility(View.GONE);
        TextView textView6 = timelineViewHolder.priceView;
        // Only position 0 can show an offer; every other row, and a first row that fails the test,
        // falls through to the plain base price.
        if (i == 0) {
            String isOfferAvailed = autoPayTimelineModel.isOfferAvailed();
            // The offer applies only when isOfferAvailed is N in either case and the offer price
            // is below the base price; a null or empty flag skips it.
            if (isOfferAvailed != null && isOfferAvailed.length() != 0 && isOfferAvailed.equalsIgnoreCase("N") && autoPayTimelineModel.getOfferPrice() < autoPayTimelineModel.getBasePrice()) {
                textView3.setVisibility(View.VISIBLE);
                view.setVisibility(View.VISIBLE);
                double basePrice = autoPayTimelineModel.getBasePrice();
                double offerPrice = autoPayTimelineModel.getOfferPrice();
                // Percent saved, rounded to two places and then truncated by the int cast: base
                // 300 and offer 200 give 33.333, formatted as 33.33 and shown as 33%. Locale.ROOT
                // keeps the dot decimal separator that parseDouble needs. A base price of zero or
                // less shows 0%.
                textView3.setText((int) (!(basePrice <= 0.0)
                        ? Double.parseDouble(String.format(Locale.ROOT, "%.2f",
                        Arrays.copyOf(new Object[]{Double.valueOf((basePrice - offerPrice) / basePrice * 100)}, 1))) : 0.0) + "%");

                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                // Concatenating a double prints at least one decimal, so offer 150 and base 200
                // read as ₹150.0 ₹200.0.
                String offerText = "\u20b9" + autoPayTimelineModel.getOfferPrice() + " ";
                int length = spannableStringBuilder.length();
                spannableStringBuilder.append(offerText);
                // The offer price is bold, then the base price is struck through. Both spans are
                // exclusive, so text appended later takes neither span.
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), length, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                String baseText = "\u20b9" + autoPayTimelineModel.getBasePrice();
                int length2 = spannableStringBuilder.length();
                spannableStringBuilder.append(baseText);
                spannableStringBuilder.setSpan(new StrikethroughSpan(), length2, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(view, "rotation", 0.0f, 360.0f);
                rotateAnimator.setDuration(6000L);
                // Repeats forever, restarting each 6-second turn from 0 degrees.
                rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                // Scales 1 to 1.5 and back each second, reversing direction on each repeat. The
                // values go to ScaleUpdateListener for this holder.
                ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1.0f, 1.5f, 1.0f);
                scaleAnimator.setDuration(1000L);
                scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);
                scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
                scaleAnimator.addUpdateListener(new ScaleUpdateListener(timelineViewHolder));
                rotateAnimator.start();
                scaleAnimator.start();
                // Stored so the reset at the start of this holder's next bind can cancel both.
                timelineViewHolder.rotateAnimator = rotateAnimator;
                timelineViewHolder.scaleAnimator = scaleAnimator;
                textView6.setText(spannableStringBuilder);
                // Returning here stops the plain base price below from replacing the styled text.
                return;
            }
        }
        textView6.setText("\u20b9" + autoPayTimelineModel.getBasePrice());
    }

    /**
     * onCreateViewHolder fills the view fields after construction. In this adapter the two
     * animators stay null until an offer row is bound and are then assigned together, so the bind
     * checks only rotateAnimator before cancelling both.
     */
    public final class TimelineViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public TextView priceView;
        public TextView discountView;
        public View spinnerView;
        public TimelineView timelineView;
        public ObjectAnimator rotateAnimator;
        public ValueAnimator scaleAnimator;

        public TimelineViewHolder(View itemView) {
            super(itemView);

        }

    }

}
