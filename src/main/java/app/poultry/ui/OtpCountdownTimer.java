/*
 * Drives the resend prompt on the OTP screen over a one-minute countdown. Each tick rewrites the
 * fragment's resend text with the seconds left. onFinish replaces it with a prompt in which the
 * resend-link text is coloured and clickable, and a click calls the fragment's resendOtp. Both
 * callbacks read fragment.binding and throw if it is null, so the timer must be cancelled before
 * the binding is cleared.
 */
package app.poultry.ui;

import com.evvitor.poultryexpert.R;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import app.databinding.OtpInputBinding;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCountdownTimer extends CountDownTimer {
    public final OtpFragment fragment;

    public OtpCountdownTimer(OtpFragment fragment) {
        // A 60000 ms total with a 1000 ms interval gives roughly one tick per second for a minute
        // before onFinish.
        super(60000L, 1000L);
        this.fragment = fragment;
    }

    @Override
    public final void onFinish() {
        OtpFragment fragment = this.fragment;
        OtpInputBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        // This plain-text value is only temporary; the styled builder set below replaces it.
        viewBinding.resendText.setText(fragment.getString(R.string.msg_resend_otp_prompt));
        String string = fragment.getString(R.string.msg_resend_otp_prompt);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        SpannableStringBuilder builder = new SpannableStringBuilder(string);
        ClickableSpan fragmentClickableSpan = new ClickableSpan() {
            @Override
            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                fragment.resendOtp();
            }
        };
        String string2 = fragment.getString(R.string.link_resend_otp);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The link starts at its first occurrence inside the prompt. If the prompt does not
        // contain the link text, indexOf returns -1 and setSpan throws IndexOutOfBoundsException.
        int indexOf = string.indexOf(string2);
        String string3 = fragment.getString(R.string.link_resend_otp);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        int indexOf2 = string.indexOf(string3);
        // Text typed at either edge does not extend the span.
        builder.setSpan(fragmentClickableSpan, indexOf, fragment.getString(R.string.link_resend_otp).length() + indexOf2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int color = androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.otp_resend_link);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        String string4 = fragment.getString(R.string.link_resend_otp);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        int indexOf3 = string.indexOf(string4);
        String string5 = fragment.getString(R.string.link_resend_otp);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        int indexOf4 = string.indexOf(string5);
        // The colour span covers exactly the same range as the clickable span, so only the
        // tappable words change colour.
        builder.setSpan(foregroundColorSpan, indexOf3, fragment.getString(R.string.link_resend_otp).length() + indexOf4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        OtpInputBinding viewBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        viewBinding2.resendText.setText(builder);
        OtpInputBinding viewBinding3 = fragment.binding;
        Intrinsics.checkNotNull(viewBinding3);
        // Without LinkMovementMethod, the TextView would not pass touches to the ClickableSpan and
        // the link would not respond.
        viewBinding3.resendText.setMovementMethod(LinkMovementMethod.getInstance());
        OtpInputBinding viewBinding4 = fragment.binding;
        Intrinsics.checkNotNull(viewBinding4);
        viewBinding4.resendText.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        OtpFragment fragment = this.fragment;
        OtpInputBinding viewBinding = fragment.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Seconds are truncated by integer division. For example, 42,300 ms left shows "42", and
        // the last ticks can show 0 before onFinish.
        viewBinding.resendText.setText(fragment.getString(R.string.msg_resend_otp_countdown, String.valueOf(millisUntilFinished / 1000)));
        OtpInputBinding viewBinding2 = fragment.binding;
        Intrinsics.checkNotNull(viewBinding2);
        viewBinding2.resendText.setVisibility(View.VISIBLE);
    }
}
