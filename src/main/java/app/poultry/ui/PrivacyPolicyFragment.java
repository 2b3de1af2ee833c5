/*
 * Shows the privacy policy inside a WebView. onCreateView inflates the layout and confirms that a
 * scroll container, the toolbar, fifteen text views and the WebView all exist. It keeps the root,
 * the scroll view and the WebView in a PrivacyPolicyBinding and installs the toolbar as the action
 * bar. It then configures the WebView and loads the policy page from a fixed remote address.
 * Afterwards the WebView is shown and the scroll container hidden, so only the web page is
 * visible. onPause sends a back press to the activity whenever the fragment pauses.
 */
package app.poultry.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.evvitor.poultryexpert.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import bindings.PrivacyPolicyBinding;
import com.evvitor.poultryexpert.databinding.ToolbarBinder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import views.ViewFinder;

public final class PrivacyPolicyFragment extends Fragment {
    /**
     * Simple class name from Kotlin reflection, usable as a tag for fragment transactions or logs.
     */
    public static final String TAG = Reflection.getOrCreateKotlinClass(PrivacyPolicyFragment.class).getSimpleName();
    /**
     * Null until onCreateView finishes; each step after it is created reads the views through it.
     */
    public PrivacyPolicyBinding binding;

    /**
     * Each lookup sets id before it runs, so the exception at the end names the first view that
     * was missing. The host must be an AppCompatActivity; any other activity fails the cast, and a
     * null activity fails the non-null checks.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to container; the fragment manager adds the returned root
        // itself.
        View view1 = inflater.inflate(R.layout.optimal_feed_advisor_layout, container, false);
        // Id of the view being looked up, reported if it is missing
        int id = R.id.NET_contaner;
        // Kept in the binding only so it can be hidden once the WebView is shown.
        NestedScrollView scrollView = (NestedScrollView) ViewFinder.find(R.id.NET_contaner, view1);
        if (scrollView != null) {
            id = R.id.my_toolbar;
            View toolbar = ViewFinder.find(R.id.my_toolbar, view1);
            if (toolbar != null) {
                // The returned toolbar binding is discarded; the toolbar is fetched again by id
                // when it is installed as the action bar.
                ToolbarBinder.bind(toolbar);
                id = 2131362549;
                // From here the text views are checked for presence only and are not kept in the
                // binding. A layout missing any one of them throws instead of showing the page.
                if ((TextView) ViewFinder.find(2131362549, view1) != null) {
                    id = 2131362550;
                    if ((TextView) ViewFinder.find(2131362550, view1) != null) {
                        id = 2131362551;
                        if ((TextView) ViewFinder.find(2131362551, view1) != null) {
                            id = 2131362552;
                            if ((TextView) ViewFinder.find(2131362552, view1) != null) {
                                id = 2131362553;
                                if ((TextView) ViewFinder.find(2131362553, view1) != null) {
                                    id = 2131362554;
                                    if ((TextView) ViewFinder.find(2131362554, view1) != null) {
                                        id = 2131362555;
                                        if ((TextView) ViewFinder.find(2131362555, view1) != null) {
                                            id = 2131362556;
                                            if ((TextView) ViewFinder.find(2131362556, view1) != null) {
                                                id = 2131362557;
                                                if ((TextView) ViewFinder.find(2131362557, view1) != null) {
                                                    id = 2131362558;
                                                    if ((TextView) ViewFinder.find(2131362558, view1) != null) {
                                                        id = 2131362559;
                                                        if ((TextView) ViewFinder.find(2131362559, view1) != null) {
                                                            id = 2131362560;
                                                            if ((TextView) ViewFinder.find(2131362560, view1) != null) {
                                                                id = 2131362561;
                                                                if ((TextView) ViewFinder.find(2131362561, view1) != null) {
                                                                    id = 2131362562;
                                                                    if ((TextView) ViewFinder.find(2131362562, view1) != null) {
                                                                        id = 2131362563;
                                                                        if ((TextView) ViewFinder.find(2131362563, view1) != null) {
                                                                            id = 2131362643;
                                                                            WebView webView = (WebView) ViewFinder.find(2131362643, view1);
                                                                            if (webView != null) {
                                                                                // The root cast requires the layout's top element to
                                                                                // be a ConstraintLayout.
                                                                                this.binding = new PrivacyPolicyBinding((ConstraintLayout) view1, scrollView, webView);
                                                                                AppCompatActivity activity = (AppCompatActivity) getActivity();
                                                                                Intrinsics.checkNotNull(activity);
                                                                                PrivacyPolicyBinding privacyPolicyBinding = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding);
                                                                                // Installed before getSupportActionBar is read, so
                                                                                // the action bar configured in the next steps is
                                                                                // this toolbar.
                                                                                activity.setSupportActionBar((Toolbar) ((ConstraintLayout) privacyPolicyBinding.root).findViewById(R.id.my_toolbar));
                                                                                AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
                                                                                Intrinsics.checkNotNull(appCompatActivity);
                                                                                ActionBar TargetComponent = appCompatActivity.getSupportActionBar();
                                                                                Intrinsics.checkNotNull(TargetComponent);
                                                                                TargetComponent.setDisplayHomeAsUpEnabled(true);
                                                                                AppCompatActivity appCompatActivity2 = (AppCompatActivity) getActivity();
                                                                                Intrinsics.checkNotNull(appCompatActivity2);
                                                                                ActionBar TargetComponent2 = appCompatActivity2.getSupportActionBar();
                                                                                Intrinsics.checkNotNull(TargetComponent2);
                                                                                // The title comes from string resources, so it
                                                                                // follows the device language.
                                                                                TargetComponent2.setTitle(getResources().getString(R.string.services_privacy_policy_title));
                                                                                PrivacyPolicyBinding privacyPolicyBinding2 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding2);
                                                                                // A default WebChromeClient, with no callbacks
                                                                                // overridden.
                                                                                WebChromeClient webChromeClient = new WebChromeClient();
                                                                                ((WebView) privacyPolicyBinding2.webView).setWebChromeClient(webChromeClient);
                                                                                PrivacyPolicyBinding privacyPolicyBinding3 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding3);
                                                                                ((WebView) privacyPolicyBinding3.webView).getSettings().setAllowFileAccess(true);
                                                                                PrivacyPolicyBinding privacyPolicyBinding4 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding4);
                                                                                ((WebView) privacyPolicyBinding4.webView).getSettings().setJavaScriptEnabled(false);
                                                                                PrivacyPolicyBinding privacyPolicyBinding5 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding5);
                                                                                ((WebView) privacyPolicyBinding5.webView).getSettings().setAllowContentAccess(true);
                                                                                PrivacyPolicyBinding privacyPolicyBinding6 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding6);
                                                                                ((WebView) privacyPolicyBinding6.webView).getSettings().setBuiltInZoomControls(true);
                                                                                PrivacyPolicyBinding privacyPolicyBinding7 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding7);
                                                                                ((WebView) privacyPolicyBinding7.webView).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                                                                                PrivacyPolicyBinding privacyPolicyBinding8 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding8);
                                                                                ((WebView) privacyPolicyBinding8.webView).getSettings().setLoadWithOverviewMode(true);
                                                                                PrivacyPolicyBinding privacyPolicyBinding9 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding9);
                                                                                ((WebView) privacyPolicyBinding9.webView).getSettings().setUseWideViewPort(true);
                                                                                // Lets some insecure subresources load inside a
                                                                                // secure page.
                                                                                PrivacyPolicyBinding privacyPolicyBinding10 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding10);
                                                                                ((WebView) privacyPolicyBinding10.webView).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                                                                                PrivacyPolicyBinding privacyPolicyBinding11 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding11);
                                                                                ((WebView) privacyPolicyBinding11.webView).getSettings().setAllowUniversalAccessFromFileURLs(false);
                                                                                PrivacyPolicyBinding privacyPolicyBinding12 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding12);
                                                                                ((WebView) privacyPolicyBinding12.webView).getSettings().setAllowFileAccessFromFileURLs(false);
                                                                                // Any exception from loadUrl is swallowed. Network
                                                                                // and HTTP errors are reported through the WebView
                                                                                // rather than thrown here.
                                                                                try {
                                                                                    PrivacyPolicyBinding privacyPolicyBinding13 = this.binding;
                                                                                    Intrinsics.checkNotNull(privacyPolicyBinding13);
                                                                                    ((WebView) privacyPolicyBinding13.webView).loadUrl("https://vendor.example/PrivacyPolicy.html");
                                                                                } catch (Exception e) {
                                                                                }
                                                                                PrivacyPolicyBinding privacyPolicyBinding14 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding14);
                                                                                ((WebView) privacyPolicyBinding14.webView).setVisibility(View.VISIBLE);
                                                                                PrivacyPolicyBinding privacyPolicyBinding15 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding15);
                                                                                // GONE removes the scroll container from layout
                                                                                // entirely, not just from view.
                                                                                privacyPolicyBinding15.scrollView.setVisibility(View.GONE);
                                                                                PrivacyPolicyBinding privacyPolicyBinding16 = this.binding;
                                                                                Intrinsics.checkNotNull(privacyPolicyBinding16);
                                                                                // Returns the same root that was inflated, now wired
                                                                                // to the toolbar and WebView.
                                                                                return (ConstraintLayout) privacyPolicyBinding16.root;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the tracked id into its
        // resource name for the message.
        String resourceName = view1.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Runs on every pause, such as when another activity covers this one or the app goes to the
     * background, and each time it sends a back press to the host activity.
     */
    @Override
    public final void onPause() {
        super.onPause();
        requireActivity().onBackPressed();
    }
}
