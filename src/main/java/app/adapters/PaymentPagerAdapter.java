/*
 * Feeds a ViewPager2 in the payment gateway activity from a fixed list of ready-made fragments,
 * one page per list entry.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evvitor.poultryexpert.activities.PaymentGatewayActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class PaymentPagerAdapter extends FragmentStateAdapter {
    public final ArrayList<Fragment> fragments;

    public PaymentPagerAdapter(PaymentGatewayActivity paymentGatewayActivity, ArrayList<Fragment> arrayList) {
        super(paymentGatewayActivity);
        this.fragments = arrayList;
    }

    @Override
    public final Fragment createFragment(int n) {
        return this.fragments.get(n);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    /**
     * Each id is the fragment's hash code widened to long, so the pager can match a page to its
     * fragment; containsItem below must use the same rule.
     */
    @Override
    public final long getItemId(int n) {
        return this.fragments.get(n).hashCode();
    }

    /**
     * Does a linear scan for any listed fragment whose hash code equals the id and returns false
     * for an empty list, which tells the pager that the page is no longer present.
     */
    @Override
    public final boolean containsItem(long n) {
        Iterator<Fragment> iterator = this.fragments.iterator();
        Fragment found = null;
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            if (fragment.hashCode() == n) {
                found = fragment;
                break;
            }
        }
        return found != null;
    }
}
