/*
 * Plain, non-Parcelable holder for a plan name, a rate, four description lines and an isselected
 * flag. The no-argument constructor calls the mask constructor with every default bit set, and
 * that in turn calls the full constructor. The full constructor and the setters for discription3
 * and discription4 reject null through Intrinsics.checkNotNullParameter. The other string fields
 * accept null.
 */
package com.evvitor.poultryexpert.models.responseModels;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionPlansResponseModel {
    private String discription1;

    private String discription2;

    private String discription3;

    private String discription4;

    private boolean isselected;

    private String rate;

    private String subscriptionPlan;

    public SubscriptionPlansResponseModel() {
        // Mask 127 is 1+2+4+8+16+32+64, so all seven bits are set and every argument is replaced.
        // The first four strings become null, discription3 and discription4 become "", and
        // isselected becomes false.
        this(null, null, null, null, null, null, false, 127, null);
    }

    public final String getDiscription1() {
        return this.discription1;
    }

    public final String getDiscription2() {
        return this.discription2;
    }

    public final String getDiscription3() {
        return this.discription3;
    }

    public final String getDiscription4() {
        return this.discription4;
    }

    public final boolean getIsselected() {
        return this.isselected;
    }

    public final String getRate() {
        return this.rate;
    }

    public final String getSubscriptionPlan() {
        return this.subscriptionPlan;
    }

    public final void setDiscription1(String discription1) {
        this.discription1 = discription1;
    }

    public final void setDiscription2(String discription2) {
        this.discription2 = discription2;
    }

    public final void setDiscription3(String discription3) {
        // Throws on null. Together with the full constructor's checks, this means discription3
        // never holds null.
        Intrinsics.checkNotNullParameter(discription3, "<set-?>");
        this.discription3 = discription3;
    }

    public final void setDiscription4(String discription4) {
        // Same null check as setDiscription3, so discription4 also stays non-null.
        Intrinsics.checkNotNullParameter(discription4, "<set-?>");
        this.discription4 = discription4;
    }

    public final void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public final void setRate(String rate) {
        this.rate = rate;
    }

    public final void setSubscriptionPlan(String subscriptionPlan) {
        this.subscriptionPlan = subscriptionPlan;
    }

    public SubscriptionPlansResponseModel(String subscriptionPlan, String rate, String discription1, String discription2, String discription3, String discription4, boolean isselected) {
        Intrinsics.checkNotNullParameter(discription3, "discription3");
        Intrinsics.checkNotNullParameter(discription4, "discription4");
        this.subscriptionPlan = subscriptionPlan;
        this.rate = rate;
        this.discription1 = discription1;
        this.discription2 = discription2;
        this.discription3 = discription3;
        this.discription4 = discription4;
        this.isselected = isselected;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public SubscriptionPlansResponseModel(String subscriptionPlan, String rate, String discription1, String discription2, String discription3, String discription4, boolean isselected, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit values: 1 subscriptionPlan, 2 rate, 4 discription1, 8 discription2, 16 discription3,
        // 32 discription4, 64 isselected. For example, mask 48 (16+32) keeps the first four
        // strings and isselected as passed, but sets both later descriptions to "". The
        // discription2 test is written with == 0 and swapped branches, which has the same effect
        // as the other tests.
        this((defaultsMask & 1) != 0 ? null : subscriptionPlan, (defaultsMask & 2) != 0 ? null : rate, (defaultsMask & 4) != 0 ? null : discription1, (defaultsMask & 8) == 0 ? discription2 : null, (defaultsMask & 16) != 0 ? "" : discription3, (defaultsMask & 32) != 0 ? "" : discription4, (defaultsMask & 64) != 0 ? false : isselected);
    }
}
