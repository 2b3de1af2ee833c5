/*
 * Builds and shows three kinds of modal dialog on an activity: a message with one button, a yes/no
 * confirmation, and a list of states to pick from. Each method inflates its layout into a fresh
 * Dialog, fills the views, wires click listeners, sizes the window and shows it only while the
 * activity is not finishing. The state picker marks entries saved in AppPrefs and keeps the Okay
 * button enabled only while at least one entry is marked. It hands the live selection to the Okay
 * click listener through shared holders.
 */
package app.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StateAdapter
import kotlin.jvm.internal.Ref
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.models.StatesForRatesModel

/**
 * Holds no fields; every call creates and configures its own Dialog, so calls share no views or
 * listeners.
 */
object DialogHelper {
    /**
     * Shows a non-cancelable message dialog: heading and message fill the text views, buttonText
     * labels the single button and iconResId sets the image. A null or empty message hides the
     * message view, and the heading decides whether the two extra text views appear. The button's
     * listener is given the callback and the dialog.
     */
    @JvmStatic
    fun showMessageDialog(
        activity: Activity,
        headingText: String?,
        messageText: String?,
        iconResId: Int,
        buttonText: String?,
        callback: DialogCallback?
    ) {
        val dialog = Dialog(activity)
        // Keeps the soft keyboard hidden when this dialog's window gets focus.
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Window features must be requested before setContentView adds content, so this call has
        // to stay above it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_message)
        // Back presses and outside taps do not close it; only the wired buttons do.
        dialog.setCancelable(false)

        val icon = dialog.findViewById<ImageView>(R.id.img_alert)
        val heading = dialog.findViewById<TextView>(R.id.txt_heading)
        val message = dialog.findViewById<TextView>(R.id.txt_message)
        val saveTheWorld = dialog.findViewById<TextView>(R.id.txt_saveWorld)
        val why = dialog.findViewById<TextView>(R.id.txt_why)
        val btnContinue = dialog.findViewById<Button>(R.id.btn_continue)

        // Set texts safely
        StringUtils.setTextSafe(heading, headingText)
        StringUtils.setTextSafe(message, messageText)
        StringUtils.setButtonText(btnContinue, buttonText)

        // Any exception from setting the icon is printed, and the dialog is still shown without
        // that image.
        try {
            icon.setImageResource(iconResId)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Exact, case-sensitive match against two localized strings; a null heading matches
        // neither, so both extra views are hidden. Example: a heading equal to the thank_you
        // string shows txt_saveWorld and txt_why.
        if (headingText.equals(
                activity.getString(R.string.save_the_world),
                false
            ) || headingText.equals(activity.getString(R.string.thank_you), false)
        ) {
            saveTheWorld.visibility = View.VISIBLE
            why.visibility = View.VISIBLE
        } else {
            saveTheWorld.visibility = View.GONE
            why.visibility = View.GONE
        }

        // The view is never set back to visible here; each call inflates a fresh layout, so an
        // earlier call's hiding does not carry over.
        if (messageText == null || messageText.isEmpty()) {
            message.visibility = View.GONE
        }

        // The listener objects keep the callback and the dialog; a null callback is passed through
        // unchanged.
        btnContinue.setOnClickListener(DismissAndRunListener(callback, dialog))
        why.setOnClickListener(HomeClickListener(0, activity, dialog))

        // Set width to 98% of screen
        val width = (activity.resources.displayMetrics.widthPixels * 0.98).toInt()
        val height = activity.resources.displayMetrics.heightPixels
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Show only if not already showing
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    /**
     * Shows a non-cancelable picker over 36 fixed entries with ids "00" to "35", where "00" is a
     * select-state prompt. Entries whose ids match the saved selection start marked, and the Okay
     * button is enabled only while at least one entry is marked. The listener is handed to the
     * Okay click listener together with the current count and the selected list.
     */
    @JvmStatic
    fun showStatesDialog(context: FragmentActivity, listener: StatesSelectionListener) {
        val dialog = Dialog(context)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        // Replaces the window's default background with a transparent color, so only the layout's
        // own drawn area is visible.
        dialog.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_general_topics)
        dialog.setCancelable(false)


        val btnClose = dialog.findViewById<ImageView>(R.id.btnClose)
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        val btn_Okay = dialog.findViewById<Button>(R.id.btn_Okay)


        btnClose.setOnClickListener(RegisterDeviceClickListener(dialog, 0))

        // Ids are two-digit strings and are the key used below to match saved selections, so they
        // must stay unique and comparable with the ids AppPrefs returns.
        val states = ArrayList<StatesForRatesModel>()
        states.add(
            StatesForRatesModel(
                "00",
                context.getString(R.string.select_state_amption)
            )
        )
        states.add(
            StatesForRatesModel(
                "01",
                context.getString(R.string.andhra_pradesh)
            )
        )
        states.add(
            StatesForRatesModel(
                "02",
                context.getString(R.string.arunachal_pradhsh)
            )
        )
        states.add(
            StatesForRatesModel(
                "03",
                context.getString(R.string.assam)
            )
        )
        states.add(
            StatesForRatesModel(
                "04",
                context.getString(R.string.bihar)
            )
        )
        states.add(
            StatesForRatesModel(
                "05",
                context.getString(R.string.chhattisgarh)
            )
        )

        states.add(
            StatesForRatesModel(
                "06",
                context.getString(R.string.goa)
            )
        )

        states.add(
            StatesForRatesModel(
                "07",
                context.getString(R.string.gujarat)
            )
        )

        states.add(
            StatesForRatesModel(
                "08",
                context.getString(R.string.haryana)
            )
        )

        states.add(
            StatesForRatesModel(
                "09",
                context.getString(R.string.himachal_pradesh)
            )
        )

        states.add(
            StatesForRatesModel(
                "10",
                context.getString(R.string.jammu_kashmir)
            )
        )

        states.add(
            StatesForRatesModel(
                "11",
                context.getString(R.string.jharkhand)
            )
        )
        states.add(
            StatesForRatesModel(
                "12",
                context.getString(R.string.karnataka)
            )
        )
        states.add(
            StatesForRatesModel(
                "13",
                context.getString(R.string.kerala)
            )
        )
        states.add(
            StatesForRatesModel(
                "14",
                context.getString(R.string.madhya_pradesh)
            )
        )

        states.add(
            StatesForRatesModel(
                "15",
                context.getString(R.string.maharashtra)
            )
        )
        states.add(
            StatesForRatesModel(
                "16",
                context.getString(R.string.manipur)
            )
        )
        states.add(
            StatesForRatesModel(
                "17",
                context.getString(R.string.meghalaya)
            )
        )
        states.add(
            StatesForRatesModel(
                "18",
                context.getString(R.string.mizoram)
            )
        )
        states.add(
            StatesForRatesModel(
                "19",
                context.getString(R.string.nagaland)
            )
        )

        states.add(
            StatesForRatesModel(
                "20",
                context.getString(R.string.odisha)
            )
        )

        states.add(
            StatesForRatesModel(
                "21",
                context.getString(R.string.punjab)
            )
        )

        states.add(
            StatesForRatesModel(
                "22",
                context.getString(R.string.rajasthan)
            )
        )

        states.add(
            StatesForRatesModel(
                "23",
                context.getString(R.string.state_23)
            )
        )

        states.add(
            StatesForRatesModel(
                "24",
                context.getString(R.string.state_24)
            )
        )

        states.add(
            StatesForRatesModel(
                "25",
                context.getString(R.string.state_25)
            )
        )

        states.add(
            StatesForRatesModel(
                "26",
                context.getString(R.string.state_26)
            )
        )

        states.add(
            StatesForRatesModel(
                "27",
                context.getString(R.string.state_27)
            )
        )

        states.add(
            StatesForRatesModel(
                "28",
                context.getString(R.string.sikkim)
            )
        )

        states.add(
            StatesForRatesModel(
                "29",
                context.getString(R.string.tamil_nadu)
            )
        )

        states.add(
            StatesForRatesModel(
                "30",
                context.getString(R.string.telangana)
            )
        )

        states.add(
            StatesForRatesModel(
                "31",
                context.getString(R.string.tripura)
            )
        )

        states.add(
            StatesForRatesModel(
                "32",
                context.getString(R.string.uttar_pradesh)
            )
        )

        states.add(
            StatesForRatesModel(
                "33",
                context.getString(R.string.uttarakhand)
            )
        )

        states.add(
            StatesForRatesModel(
                "34",
                context.getString(R.string.west_bengal)
            )
        )

        states.add(
            StatesForRatesModel(
                "35",
                context.getString(R.string.andaman_nikobar)
            )
        )

        // Set up RecyclerView with a vertical list
        recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

        AppPrefs.init(context)
        val savedTopics = AppPrefs.getStatesSelected()

        // Mark previously selected states
        if (savedTopics != null && !savedTopics.isEmpty()) {
            // For each saved entry, the first state with an equal id is marked and the search
            // stops; saved ids not in the list are ignored, and a duplicate just marks the same
            // entry again.
            for (savedTopic in savedTopics) {
                for (i in 0..<states.size) {
                    if (savedTopic.id == states.get(i).id) {
                        states.get(i).isselected = true
                        break
                    }
                }
            }
        }

        // Example: two matching saved ids give count 2, so Okay starts enabled with a yellow
        // background and black text; no match gives count 0 and a disabled grey button with white
        // text.
        var count = 0
        for (stateModel in states) {
            if (stateModel.isselected) count++
        }
        if (count == 0) {
            btn_Okay.setEnabled(false)
            btn_Okay.setBackgroundResource(R.drawable.button_round_grey)
            btn_Okay.setTextColor(context.resources.getColor(R.color.colorWhite))
        } else {
            btn_Okay.setEnabled(true)
            btn_Okay.setBackgroundResource(R.drawable.button_round_yellow)
            btn_Okay.setTextColor(context.resources.getColor(R.color.blackColor))
        }

        // The adapter receives this same list, so the marks it sets on the model objects are what
        // the listener below counts.
        val adapter = StateAdapter(states)

        // The Okay button reads the live count and the marked states through these holders.
        val countRef = Ref.IntRef()
        countRef.element = count
        val selectedRef = Ref.ObjectRef<ArrayList<StatesForRatesModel>>()
        selectedRef.element = ArrayList(states.filter { it.isselected })

        // Recounts from the whole list rather than using isSelected, so a toggle shows up only if
        // the adapter has already changed isselected on the model before calling. Each call stores
        // a fresh count and a new filtered list in the holders, then restyles Okay by the same
        // rules as the initial setup.
        adapter.setListener(object : StateAdapter.OnStateSelectionListener {
            override fun onStateSelected(
                model: StatesForRatesModel, adapterPosition: Int, isSelected: Boolean
            ) {
                var count = 0
                for (model in states) {
                    if (model.isselected) count++
                }
                countRef.element = count
                selectedRef.element = ArrayList(states.filter { it.isselected })

                if (count == 0) {
                    btn_Okay.setEnabled(false)
                    btn_Okay.setBackgroundResource(R.drawable.button_round_grey)
                    btn_Okay.setTextColor(context.resources.getColor(R.color.colorWhite))
                } else {
                    btn_Okay.setEnabled(true)
                    btn_Okay.setBackgroundResource(R.drawable.button_round_yellow)
                    btn_Okay.setTextColor(context.resources.getColor(R.color.blackColor))
                }
            }
        })

        // The listener is set before the adapter is attached, so every toggle made in the visible
        // list reaches it.
        recyclerView.setAdapter(adapter)


        // The holders are updated on every toggle, so the click sees the current selection.
        btn_Okay.setOnClickListener(
            TopicSubscribeClickListener(
                countRef, listener, selectedRef, dialog, context
            )
        )


        // Unlike the message dialogs, this one takes the full screen width.
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Show only if not already showing
        if (!context.isFinishing && !dialog.isShowing) dialog.show()
    }


    // Other names of showMessageDialog and showStatesDialog, as the callers use them.
    @JvmStatic
    fun show(activity: Activity, headingText: String?, messageText: String?, iconResId: Int,
             buttonText: String?, callback: DialogCallback?) =
        showMessageDialog(activity, headingText, messageText, iconResId, buttonText, callback)

    @JvmStatic
    fun showDialog(activity: Activity, headingText: String?, messageText: String?, iconResId: Int,
                   buttonText: String?, callback: DialogCallback?) =
        showMessageDialog(activity, headingText, messageText, iconResId, buttonText, callback)

    @JvmStatic
    fun showAlert(activity: Activity, headingText: String?, messageText: String?, iconResId: Int,
                  buttonText: String?, callback: DialogCallback?) =
        showMessageDialog(activity, headingText, messageText, iconResId, buttonText, callback)

    @JvmStatic
    fun showStateSelection(context: FragmentActivity, listener: StatesSelectionListener) =
        showStatesDialog(context, listener)

    /**
     * Asks "are you sure?" with Yes/No; Yes closes the dialog and runs callback.onConfirm, No
     * only closes it. Non-cancelable like the other dialogs here.
     */
    @JvmStatic
    fun showConfirmation(activity: Activity, callback: DialogCallback?) {
        val dialog = Dialog(activity)
        dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.v2_confirmation_dialog)
        dialog.setCancelable(false)

        val icon = dialog.findViewById<ImageView>(R.id.imgIcon)
        val title = dialog.findViewById<TextView>(R.id.txtTitle)
        val message = dialog.findViewById<TextView>(R.id.txtMessage)
        val btnYes = dialog.findViewById<Button>(R.id.btnYes)
        val btnNo = dialog.findViewById<Button>(R.id.btnNo)

        // All four texts come from fixed string resources; nothing from the caller is displayed.
        StringUtils.setTextSafe(title, activity.getString(R.string.attention))
        StringUtils.setTextSafe(message, activity.getString(R.string.are_you_sure))
        StringUtils.setButtonText(btnYes, activity.getString(R.string.YES))
        StringUtils.setButtonText(btnNo, activity.getString(R.string.NO))
        try {
            icon.setImageResource(R.drawable.alert)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // No passes null where Yes passes callback; that null is the only difference between the
        // two button listeners.
        btnYes.setOnClickListener(DismissAndRunListener(callback, dialog))
        btnNo.setOnClickListener(DismissAndRunListener(null, dialog))

        // Same 98% width rule as showMessageDialog.
        val width = (activity.resources.displayMetrics.widthPixels * 0.98).toInt()
        dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    /**
     * Callback for the message and confirmation dialogs; implementers must supply onConfirm, while
     * onDismiss may stay as the empty default.
     */
    interface DialogCallback {
        fun onConfirm()

        /** The dialog's other button ("not now") closed it; by default nothing more happens. */
        fun onDismiss() {}
    }


    /**
     * The type allows both a null list and null elements, so implementations have to handle both.
     */
    interface StatesSelectionListener {
        fun onStatesSelected(states: ArrayList<StatesForRatesModel?>?)
    }
}
