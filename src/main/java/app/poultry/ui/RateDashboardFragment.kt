/*
 * Shows rates for the user's chosen states on a day picked from a horizontal calendar that covers
 * the past year. onCreateView builds the views and hands this fragment to each click listener. On
 * the first run it shows a disclaimer dialog whose OK button calls checkSubscriptionAndLoad; on
 * later runs it calls that method directly. checkSubscriptionAndLoad records TypeStore codes from
 * the stored login model, then either asks for states or shows upload timings and clicks
 * boilerText. refreshUi runs on every onStart and uses the same login model to choose between
 * fetchRateList and a subscription alert; both fetch methods enqueue calls whose
 * OnCompleteTask.onFinish resets the views.
 */
package app.poultry.ui

import android.app.Dialog
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.services.NotificationApi
import app.api.callbacks.ApiClientFactory
import app.api.callbacks.OnCompleteTask
import app.api.callbacks.RateListCallback
import app.api.callbacks.StateTimingsCallback
import devs.mulham.horizontalcalendar.HorizontalCalendar
import app.config.AppConfig
import app.poultry.databinding.DashboardBinding
import app.flow.ButtonClickListener
import ui.listeners.ActionClickListener
import ui.listeners.DialogCloseListener
import messenger.StringCipher
import app.store.TypeStore
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DateUtils
import app.utils.DialogHelper
import app.utils.DialogHelper.DialogCallback
import app.utils.DisclaimerClickListener
import app.utils.NetworkChecker
import app.utils.NetworkChecker.NetworkCallback
import com.google.gson.Gson
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.models.StatesForRatesModel
import com.evvitor.poultryexpert.models.requestModels.CommonRequestModel
import com.evvitor.poultryexpert.models.requestModels.FetchRateListRequestModel
import com.evvitor.poultryexpert.models.responseModels.GetStateTimeListResponseModel
import com.evvitor.poultryexpert.models.responseModels.RatesData
import com.evvitor.poultryexpert.models.responseModels.StateWiseRateUploadTimingModel
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Implements NetworkCallback so that NetworkChecker.check can report back to this fragment;
 * onRetry is the only callback member shown.
 */
class RateDashboardFragment : Fragment(),
    NetworkCallback {

    /**
     * Product type sent with each rate request after uppercasing. The init block sets it to
     * "Boiler", so the first request sends "BOILER".
     */
    @JvmField
    var productType: String
    @JvmField
    var binding: DashboardBinding? = null
    /**
     * Created in onCreateView; its listener is given this fragment, so a date pick can reach
     * selectedDate and the fetch methods.
     */
    @JvmField
    var calendar: HorizontalCalendar? = null
    /**
     * Sent as the request date in dd-MM-yyyy form. checkSubscriptionAndLoad resets it to the
     * current moment.
     */
    @JvmField
    var selectedDate: Date = Date()
    /**
     * Upper bound of the calendar range, set to the current moment in onCreateView.
     */
    lateinit var endDate: Calendar
    /**
     * Lower bound of the calendar range, set one year before endDate in onCreateView.
     */
    lateinit var startDate: Calendar
    /**
     * Zero width with wrap-content height; in a LinearLayout a zero-width child takes up space
     * only through its layout weight.
     */
    @JvmField
    val firstColumnParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
    @JvmField
    val secondColumnParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
    @JvmField
    val thirdColumnParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)
    @JvmField
    val fourthColumnParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT)

    init {
        // Starting product type, in place before any view or request exists.
        productType = "Boiler"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppPrefs is initialised here, before any other AppPrefs call in this fragment, since
        // every later method reads from it.
        AppPrefs.init(requireContext())
        // Written on every create, not only the first one.
        AppPrefs.put("secondTimeLogin", true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the FragmentManager
        // attaches it.
        binding = DashboardBinding.inflate(inflater, container, false)
        endDate = Calendar.getInstance()
        startDate = Calendar.getInstance()
        // Both calendars are taken in the same instant, so the range runs exactly one calendar
        // year back from now.
        startDate.add(Calendar.YEAR, -1)
        calendar = HorizontalCalendar.Builder(binding!!.root, binding!!.calendarView.id)
            .range(startDate, endDate)
            .build()

        // Rates are listed top to bottom in a single column.
        binding!!.rateRecycler.layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.VERTICAL
        }

        // Every listener gets this fragment so it can call back into the fetch and refresh
        // methods.
        binding!!.planImage.setOnClickListener(PlanActionClickListener(this@RateDashboardFragment))
        binding!!.registerImage.setOnClickListener(RegisterClickListener(0, this@RateDashboardFragment))
        binding!!.boilerText.setOnClickListener(BoilerClickListener(this@RateDashboardFragment))
        binding!!.chicksText.setOnClickListener(ChicksClickListener(this@RateDashboardFragment))
        binding!!.buttonText.setOnClickListener(ButtonClickListener(1, this@RateDashboardFragment))
        binding!!.actionText.setOnClickListener(app.flow.ActionClickListener(1, this@RateDashboardFragment))
        calendar!!.setCalendarListener(CalendarDateListener(this@RateDashboardFragment))
        binding!!.actionImage.setOnClickListener(ActionClickListener(2, this@RateDashboardFragment))
        binding!!.closeImage.setOnClickListener(DialogCloseListener(this@RateDashboardFragment, 1))
        binding!!.swipeRefresh.setOnRefreshListener(LatchTaskListener(this@RateDashboardFragment))
        binding!!.fabButton.setOnClickListener(SwitchClickListener(0, this@RateDashboardFragment))
        binding!!.rateCategoryImage.setOnClickListener(RateCategoryClickListener(0, this@RateDashboardFragment))
        // Defaults to false, so a failed read shows the disclaimer again instead of skipping it.
        var flag = false
        try {
            flag = AppPrefs.getBoolean("showDisclaimer")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!flag) {
            // The flag is saved before the dialog appears, so the disclaimer shows once even if
            // the user leaves without pressing OK.
            AppPrefs.put("showDisclaimer", true)
            val activity = requireActivity()
            // The dialog's button listener receives this callback; confirming it starts the same
            // load path as the else branch.
            val onOk: DialogCallback = object : DialogCallback {
                //your method when click on Positive button
                override fun onConfirm() {
                    checkSubscriptionAndLoad()
                }
            }
            run {
                val dialog = Dialog(activity)
                dialog.window!!
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setContentView(R.layout.layout_disclaimer)
                // Back presses and outside touches cannot dismiss the dialog, so the load path
                // goes through btn_ok's listener.
                dialog.setCancelable(false)
                val btn_ok = dialog.findViewById<Button>(R.id.btn_ok)
                btn_ok.setOnClickListener(DisclaimerClickListener(0, onOk, dialog))
                val displayMetrics = activity.resources.displayMetrics
                val screenWidthPx = displayMetrics.widthPixels
                val screenHeightPx = displayMetrics.heightPixels
                // setting width of Dialog to the width of screen
                val the_window = dialog.window
                // Applied after setContentView, so the window fills the whole screen in both
                // directions.
                the_window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Showing a dialog on a finishing activity fails with a bad window token, so it is
                // skipped in that case.
                if (!activity.isFinishing && !dialog.isShowing
                ) {
                    dialog.show()
                }
            }
        } else {
            // The disclaimer was already seen, so loading starts at once.
            checkSubscriptionAndLoad()
        }
        return binding!!.root
    }

    /**
     * A retry after a connectivity failure does nothing here; pull-to-refresh loads again.
     */
    override fun onRetry() {
    }

    override fun onStart() {
        // onCreateView always runs before onStart, so binding is set when refreshUi dereferences
        // it.
        refreshUi()
        super.onStart()
    }

    /**
     * Sends the request only when NetworkChecker.check returns true; on failure it reports to this
     * fragment, whose onRetry does nothing.
     */
    fun fetchRateList() {
        if (NetworkChecker.check(
                requireActivity(),
                this@RateDashboardFragment
            )
        ) {
            val selectedstates: MutableCollection<StatesForRatesModel>? = AppPrefs.getSelectedStates()
            // "00" is sent when no states are stored. Otherwise the ids are joined with commas, so
            // ids "5" and "12" become "5,12".
            var states: String? =
                "00"
            if (selectedstates != null && !selectedstates.isEmpty()) {
                states = selectedstates.joinToString(",") { it.id }
            }
            val model = FetchRateListRequestModel()

            // If reading the Android ID throws, deviceId is set to null and the request is still
            // sent.
            model.deviceId = try {
                Settings.Secure.getString(
                    requireActivity().getContentResolver(),
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }
            // Needs a stored login model; a null one throws here before any request is made.
            model.mobile = AppPrefs.getLoginModel()!!.mobile
            model.state = states
            model.date = DateUtils.format(
                "dd-MM-yyyy",
                selectedDate.time
            )
            // Uppercasing with ROOT avoids locale-specific case rules, so "Boiler" always becomes
            // "BOILER".
            model.type = productType.uppercase(
                Locale.ROOT
            )
            val activity = requireActivity()
            // onFinish hides the shimmer and the list, shows the no-data text, stops the swipe
            // spinner and shows an alert. Any exception is swallowed, so a call that arrives after
            // the fragment has lost its views or activity has no effect.
            val onComplete: OnCompleteTask = object : OnCompleteTask(this@RateDashboardFragment) {
                override fun onFinish() {
                    try {
                        binding!!.shimmerLayout.visibility = View.GONE
                        binding!!.shimmerLayout.stopShimmer()
                        binding!!.rateRecycler.visibility = View.GONE
                        binding!!.noDataText.visibility = View.VISIBLE
                        binding!!.swipeRefresh.isRefreshing = false
                        DialogHelper.showAlert(
                            requireActivity(),
                            "",
                            getString(R.string.invalid_data),
                            R.drawable.ic_inform,
                            getString(R.string.retry),
                            object : DialogCallback {
                                // The retry button only closes the alert; reloading is left to
                                // pull-to-refresh.
                                override fun onConfirm() {
                                }
                            })
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            ApiClientFactory.getClient()!!
            // A new service is built for each call with the decrypted token. RateListCallback
            // receives both the activity and onComplete.
            ApiClientFactory.build(
                activity,
                StringCipher().decrypt(activity.getString(R.string.rate_api_token))
            )
                .create(
                    NotificationApi::class.java
                ).getRateList(model)!!
                .enqueue(RateListCallback(activity, onComplete))
        }
    }

    /**
     * Loads the per-state rate upload timings under the same network check as fetchRateList.
     */
    fun fetchStateTimings() {
        if (NetworkChecker.check(
                requireActivity(),
                this@RateDashboardFragment
            )
        ) {
            val model = CommonRequestModel()
            model.setAppId("YOUR_APP_ID")
            model.setAppName("PoultryExpert")
            // AppPrefs.getString already decrypts the stored number.
            var mobile: String? = ""
            try {
                mobile = AppPrefs.getString(
                        "LoggedInMobileNo"
                    )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            model.setMobile(mobile)

            model.setDeviceId( try {
                Settings.Secure.getString(
                    requireContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            })
            val activity = requireActivity()
            // onFinish hides the timings banner rather than leaving stale text on screen.
            val onComplete: OnCompleteTask = object : OnCompleteTask(this@RateDashboardFragment) {
                override fun onFinish() {
                    binding!!.timingsText.visibility = View.GONE
                }
            }
            ApiClientFactory.getClient()!!
            ApiClientFactory.build(
                activity,
                StringCipher().decrypt(activity.getString(R.string.rate_api_token))
            )
                .create(
                    NotificationApi::class.java
                ).getStateTimings(model)!!
                .enqueue(StateTimingsCallback(activity, onComplete))
        }
    }

    /**
     * Resets every TypeStore code and sets "RU" as a base, then sets further codes from the login
     * model. For example, an unexpired "BASIC" subscription calls set for "SU" and then "BAS",
     * while "TRAIL" skips "SU" and sets "TRL".
     */
    fun checkSubscriptionAndLoad() {
        // A new load always starts from the current day, whatever date was picked before.
        selectedDate = Date()
        requireContext()
        TypeStore.reset("TRL")
        TypeStore.reset("BAS")
        TypeStore.reset("VIP")
        TypeStore.reset("NSU")
        TypeStore.reset("SU")
        TypeStore.reset("RU")
        TypeStore.reset("DEV")
        TypeStore.set("RU")

        if (AppPrefs.getLoginModel() != null) {
            // A missing login model, an empty expiry, an expiry that does not parse or one not
            // after now each set "NSU".
            if (!AppPrefs.getLoginModel()!!.subscriptionExpiry.isNullOrEmpty()) {
                val expDate = DateUtils.parse(
                    AppPrefs.getLoginModel()!!.subscriptionExpiry!!
                )
                val today = Date()
                if (expDate != null && expDate.after(today)) {
                    if (AppPrefs.getLoginModel()!!.subscriptionName.isNullOrEmpty()) {
                        TypeStore.set("NSU")
                    } else {
                        // This comparison is case-sensitive, but the ones below ignore case. So
                        // "trail" sets both "SU" and "TRL", while "TRAIL" sets only "TRL".
                        if (!AppPrefs.getLoginModel()!!.subscriptionName.equals(
                                "TRAIL", false
                            )
                        ) {
                            TypeStore.set("SU")
                        }
                        if (AppPrefs.getLoginModel()!!.subscriptionName.equals(
                                "BASIC+VIP", true
                            )
                        ) {
                            TypeStore.set("VIP")
                        } else if (AppPrefs.getLoginModel()!!.subscriptionName.equals(
                                "BASIC", true
                            )
                        ) {
                            TypeStore.set("BAS")
                        } else if (AppPrefs.getLoginModel()!!.subscriptionName.equals(
                                "TRAIL", true
                            )
                        ) {
                            TypeStore.set("TRL")
                        }
                    }
                } else {
                    // expired subscription
                    TypeStore.set("NSU")
                }
            } else {
                // no subscription expiry
                TypeStore.set("NSU")
            }
        } else {
            // no user
            TypeStore.set("NSU")
        }
        // The state picker is shown until the "are_states_selected" key exists; RefreshCallback
        // carries this fragment so it can reload afterwards.
        if (!AppPrefs.contains("are_states_selected")) {
            DialogHelper.showStateSelection(
                requireActivity(),
                RefreshCallback(this@RateDashboardFragment)
            )
        } else {
            // Once timings have been loaded, they come from the cached JSON under
            // "StateWiseRateUploadTimingModel" instead of the network.
            if (!AppConfig.timingsLoaded) {
                // Timings not yet loaded in this process are fetched from the network.
                fetchStateTimings()
            } else {
                // Uses the cached JSON. Gson returns null for a null string, and the !! below then
                // throws.
                val timingModel = Gson().fromJson<GetStateTimeListResponseModel>(
                    AppPrefs.readString("StateWiseRateUploadTimingModel"),
                    GetStateTimeListResponseModel::class.java
                )
                showUploadTimings(timingModel!!.lst!!)
            }
            // Runs the boilerText listener as if it were tapped, so the first category loads
            // without user input.
            binding!!.boilerText.performClick()
        }
    }


    /**
     * Shows the shimmer first, then checks in order: a blocked-rates flag of "Y" in any case shows
     * the alert and stops. A free-for-all flag of exactly "Y" fetches. Otherwise it fetches only
     * with an unexpired subscription and a status of exactly "Y"; every other case shows the
     * alert.
     */
    fun refreshUi() {
        binding!!.rateRecycler.visibility = View.GONE
        binding!!.shimmerLayout.visibility = View.VISIBLE
        binding!!.shimmerLayout.startShimmer()
        binding!!.noDataText.visibility = View.GONE
        binding!!.statusImage.visibility = View.VISIBLE
        // The safe calls let a null login model pass this check and the next one.
        if (!AppPrefs.getLoginModel()?.isBlockRates.isNullOrEmpty()) {
            if (AppPrefs.getLoginModel()?.isBlockRates.equals("Y", true)) {
                binding!!.shimmerLayout.visibility = View.GONE
                binding!!.shimmerLayout.stopShimmer()
                binding!!.rateRecycler.visibility = View.GONE
                binding!!.noDataText.visibility = View.VISIBLE
                binding!!.statusImage.visibility = View.GONE
                val basic = "Basic"
                CommonUtils.showSubscriptionAlert(requireActivity(), basic)
                return
            }
        }
        if (!AppPrefs.getLoginModel()?.isFreeForAll.isNullOrEmpty()) {
            if (AppPrefs.getLoginModel()?.isFreeForAll.equals("Y", false)) {
                fetchRateList()
                return
            }
        }
        // Needs a stored login model at this point; a null one throws.
        if (!AppPrefs.getLoginModel()!!.subscriptionExpiry.isNullOrEmpty()) {
            val expDate = DateUtils.parse(
                AppPrefs.getLoginModel()!!.subscriptionExpiry!!
            )
            val today = Date()
            if (expDate != null && expDate.after(today)) {
                // Matched with case sensitivity, so "y" counts as inactive.
                if (AppPrefs.getLoginModel()?.subscriptionStatus.equals("Y", false)) {
                    fetchRateList()
                } else {
                    // inactive subscription
                    binding!!.shimmerLayout.visibility = View.GONE
                    binding!!.shimmerLayout.stopShimmer()
                    binding!!.rateRecycler.visibility = View.GONE
                    binding!!.noDataText.visibility = View.VISIBLE
                    binding!!.statusImage.visibility = View.GONE
                    val basic = "Basic"
                    CommonUtils.showSubscriptionAlert(requireActivity(), basic)
                }
            } else {
                // expired subscription
                binding!!.shimmerLayout.visibility = View.GONE
                binding!!.shimmerLayout.stopShimmer()
                binding!!.rateRecycler.visibility = View.GONE
                binding!!.noDataText.visibility = View.VISIBLE
                binding!!.statusImage.visibility = View.GONE
                val basic = "Basic"
                CommonUtils.showSubscriptionAlert(requireActivity(), basic)
            }
        } else {
            // no subscription expiry
            binding!!.shimmerLayout.visibility = View.GONE
            binding!!.shimmerLayout.stopShimmer()
            binding!!.rateRecycler.visibility = View.GONE
            binding!!.noDataText.visibility = View.VISIBLE
            binding!!.statusImage.visibility = View.GONE
            val basic = "Basic"
            CommonUtils.showSubscriptionAlert(requireActivity(), basic)
        }
    }

    /**
     * Builds a single scrolling line listing each state's time. The marquee shows only when at
     * least one entry matches and the build does not throw.
     */
    fun showUploadTimings(lst: ArrayList<StateWiseRateUploadTimingModel>) {
        try {

            var str: String? =
                "                " + getString(R.string.rate_upload_timings_intro) + " -->  "
            var shown = false
            for (model in lst) {
                // Entries with no state or no time are skipped.
                if (model.state.isNullOrEmpty() || model.time.isNullOrEmpty()) {
                    continue
                }
                // Read again for each entry. A first selected id of "00" means all states and adds
                // every entry. An empty or null selection adds none. Otherwise an entry is added
                // only if its state matches a selected id, ignoring case.
                val selectedStates = AppPrefs.getSelectedStates()
                if (selectedStates != null && !selectedStates.isEmpty() &&
                    selectedStates[0].id.equals("00", true)) {
                    shown = true
                    str += " " + AppConfig.getStateName(requireContext(), model.state!!) + " - " + model.time + ", "
                } else if (selectedStates == null || selectedStates.isEmpty()) {
                    continue
                } else
                    for (stateModel in selectedStates) {
                        if (stateModel.id.equals(
                                model.state, true
                            )
                        ) {
                            shown = true
                            str += " " + AppConfig.getStateName(requireContext(), model.state!!) + " - " + model.time + ", "
                            break
                        }
                    }
            }
            if (shown) {
                binding!!.timingsText.visibility = View.VISIBLE
                // Each entry ends in ", ", and this cuts off the last one. For example, two
                // entries give " A - 10:00,  B - 11:00" after the intro.
                binding!!.timingsText.text = str?.substring(0, str.length - 2)
                // A TextView set to marquee only scrolls while it is selected.
                binding!!.timingsText.isSelected = true
            } else {
                binding!!.timingsText.visibility = View.GONE
            }
        } catch (e: java.lang.Exception) {
            // If anything fails while building the text, the banner is hidden rather than showing
            // partial text.
            binding!!.timingsText.visibility = View.GONE
        }
    }

    /**
     * Shows the rates grouped by category, category after category, in the rate list: fetchRates
     * decodes and translates their text, then fills the list on the main thread.
     */
    suspend fun setData(groups: Map<String?, List<RatesData>>) =
        fetchRates(this, ArrayList(groups.values.flatten()))

    /**
     * TAG and LOG_TAG both hold the class's simple name, "RateDashboardFragment".
     */
    companion object {
        @JvmField
        val LOG_TAG: String? = RateDashboardFragment::class.simpleName
        @JvmField
        val TAG: String? = LOG_TAG
    }
}
