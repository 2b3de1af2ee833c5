/*
 * Builds the FAQ screen. It inflates the layout and checks that the card, list and toolbar views
 * exist. It installs the toolbar as the activity's action bar with an up button and the FAQ title.
 * It then fills a vertical RecyclerView with six question/answer pairs read from string resources,
 * sorted by sequence number. If any required view is missing, onCreateView throws a
 * NullPointerException naming that view's resource.
 */
package app.poultry.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FaqAdapter;
import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.FaqModel;
import app.bindings.RecyclerLayoutBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class FaqFragment extends Fragment {

    /**
     * Simple class name obtained through Kotlin reflection.
     */
    public static final String TAG =
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FaqFragment.class).getSimpleName();

    /**
     * Stays null if the view is created while the fragment has no activity.
     */
    public FaqAdapter adapter;

    /**
     * Set in onCreateView. Field a is the root ConstraintLayout and b is the RecyclerView, as the
     * casts below show.
     */
    public RecyclerLayoutBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");

        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        // i always holds the id currently being checked, so the exception at the end names the
        // first view that was not found.
        int i = R.id.cardview;
        CardView cardview = (CardView) views.ViewFinder.findChildViewById(i, rootView);
        if (cardview != null) {
            i = R.id.rvFaq;
            RecyclerView recyclerView = (RecyclerView) views.ViewFinder.findChildViewById(i, rootView);
            if (recyclerView != null) {
                i = R.id.toolbarLan;
                View toolbarLan = views.ViewFinder.findChildViewById(i, rootView);
                if (toolbarLan != null) {
                    // The returned binding is not kept. The toolbar is looked up again by id
                    // below.
                    ToolbarBinder.bind(toolbarLan);

                    binding = new RecyclerLayoutBinding((ConstraintLayout) rootView, recyclerView);

                    // getActivity() must return the hosting activity here; the check throws if the fragment
                    // is detached.
                    androidx.appcompat.app.AppCompatActivity activity = ((androidx.appcompat.app.AppCompatActivity) getActivity());
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
                    // setSupportActionBar must come first. Without it getSupportActionBar may
                    // return null, and the checkNotNull calls below would throw.
                    activity.setSupportActionBar(
                            (Toolbar) ((ConstraintLayout) binding.a).findViewById(R.id.toolbarLan));
                    androidx.appcompat.app.AppCompatActivity activity1 = ((androidx.appcompat.app.AppCompatActivity) getActivity());
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity1);
                    androidx.appcompat.app.ActionBar actionBar = activity1.getSupportActionBar();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(actionBar);
                    actionBar.setDisplayHomeAsUpEnabled(true);
                    androidx.appcompat.app.AppCompatActivity activity2 = ((androidx.appcompat.app.AppCompatActivity) getActivity());
                    kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
                    androidx.appcompat.app.ActionBar actionBar1 = activity2.getSupportActionBar();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(actionBar1);
                    actionBar1.setTitle(getResources().getString(R.string.faq));

                    // Created with getActivity(), which may be null here. The null case is only
                    // checked later, for the adapter.
                    LinearLayoutManager linearLayoutManager =
                            new LinearLayoutManager(getActivity());
                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

                    ((RecyclerView) binding.b).setLayoutManager(
                            linearLayoutManager);

                    Context context = requireContext();

                    // The six entries pair que_N with ans_N. Display order comes from the sort
                    // below, not from insertion order.
                    ArrayList<FaqModel> list = new ArrayList<>();

                    list.add(new FaqModel(context.getString(R.string.que_1),
                            context.getString(R.string.ans_1), 0, false, 8, null));

                    list.add(new FaqModel(context.getString(R.string.que_2),
                            context.getString(R.string.ans_2), 1, false, 8, null));

                    list.add(new FaqModel(context.getString(R.string.que_3),
                            context.getString(R.string.ans_3), 2, false, 8, null));

                    list.add(new FaqModel(context.getString(R.string.que_4),
                            context.getString(R.string.ans_4), 3, false, 8, null));

                    list.add(new FaqModel(context.getString(R.string.que_5),
                            context.getString(R.string.ans_5), 4, false, 8, null));

                    list.add(new FaqModel(context.getString(R.string.que_6),
                            context.getString(R.string.ans_6), 5, false, 8, null));

                    // Collections.sort is stable, so entries with equal sequence numbers keep
                    // their insertion order.
                    Collections.sort(list, new SequenceComparator());

                    // The adapter is only created while the fragment is attached to an activity
                    FragmentActivity fragmentActivity = getActivity();
                    if (fragmentActivity != null) {
                        adapter = new FaqAdapter();
                        adapter.activity = fragmentActivity;
                        adapter.items = list;
                        adapter.displayedItems = new ArrayList<>();
                        // The line above is overwritten here. items and displayedItems end up as
                        // the same list object, so a change to one shows in the other.
                        adapter.displayedItems = list;
                    } else {
                        // With a null adapter, setAdapter below leaves the list empty.
                        adapter = null;
                    }

                    ((RecyclerView) binding.b).setAdapter(adapter);

                    return (ConstraintLayout) binding.a;
                }
            }
        }
        // Reached only when a required view is missing. getResourceName turns the last checked id
        // in i into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)));
    }

    /**
     * Orders FAQ entries by ascending getSequenceNo. It takes raw Objects and casts them, so
     * non-FaqModel items throw ClassCastException.
     */
    public final class SequenceComparator
            implements Comparator {

        @Override
        public final int compare(Object obj, Object obj2) {
            FaqModel faqModel = (FaqModel) obj;
            FaqModel faqModel1 = (FaqModel) obj2;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqModel, "a");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqModel1, "b");

            // Example: sequence numbers 2 and 5 give 2 - 5 = -3, so the entry with 2 sorts first.
            // Equal numbers give 0.
            return faqModel.getSequenceNo() - faqModel1.getSequenceNo();
        }
    }

}
