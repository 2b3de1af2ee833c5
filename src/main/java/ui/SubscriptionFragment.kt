/*
 * Shows the signed-in user's current subscription from the stored login model and requests the
 * list of plans offered to this device and user. onCreateView picks between an active-plan card
 * and a no-plan card from the stored subscription fields, then sends the plan-list request. The
 * response goes to a callback that gets the activity and a helper wrapping this fragment.
 * showPlanDialog opens a plan dialog from selectedPlan, and startPayment turns a chosen plan into
 * an order request for PaymentGatewayActivity. selectedPlan is the state these steps share, and it
 * must be set before the dialog opens.
 */
package ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.services.NotificationApi
import com.evvitor.poultryexpert.databinding.PlanSelectionDialogBinding
import com.phonepe.intent.sdk.api.PhonePeInitException
import com.razorpay.Checkout
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity
import com.evvitor.poultryexpert.models.requestModels.GenerateOrderRequestModel
import com.evvitor.poultryexpert.models.requestModels.UserBasedSubscriptionListRequestModel
import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails
import messenger.StringCipher
import databinding.SubscriptionBinding
import app.flow.ActionClickListener
import ui.listeners.DialogCloseListener
import app.poultry.ui.PlanRadioListener
import app.poultry.ui.ColorSpanAnimatorListener
import app.poultry.ui.PlanSelectClickListener
import app.api.callbacks.ApiClientFactory
import app.api.callbacks.SubscriptionListCallback
import app.utils.AppPrefs
import app.utils.CommonUtils
import app.utils.DateUtils
import app.utils.NetworkChecker
import app.utils.StringUtils
import views.ViewFinder
import java.text.NumberFormat
import java.util.Date
import java.util.Locale

/**
 * Hosts the subscription screen and acts as the network-check callback for the plan-list request
 * made in onCreateView.
 */
class SubscriptionFragment : Fragment(), NetworkChecker.NetworkCallback {
    /**
     * Assigned in onCreateView, so no view may be touched through it before that call.
     */
    lateinit var binding: SubscriptionBinding

    /**
     * The plan the dialog shows. showPlanDialog dereferences it with !!, so a null value makes the
     * dialog throw.
     */
    @JvmField
    var selectedPlan: SubscriptionPlansDetails? = null
    var plans: ArrayList<SubscriptionPlansDetails>? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment framework adds the
        // returned root itself.
        binding = SubscriptionBinding.inflate(inflater, container, false)

        // The device's Android ID, or null if the lookup fails, is passed as the format argument
        // of the funding-message string.
        val androidId: String? = getAndroidId(requireActivity())
        binding.addFreeFundingMessage.text = getString(R.string.sms_msg, androidId)

        binding.planListView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Default button state for a user with no live plan. The renew branch below swaps these
        // two buttons when the expiry is still in the future.
        binding.upgradePlanButton.visibility = View.VISIBLE
        binding.renewPlanButton.visibility = View.GONE

        // Prefs must be initialised before any getLoginModel call below.
        AppPrefs.init(requireContext())
        // The active-plan card appears only when a login model exists and its subscription status
        // is non-empty. Any other case shows the no-plan card.
        if (AppPrefs.getLoginModel() != null && !AppPrefs.getLoginModel()!!.subscriptionStatus.isNullOrEmpty()) {
            binding.subscriptionPlan.text = if (AppPrefs.getLoginModel()!!.subscriptionName != null) AppPrefs.getLoginModel()!!.subscriptionName!!.trim() else null

            binding.purchasePlan.text = if (AppPrefs.getLoginModel()!!.subscriptionType != null) AppPrefs.getLoginModel()!!.subscriptionType!!.trim() else null

            // Reformats the stored expiry from a month-first 12-hour timestamp into a
            // day-month-year date. The !! means a non-empty status requires a non-null expiry.
            binding.expiryDate.text = DateUtils.formatDate(
                AppPrefs.getLoginModel()!!.subscriptionExpiry!!,
                "MM/dd/yyyy hh:mm:ss aa",
                "dd-MM-yyyy"
            )

            requireContext()

            // Maps the one-letter status codes to labels. An unknown code such as "X" is shown
            // as-is.
            binding.planStatus.text =
                AppPrefs.getLoginModel()!!.subscriptionStatus!!.let {
                    when (it) {
                        "Y" -> "Active"
                        "N" -> "InActive"
                        "P" -> "Pause"
                        "E" -> "Expired"
                        else -> it
                    }
                }

            // The comparison is case-sensitive, so only an exact "Y" gets the theme colour and
            // every other status is red.
            if (AppPrefs.getLoginModel()!!.subscriptionStatus.equals("Y", ignoreCase = false)) {
                binding.planStatus.setTextColor(resources.getColor(R.color.appBaseThemeColor))
            } else {
                binding.planStatus.setTextColor(resources.getColor(R.color.red))
            }
            // With an empty expiry neither branch below runs, and the status label and colour set
            // above stay as they are.
            if (!AppPrefs.getLoginModel()!!.subscriptionExpiry.isNullOrEmpty()) {
                val c = DateUtils.parseDate(AppPrefs.getLoginModel()!!.subscriptionExpiry!!)
                val now = Date()
                // The renew layout is used only for an expiry that parses and lies after the
                // current time. A past expiry, or one that fails to parse, falls to the inactive
                // branch.
                if (c != null && c.after(now)) {

                    binding.renewPlanButton.visibility = View.VISIBLE
                    binding.upgradePlanButton.visibility = View.GONE
                    binding.header.text = getString(R.string.renew)
                    binding.cardViewHeader.text = getString(R.string.renew_plan)
                    binding.subHeader.text = getString(R.string.renew_header)

                    // With auto-pay on, the plan name gets an auto-pay suffix, the duration is
                    // replaced by a message string, and the date shown becomes the auto-pay due
                    // date instead of the expiry.
                    if (StringUtils.isSame(
                            AppPrefs.getLoginModel()!!.isAutoPay,
                            "Y"
                        )
                    ) {

                        binding.subscriptionPlan.text =
                            "${AppPrefs.getLoginModel()!!.subscriptionName?.trim()} (" + getString(
                                R.string.autopay
                            ) + ")"

                        binding.cardViewSubHeader.text = getString(R.string.autopay_header)
                        val context = requireContext()
                        // The !! throws if an auto-pay user has no subscription type stored.
                        val planType = AppPrefs.getLoginModel()!!.subscriptionType?.trim()!!
                        // Known duration labels are replaced by localised messages. Any other
                        // label is shown trimmed and unchanged.
                        binding.purchasePlan.text =
                            when {
                                StringUtils.isSame(planType, "1 Month") -> context.getString(R.string.msg_one_month)
                                StringUtils.isSame(planType, "3 Months") -> context.getString(R.string.msg_week)
                                StringUtils.isSame(planType, "6 Months") -> context.getString(R.string.msg_six_months)
                                StringUtils.isSame(planType, "1 Year") -> context.getString(R.string.msg_yearly)
                                else -> planType
                            }


                        // Uses the same format conversion as the expiry date. autoPayDueDate must
                        // be non-null for auto-pay users.
                        binding.expiryDate.text = DateUtils.formatDate(
                            AppPrefs.getLoginModel()!!.autoPayDueDate!!,
                            "MM/dd/yyyy hh:mm:ss aa",
                            "dd-MM-yyyy"
                        )

                        // The label is swapped so it describes the due date shown above it rather
                        // than an expiry.
                        binding.expiryLabel.text = getString(2131887082)
                    }

                    // The extra plan header and message are shown only for the exact combined plan
                    // name "BASIC+VIP". Every other plan hides both rows.
                    if (StringUtils.isSame(AppPrefs.getLoginModel()?.subscriptionName?.trim(), "BASIC+VIP")
                    ) {
                        binding.spamPlan.text = getString(R.string.spam_plan_header)
                        binding.spamPlanMsg.text = getString(R.string.msg_spam_plan)
                    } else {
                        binding.spamPlan.visibility = View.GONE
                        binding.spamPlanMsg.visibility = View.GONE
                    }
                } else {
                    // A lapsed or unparsable expiry overrides the status mapped above with the
                    // inactive string and red colour, whatever the stored code was.
                    binding.renewPlanButton.visibility = View.GONE
                    binding.expiryLabel.text = getString(2131886557)
                    binding.planStatus.text = getString(R.string.inactive)
                    binding.planStatus.setTextColor(resources.getColor(R.color.red))
                }
            }
            binding.planActiveView.visibility = View.VISIBLE
            binding.noPlanActiveView.visibility = View.GONE
        } else {
            binding.planActiveView.visibility = View.GONE
            binding.noPlanActiveView.visibility = View.VISIBLE
        }

        // The plan list is requested only when the check reports a connection. The fragment is
        // passed as the callback for the check.
        if (NetworkChecker.checkNetwork(requireActivity(), this)) {
            val userBasedSubscriptionListRequestModel = UserBasedSubscriptionListRequestModel()
            userBasedSubscriptionListRequestModel.deviceId = getAndroidId(requireActivity())
            userBasedSubscriptionListRequestModel.appId = ("APP0001")
            userBasedSubscriptionListRequestModel.appName = ("PoultryExpert")
            userBasedSubscriptionListRequestModel.userId = (AppPrefs.getLoginModel()!!.recordId)
            userBasedSubscriptionListRequestModel.token = ("")
            // The current subscription fields are sent only for a user who has a status. Otherwise
            // they stay at the request model's defaults.
            if (AppPrefs.getLoginModel() != null && AppPrefs.getLoginModel()!!.subscriptionStatus != null && !AppPrefs.getLoginModel()!!.subscriptionStatus!!.isEmpty()) {
                userBasedSubscriptionListRequestModel.subscriptionId =
                    if (AppPrefs.getLoginModel() != null && AppPrefs.getLoginModel()!!.subscriptionId != null) AppPrefs.getLoginModel()!!.subscriptionId!!.trim() else null
                userBasedSubscriptionListRequestModel.subscriptionName =
                    if (AppPrefs.getLoginModel() != null && AppPrefs.getLoginModel()!!.subscriptionName != null) AppPrefs.getLoginModel()!!.subscriptionName!!.trim() else null
                userBasedSubscriptionListRequestModel.subscriptionType =
                    if (AppPrefs.getLoginModel() != null && AppPrefs.getLoginModel()!!.subscriptionType != null) AppPrefs.getLoginModel()!!.subscriptionType!!.trim() else null
                userBasedSubscriptionListRequestModel.status =
                    if (AppPrefs.getLoginModel() != null && AppPrefs.getLoginModel()!!.subscriptionStatus != null) AppPrefs.getLoginModel()!!.subscriptionStatus!!.trim() else null
                userBasedSubscriptionListRequestModel.duration =
                    if (AppPrefs.getLoginModel() != null && AppPrefs.getLoginModel()!!.subscriptionDuration != null) AppPrefs.getLoginModel()!!.subscriptionDuration!!.trim() else null
            }

            val activity = requireActivity()
            // The helper wraps this fragment so the enqueued callback can reach it. The response
            // is handled entirely inside SubscriptionListCallback.
            val dialogHelper = DialogHelper(this@SubscriptionFragment)
            ApiClientFactory.getClientInstance()!!
            val stringCipher = StringCipher()
            // The client is built with a value decrypted at runtime from a string resource, and
            // the notification API interface is created from it.
            val notificationCallbackGateway = ApiClientFactory.getClient(activity, stringCipher.decrypt(activity.getString(R.string.param_key)))
                .create(NotificationApi::class.java)
            val subscriptionListCall =
                notificationCallbackGateway.getUserBasedSubscriptionList(userBasedSubscriptionListRequestModel)
            // enqueue runs the call asynchronously, so onCreateView returns before the plan list
            // arrives.
            subscriptionListCall!!.enqueue(
                SubscriptionListCallback(
                    activity,
                    dialogHelper
                )
            )
        }
        // Click actions are routed by an integer code. Two different ActionClickListener classes
        // are used, one imported and one from ui.listeners.
        binding.addFreeFundingMessage.setOnClickListener(
            ActionClickListener(
                2,
                this
            )
        )
        binding.backButton.setOnClickListener(
            ui.listeners.ActionClickListener(3, this)
        )
        return binding.root
    }

    /**
     * Builds an order request from the login model, stored prefs and the chosen plan, then starts
     * PaymentGatewayActivity with the request and the payment type's name as extras.
     */
    fun startPayment(
        subscriptionType: SubscriptionPlansDetails,
        paymentType: PaymentGatewayActivity.PaymentType
    ) {
        try {
            val request = GenerateOrderRequestModel()

            request.appId = ("APP0001")
            request.appName = ("PoultryExpert")
            // Both recordId and userId take the login model's recordId, which must exist because
            // of the !!.
            request.recordId = (AppPrefs.getLoginModel()!!.recordId)
            request.userId = (AppPrefs.getLoginModel()!!.recordId)
            request.userName = (AppPrefs.getString("LoggedInUserName"))
            request.mobile = (AppPrefs.getString("LoggedInMobileNo"))
            request.email =
                ("orders@shop.example")
            // Only AUTO_PAY can charge the offer rate. Every other payment type sends the plan's
            // regular rate.
            when (paymentType) {
                PaymentGatewayActivity.PaymentType.AUTO_PAY -> {
                    // The offer comparison runs only when isOfferAvailed is non-empty and not "Y"
                    // in any case. Null, empty or "Y" all fall back to the regular rate.
                    if (subscriptionType.isOfferAvailed.isNullOrEmpty() || !subscriptionType.isOfferAvailed.equals("Y", ignoreCase = true)) {
                        if (!subscriptionType.isOfferAvailed.isNullOrEmpty()) {
                            // Both values start at 0 and stay 0 when their string is empty or not
                            // an integer, because NumberFormatException is caught and only logged.
                            var offerRate = 0
                            var rate = 0
                            if (!subscriptionType.rate.isNullOrEmpty()) {
                                try {
                                    rate = subscriptionType.rate?.toInt() ?: 0
                                } catch (e : NumberFormatException){
                                    e.printStackTrace()
                                }
                            }
                            if (!subscriptionType.offerRate.isNullOrEmpty()) {
                                try {
                                    offerRate = subscriptionType.offerRate?.toInt() ?: 0
                                } catch (e : NumberFormatException){
                                    e.printStackTrace()
                                }
                            }
                            // Example: rate "999" and offerRate "799" give 799 < 999, so the
                            // amount is "799". Equal or higher offer values keep the rate. The
                            // amount is sent as the original string, not the parsed number.
                            if (offerRate < rate) {
                                request.amount = (subscriptionType.offerRate)
                            } else {
                                request.amount = (subscriptionType.rate)
                            }
                        } else {
                            request.amount = (subscriptionType.rate)
                        }
                    } else {
                        request.amount = (subscriptionType.rate)
                    }
                }
                else -> {
                    request.amount = (subscriptionType.rate)
                }
            }
            // The plan's identifying fields are copied unchanged so the order matches the selected
            // plan.
            request.status = (subscriptionType.status)
            request.subscriptionId = (subscriptionType.subscriptionId)
            request.subscriptionType = (subscriptionType.subscriptionType)
            request.subscriptionName = (subscriptionType.subscriptionName)
            request.subscriptionDuration = (subscriptionType.duration)

            request.deviceId = getAndroidId(requireActivity())
            request.notificationToken = (AppPrefs.getString("FBToken"))
            // The request travels as an intent extra, so GenerateOrderRequestModel has to be a
            // type an Intent can carry.
            val i = Intent(activity, PaymentGatewayActivity::class.java)
            i.putExtra("phonePePayload", request)
            i.putExtra("paymentType", paymentType.name)
            requireActivity().startActivity(i)
        } catch (e: PhonePeInitException) {
            e.printStackTrace()
        }
    }

    /**
     * Reads Settings.Secure "android_id". Any exception is logged and turned into null, so callers
     * must accept a missing ID.
     */
    private fun getAndroidId(context: Context): String? {
        return try {
            Settings.Secure.getString(context.contentResolver, "android_id")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the checkout library's stored user data when the fragment is destroyed.
        Checkout.clearUserData(activity)
    }

    override fun onRetry() {
    }

    companion object {
        @JvmField
        val TAG = SubscriptionFragment::class.simpleName
        /**
         * Builds and shows the plan dialog for the fragment's selectedPlan. It wires the close
         * button, an optional animated discount message, the radio group and the agree button.
         */
        @JvmStatic
        fun showPlanDialog(subscriptionFragment: SubscriptionFragment) {
            val dialog = Dialog(subscriptionFragment.requireContext())
            // The title bar is removed and the window made transparent so only the inflated card
            // is visible.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val dialogInflater = subscriptionFragment.layoutInflater
            // Inflated with no parent, so the root has no layout params until setContentView
            // attaches it.
            val view = dialogInflater.inflate(2131558564, null, false)

            // Looks up a required child view, failing the same way generated view bindings do
            fun findView(id: Int): View =
                ViewFinder.findChildViewById(id, view)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            // Each child is fetched through findView, so any missing ID throws immediately instead
            // of failing later.
            val crossButton = findView(2131361911) as AppCompatButton
            val btnAgree = findView(2131361914) as Button
            val planBackground = findView(2131361962) as ConstraintLayout
            val root = view as CardView
            val planDiscountIcon = findView(2131362175) as LinearLayout
            val monthOne = findView(2131362304) as RadioButton
            val planOptionTwo = findView(2131362305) as RadioButton
            val planOptionThree = findView(2131362306) as RadioButton
            val planListRG = findView(2131362324) as RadioGroup
            val purchaseOption1 = findView(2131362581) as TextView
            val purchaseOption2 = findView(2131362582) as TextView
            val purchaseOption3 = findView(2131362583) as TextView
            val purchaseOption4 = findView(2131362584) as TextView
            val planPrice = findView(2131362589) as TextView
            val planTitle = findView(2131362592) as TextView
            // The binding is assembled by hand from the views found above. The root card is passed
            // both as the binding root and as its own view field.
            val binding = PlanSelectionDialogBinding(
                root, crossButton, btnAgree, planBackground, root, planDiscountIcon,
                monthOne, planOptionTwo, planOptionThree, planListRG, purchaseOption1,
                purchaseOption2, purchaseOption3, purchaseOption4, planPrice, planTitle
            )
            // setContentView must come before the margin code below, because it is what gives the
            // root its layout params.
            dialog.setContentView(root)
            // The window spans the full screen width and wraps its content height.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Regular and offer prices are parsed once and shared by the discount check and the
            // radio listener.
            val regularPrice = StringUtils.toInt(subscriptionFragment.selectedPlan?.rate)
            // offerPrice falls back to the regular rate when no offer rate is set. That makes the
            // two equal, so no discount is shown.
            val offerPrice = if (!subscriptionFragment.selectedPlan?.offerRate.isNullOrEmpty()) {
                StringUtils.toInt(subscriptionFragment.selectedPlan?.offerRate)
            }else{
                StringUtils.toInt(subscriptionFragment.selectedPlan?.rate)
            }

            val drawable = subscriptionFragment.resources.getDrawable(R.drawable.bg)
            planBackground.background = drawable
            // The cast relies on the params that setContentView attached. Left, top and right get
            // the medium margin, and the bottom gets the larger dimension.
            val params = root.layoutParams as MarginLayoutParams
            params.setMargins(
                subscriptionFragment.resources.getDimension(R.dimen.margin_top_medium).toInt(),
                subscriptionFragment.resources.getDimension(R.dimen.margin_top_medium).toInt(),
                subscriptionFragment.resources.getDimension(R.dimen.margin_top_medium).toInt(),
                subscriptionFragment.resources.getDimension(R.dimen.thirty_dp).toInt()
            )

            root.layoutParams = params

            planDiscountIcon.visibility = View.VISIBLE
            planPrice.visibility = View.VISIBLE
            // Example: type "3 Months" and duration "90" give "3 Months (90 days)". Null fields
            // appear as the text "null".
            planTitle.text =
                subscriptionFragment.selectedPlan?.subscriptionType.toString() + " (" + subscriptionFragment.selectedPlan?.duration + " days)"

            // The rate is formatted as currency in the en-IN locale, and the text is cut at its
            // first ".", which drops the decimal part.
            val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
            planPrice.text = format.format(subscriptionFragment.selectedPlan?.rate!!.toInt()).substringBefore(".")

            // Each of the four description rows is shown only when its text is non-empty, so empty
            // slots take no space.
            if (!subscriptionFragment.selectedPlan!!.discription1.isNullOrEmpty()) {
                purchaseOption1.text = subscriptionFragment.selectedPlan!!.discription1
                purchaseOption1.visibility = View.VISIBLE
            } else {
                purchaseOption1.visibility = View.GONE
            }
            if (!subscriptionFragment.selectedPlan!!.discription2.isNullOrEmpty()) {
                purchaseOption2.text = subscriptionFragment.selectedPlan!!.discription2
                purchaseOption2.visibility = View.VISIBLE
            } else {
                purchaseOption2.visibility = View.GONE
            }
            if (!subscriptionFragment.selectedPlan!!.discription3.isNullOrEmpty()) {
                purchaseOption3.text = subscriptionFragment.selectedPlan!!.discription3
                purchaseOption3.visibility = View.VISIBLE
            }else {
                purchaseOption3.visibility = View.GONE
            }
            if (!subscriptionFragment.selectedPlan!!.discription4.isNullOrEmpty()) {
                purchaseOption4.text = subscriptionFragment.selectedPlan!!.discription4
                purchaseOption4.visibility = View.VISIBLE
            } else {
                purchaseOption4.visibility = View.GONE
            }
            crossButton.visibility = View.VISIBLE
            // The close button dismisses the dialog through a listener that is given the dialog
            // and an action code.
            val enabledClickListener = DialogCloseListener(dialog, 2)
            crossButton.setOnClickListener(enabledClickListener)

            when {
                // The discount banner appears only when the offer is explicitly not yet availed
                // ("N") and the parsed offer price is below the parsed regular price. When the
                // plan has no offer rate, offerPrice falls back to the rate, so the two are
                // equal and the else branch runs.
                StringUtils.isSame(subscriptionFragment.selectedPlan?.isOfferAvailed, "N") && offerPrice < regularPrice -> {
                    // The message is the auto-pay options string with an empty argument, followed
                    // by a bold discount suffix.
                    val builder = SpannableStringBuilder()
                    val autoPayMsg =
                        subscriptionFragment.getString(R.string.auto_pay_options, "")
                    builder.append(autoPayMsg)
                    // The discount is rounded to two decimals and then truncated to a whole
                    // number. Example: regular 500 and offer 400 give 20.00, shown as "(20% off)".
                    // A regular price of 0 gives 0.
                    val result = regularPrice.toDouble().let {
                        if (it > 0) {
                            String.format(Locale.US, "%.2f", (it - offerPrice) / it * 100).toDouble()
                        } else {
                            0.0
                        }
                    }.toInt()
                    val offerMsg = "($result% off)"
                    val start = builder.length
                    builder.append(offerMsg)
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        builder.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The span range is found again by searching for the suffix text, and it is
                    // handed to the colour animator.
                    val startIndex = builder.indexOf(offerMsg) // Get the start index of the offer message
                    val endIndex = startIndex + offerMsg.length // Get the end index of the offer message
                    val colors = arrayOf(
                        Color.BLUE,     // Blue
                        Color.CYAN,     // Cyan
                        Color.MAGENTA,  // Magenta
                        Color.GREEN,    // Green
                        Color.RED       // Red
                    )
                    // Steps an index across the five colours every 3 seconds. A repeatCount of 2
                    // means three passes in total, each restarting from the first colour.
                    val colorAnimator = ValueAnimator.ofInt(0, colors.size - 1)
                    colorAnimator.duration = 3000
                    colorAnimator.repeatCount = 2
                    colorAnimator.repeatMode = ValueAnimator.RESTART
                    // The listener gets the builder, colours, span range and binding, and applies
                    // each animated colour to the suffix.
                    colorAnimator.addUpdateListener(
                        ColorSpanAnimatorListener(builder, colors, startIndex, endIndex, binding)
                    )

                    if (!colorAnimator.isRunning){
                        colorAnimator.start()
                    }

                    // The struck or discounted price pair replaces the plain price only if the
                    // first option is already checked when the dialog opens.
                    if (monthOne.isChecked) {
                        planPrice.text = CommonUtils.buildPriceSpannable(
                            subscriptionFragment.selectedPlan?.rate,
                            subscriptionFragment.selectedPlan?.offerRate
                        )
                    }
                }

                else -> {
                    // Without an active discount, the first option shows the plain auto-pay text
                    // and nothing is animated.
                    monthOne.text =
                        subscriptionFragment.getString(R.string.auto_pay_options, "")
                }
            }
            // The radio listener receives the parsed offer and regular prices so it can update the
            // dialog when the selected option changes.
            planListRG.setOnCheckedChangeListener(PlanRadioListener(binding, subscriptionFragment, offerPrice, regularPrice))

            // The agree button's listener receives the dialog, the binding and the fragment. The
            // dialog is shown only after every listener is attached.
            btnAgree.setOnClickListener(PlanSelectClickListener(dialog,binding,subscriptionFragment))
            dialog.show()
        }
    }
}
