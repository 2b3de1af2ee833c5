/*
 * Turns a successful rate-list response into category-grouped data for the dashboard fragment and,
 * the first time, a four-step spotlight tour of that screen. A successful body stops the
 * swipe-refresh indicator, then either groups lstRates by category and passes the map to
 * fragment.setData, or shows the no-data text when the flag or the list fails. The shimmer
 * placeholder is then hidden in each of those cases. The tour runs only while the preference keyed
 * by the StringCipher encryption of "showcase" is false, and that preference is set to true right
 * after the tour starts, so it is built once.
 */
package app.api.callbacks

import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.poultry.ui.SpotlightNextClickListener
import app.poultry.ui.MultiActionClickListener
import app.poultry.ui.RateDashboardFragment
import app.poultry.ui.SpotlightClickListener
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DialogHelper
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.models.responseModels.RateListResponseModel
import com.evvitor.poultryexpert.models.responseModels.RatesData
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.effet.RippleEffect
import com.takusemba.spotlight.shape.Circle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import messenger.StringCipher
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tour.TourTargetListener

/**
 * Handles the rate-list response for the dashboard fragment reached through listener.fragment. A
 * 401 clears the logged-in flag and offers logout, while other HTTP errors and transport failures
 * go to listener.onFinish().
 */
class RateListCallback(private val activity: FragmentActivity, private  val listener: OnCompleteTask): Callback<RateListResponseModel> {
     override fun onResponse(call: Call<RateListResponseModel>, response: Response<RateListResponseModel>) {

         if (response.isSuccessful && response.body() != null) {
             val responseModel = response.body()!!
             // The refresh indicator is stopped for every successful body before the flag is
             // checked, but not on 401, other HTTP errors or transport failures.
             listener.fragment.binding!!.swipeRefresh.isRefreshing = false
             // Same case-sensitive check as the other callbacks: only exactly "N" takes the data
             // path.
             if (!responseModel.errFlag.isNullOrEmpty() && responseModel.errFlag.equals("N", ignoreCase = false)) {
                 if (!responseModel.lstRates.isNullOrEmpty()) {
                     try {
                         val data: ArrayList<RatesData>? = responseModel.lstRates
                         // launchWhenCreated runs the block once the fragment is at least CREATED,
                         // and because it belongs to lifecycleScope it is cancelled when the
                         // fragment is destroyed.
                         listener.fragment.lifecycleScope.launchWhenCreated {
                             withContext(Dispatchers.Default) {
                                 // groupBy keeps the server order within each category and orders
                                 // keys by first appearance; for example rates r1, r2, r3 with
                                 // categories A, B, A become {A=[r1, r3], B=[r2]}. setData
                                 // receives this map inside the Default-dispatcher context.
                                 val memberDivision = data.orEmpty().groupBy { it.category }
                                 listener.fragment.setData(memberDivision)
                             }
                         }
                     } catch (ex: Exception) {
                     }
                 } else {
                     // A success flag with a null or empty lstRates shows the same no-data state
                     // as an error flag in the else branch below.
                     listener.fragment.binding!!.rateRecycler.visibility = View.GONE
                     listener.fragment.binding!!.noDataText.visibility = View.VISIBLE
                     listener.fragment.binding!!.progress.visibility = View.GONE
                 }
             } else {
                 listener.fragment.binding!!.rateRecycler.visibility = View.GONE
                 listener.fragment.binding!!.noDataText.visibility = View.VISIBLE
                 listener.fragment.binding!!.progress.visibility = View.GONE

             }
             // The shimmer is hidden and stopped for every successful body, whatever the flag or
             // list content, and before the tour check.
             listener.fragment.binding!!.shimmerLayout.visibility = View.GONE
             listener.fragment.binding!!.shimmerLayout.stopShimmer()
             // Any failure reading the preference, such as a null prefs or a null key from
             // StringCipher, is treated as not yet shown, so the tour then runs.
             val showcaseShown = try {
                 AppPrefs.prefs!!.getBoolean(StringCipher().encrypt("showcase")!!, false)
             } catch (e: Exception) {
                 e.printStackTrace()
                 false
             }
             if (!showcaseShown) {
                 // Each target gets its own FrameLayout as parent; inflate with a non-null root
                 // attaches custom_overlay to that FrameLayout and returns the FrameLayout itself,
                 // so customOverlay1 is the wrapper and the findViewById calls below search inside
                 // it.
                 val frameLayout1 = FrameLayout(listener.fragment.requireContext())
                 val customOverlay1: View = listener.fragment.getLayoutInflater().inflate(R.layout.custom_overlay, frameLayout1)
                 // Color.argb(50, 255, 255, 255) is white at alpha 50 of 255, about 20 percent
                 // opacity, used as the ripple color; the same value is built again for each
                 // target.
                 val color60 = Color.argb(50, 255, 255, 255)
                 // Only this first target sets a TourTargetListener; the other three targets are
                 // built without one.
                 val spotlightTarget1: Target =
                     Target.Builder()
                         .setAnchor(listener.fragment.binding!!.target1)
                         .setShape(Circle(100f))
                         .setEffect(RippleEffect(100f, 200f, color60))
                         .setOverlay(customOverlay1)
                         .setOnTargetListener(TourTargetListener())
                         .build()
                 val frameLayout2 = FrameLayout(listener.fragment.requireContext())
                 val customOverlay2: View = listener.fragment.getLayoutInflater().inflate(R.layout.custom_overlay, frameLayout2)
                 val color61 = Color.argb(50, 255, 255, 255)
                 val spotlightTarget2: Target =
                     Target.Builder()
                         .setAnchor(listener.fragment.binding!!.target2)
                         .setShape(Circle(100f))
                         .setEffect(RippleEffect(100f, 200f, color61))
                         .setOverlay(customOverlay2)
                         .build()
                 val frameLayout3 = FrameLayout(listener.fragment.requireContext())
                 val customOverlay3: View = listener.fragment.getLayoutInflater().inflate(R.layout.custom_overlay, frameLayout3)
                 val color62 = Color.argb(50, 255, 255, 255)
                 val spotlightTarget3: Target =
                     Target.Builder()
                         .setAnchor(listener.fragment.binding!!.target3)
                         .setShape(Circle(150f))
                         .setEffect(RippleEffect(100f, 200f, color62))
                         .setOverlay(customOverlay3)
                         .build()
                 val frameLayout4 = FrameLayout(listener.fragment.requireContext())
                 val customOverlay4: View = listener.fragment.getLayoutInflater().inflate(R.layout.custom_overlay, frameLayout4)
                 val color63 = Color.argb(50, 255, 255, 255)
                 val spotlightTarget4: Target =
                     Target.Builder()
                         .setAnchor(listener.fragment.binding!!.target4)
                         .setShape(Circle(220f))
                         .setEffect(RippleEffect(100f, 200f, color63))
                         .setOverlay(customOverlay4)
                         .build()
                 // The targets are shown in the order passed here, so the overlays below, texted
                 // case_1 to case_4, appear in that sequence; setDuration(1000L) makes each
                 // transition last one second with a decelerating interpolator.
                 val spotlight = Spotlight.Builder(listener.fragment.requireActivity())
                     .setTargets(spotlightTarget1, spotlightTarget2, spotlightTarget3, spotlightTarget4)
                     .setBackgroundColor(ContextCompat.getColor(activity, R.color.spotlight_background))
                     .setDuration(1000L)
                     .setAnimation(DecelerateInterpolator(2f))
                     .build()
                 // The click listeners below are attached after start() within this same call, all
                 // on views that belong to the overlays already handed to the targets.
                 spotlight.start()
                 // One listener of each kind is shared by all four overlays
                 val nextButtonListener = SpotlightNextClickListener(spotlight)
                 val closeListener = MultiActionClickListener(0, spotlight)
                 val skipListener = SpotlightClickListener(spotlight)
                 // All four overlays inflate custom_overlay, so each one is searched by the same
                 // ids, nextClose, skipTour, tvNextBtn, value and tvNextText, and only the title
                 // and step strings differ.
                 val idCloseButton = customOverlay1.findViewById<View>(R.id.nextClose)
                 idCloseButton.setOnClickListener(closeListener)
                 val idSkipButton = customOverlay1.findViewById<View>(R.id.skipTour)
                 idSkipButton.setOnClickListener(skipListener)
                 val idNextButton = customOverlay1.findViewById<View>(R.id.tvNextBtn)
                 idNextButton.setOnClickListener(nextButtonListener)
                 val tvTitleText = customOverlay1.findViewById<TextView>(R.id.value)
                 // Titles run tutorial_rates, tutorial_broad1, tutorial_title_3 and
                 // tutorial_custom across the four overlays, each paired with case_1 to case_4 in
                 // tvNextText.
                 tvTitleText.text = listener.fragment.getString(R.string.tutorial_rates)
                 val tvNextText = customOverlay1.findViewById<TextView>(R.id.tvNextText)
                 tvNextText.text = listener.fragment.getString(R.string.case_1)
                 val idCloseButton2 = customOverlay2.findViewById<View>(R.id.nextClose)
                 idCloseButton2.setOnClickListener(closeListener)
                 val idSkipButton2 = customOverlay2.findViewById<View>(R.id.skipTour)
                 idSkipButton2.setOnClickListener(skipListener)
                 val idNextButton2 = customOverlay2.findViewById<View>(R.id.tvNextBtn)
                 idNextButton2.setOnClickListener(nextButtonListener)
                 val tvTitleText2 = customOverlay2.findViewById<TextView>(R.id.value)
                 tvTitleText2.text = listener.fragment.getString(R.string.tutorial_broad1)
                 val tvNextText2 = customOverlay2.findViewById<TextView>(R.id.tvNextText)
                 tvNextText2.text = listener.fragment.getString(R.string.case_2)
                 val idCloseButton3 = customOverlay3.findViewById<View>(R.id.nextClose)
                 idCloseButton3.setOnClickListener(closeListener)
                 val idSkipButton3 = customOverlay3.findViewById<View>(R.id.skipTour)
                 idSkipButton3.setOnClickListener(skipListener)
                 val idNextButton3 = customOverlay3.findViewById<View>(R.id.tvNextBtn)
                 idNextButton3.setOnClickListener(nextButtonListener)
                 val tvTitleText3 = customOverlay3.findViewById<TextView>(R.id.value)
                 tvTitleText3.text = listener.fragment.getString(R.string.tutorial_title_3)
                 val tvNextText3 = customOverlay3.findViewById<TextView>(R.id.tvNextText)
                 tvNextText3.text = listener.fragment.getString(R.string.case_3)
                 val idCloseButton4 = customOverlay4.findViewById<View>(R.id.nextClose)
                 idCloseButton4.setOnClickListener(closeListener)
                 val idSkipButton4 = customOverlay4.findViewById<View>(R.id.skipTour)
                 idSkipButton4.setOnClickListener(skipListener)
                 val idNextButton4 = customOverlay4.findViewById<View>(R.id.tvNextBtn)
                 idNextButton4.setOnClickListener(nextButtonListener)
                 val tvTitleText4 = customOverlay4.findViewById<TextView>(R.id.value)
                 tvTitleText4.text = listener.fragment.getString(R.string.tutorial_custom)
                 val tvNextText4 = customOverlay4.findViewById<TextView>(R.id.tvNextText)
                 tvNextText4.text = listener.fragment.getString(R.string.case_4)
                 // The flag is committed synchronously right after start(), before the user
                 // finishes or skips the tour, so even an interrupted tour is not built again on a
                 // later response.
                 val index = AppPrefs.prefs!!
                 val editor = index.edit()
                 val key = StringCipher().encrypt("showcase")!!
                 editor.putBoolean(key, true)
                 editor.commit()
             }
         } else if (response.code() == 401) {
             // The 401 path leaves swipeRefresh and the shimmer as they are; it only clears the
             // login flag, keyed by the StringCipher encryption of "LoggedIn", and shows the
             // logout dialog.
             AppPrefs.prefs!!.edit().putBoolean(StringCipher().encrypt("LoggedIn")!!, false).commit()
             DialogHelper.showMessageDialog(activity, activity.getString(R.string.logout), activity.getString(R.string.session_expire), R.drawable.wrong, activity.getString(R.string.ok), LogoutHandler(activity))
         } else {
             // Non-401 HTTP errors also skip the refresh and shimmer resets done for successful
             // bodies, so any view cleanup here is left to onFinish().
             listener.onFinish()
         }
     }

     override fun onFailure(call: Call<RateListResponseModel>, t: Throwable) {
         // Transport failures go straight to onFinish() without touching the fragment's views or
         // the progress state.
         listener.onFinish()
     }

    /**
     * Confirm action for the session-expiry dialog, calling CommonUtils.logout with the callback's
     * activity.
     */
    class LogoutHandler(val activity: FragmentActivity) : DialogHelper.DialogCallback {
        override fun onConfirm() {
            CommonUtils.logout(activity)
        }
    }
}
