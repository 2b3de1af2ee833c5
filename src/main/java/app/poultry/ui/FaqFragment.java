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

import app.adapters.PlanAdapter;
import bindings.ToolbarBinding;
import com.evvitor.poultryexpert.R;
import com.evvitor.poultryexpert.models.FaqModel;
import layouts.FragmentFaqBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class FaqFragment extends Fragment {

    public static final String TAG =
            S5.s_2.a(FaqFragment.class).b();

    public PlanAdapter adapter;

    public FragmentFaqBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        S5.j_2.f(inflater, "inflater");

        // Each required view is looked up in turn, and i records which ID is being looked for, so
        // a missing view reports its own resource name in the exception at the end.
        View rootView = inflater.inflate(R.layout.fragment_faq, container, false);
        int i = R.id.cardview;
        CardView cardview = (CardView) G5.j_2.c(i, rootView);
        if (cardview != null) {
            i = R.id.rvFaq;
            RecyclerView recyclerView = (RecyclerView) G5.j_2.c(i, rootView);
            if (recyclerView != null) {
                i = R.id.toolbarLan;
                View toolbarLan = G5.j_2.c(i, rootView);
                if (toolbarLan != null) {
                    // The toolbar binding is only checked here; the Toolbar itself is looked up
                    // again below by ID to install it as the action bar.
                    ToolbarBinding.bind(toolbarLan);

                    binding = new FragmentFaqBinding((ConstraintLayout) rootView, recyclerView);

                    // g() must return the hosting activity here; the check throws if the fragment
                    // is detached.
                    e.d_2 activity = ((e.d_2) g());
                    S5.j_2.c(activity);
                    activity.U(
                            (Toolbar) ((ConstraintLayout) binding.a).findViewById(R.id.toolbarLan));
                    e.d_2 activity1 = ((e.d_2) g());
                    S5.j_2.c(activity1);
                    e.a_2 actionBar = activity1.S();
                    S5.j_2.c(actionBar);
                    // The action bar is fetched again for each call, and each fetch is checked for
                    // null before use.
                    actionBar.n(true);
                    e.d_2 activity2 = ((e.d_2) g());
                    S5.j_2.c(activity2);
                    e.a_2 actionBar1 = activity2.S();
                    S5.j_2.c(actionBar1);
                    actionBar1.q(o().getString(R.string.faq));

                    LinearLayoutManager linearLayoutManager =
                            new LinearLayoutManager(g());
                    linearLayoutManager.b1(RecyclerView.VERTICAL);

                    ((RecyclerView) binding.b).setLayoutManager(
                            linearLayoutManager);

                    Context context = U();

                    // Six FAQ entries with sequence numbers 0 to 5, all starting with the flag
                    // false and the same 8 and null trailing arguments.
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

                    // The list is already in sequence order, so this sort only matters if entries
                    // are added or reordered later.
                    Collections.sort(list, new SequenceComparator());

                    // The adapter is only created while the fragment is attached to an activity
                    FragmentActivity fragmentActivity = g();
                    if (fragmentActivity != null) {
                        adapter = new PlanAdapter();
                        adapter.activity = fragmentActivity;
                        adapter.items = list;
                        adapter.displayedItems = new ArrayList<>();
                        // The empty list assigned just above is replaced, so displayedItems and
                        // items are the same list object.
                        adapter.displayedItems = list;
                    } else {
                        adapter = null;
                    }

                    ((RecyclerView) binding.b).setAdapter(adapter);

                    return (ConstraintLayout) binding.a;
                }
            }
        }
        // Only reached when one of the three required views is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources()
                .getResourceName(i)));
    }

    public final class SequenceComparator
            implements Comparator {

        @Override
        public final int compare(Object obj, Object obj2) {
            FaqModel faqModel = (FaqModel) obj;
            FaqModel faqModel1 = (FaqModel) obj2;
            S5.j_2.f(faqModel, "a");
            S5.j_2.f(faqModel1, "b");

            // Subtraction gives ascending order by sequence number; it would overflow only for
            // values near the int limits, which the numbers 0 to 5 above are not.
            return faqModel.getSequenceNo() - faqModel1.getSequenceNo();
        }
    }

}
