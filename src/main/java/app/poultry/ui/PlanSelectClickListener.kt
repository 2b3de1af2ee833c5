/*
 * Handles the confirm click of the plan selection dialog: it closes that dialog, then acts on
 * whichever option is checked. planOptionThree and planOptionTwo start payment of the fragment's
 * selected plan through the pay-page or QR flow. monthOne instead opens an autopay details dialog
 * showing the plan name, a two-row price timeline and a terms checkbox whose linked phrase opens
 * PaymentTermsSpan's dialog. The checkbox drives the proceed button through
 * ToggleButtonStateListener, and proceed goes to AutoPayClickListener. selectedPlan must be set on
 * the fragment before the click.
 */
package app.poultry.ui

import ui.SubscriptionFragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TimelineAdapter
import app.utils.DateUtils
import app.utils.StringUtils
import com.evvitor.poultryexpert.databinding.PlanSelectionDialogBinding
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.activities.PaymentGatewayActivity
import com.evvitor.poultryexpert.models.AutoPayTimelineModel
import com.evvitor.poultryexpert.models.AutoPayTimelineStatus
import com.evvitor.poultryexpert.models.responseModels.SubscriptionPlansDetails
import java.util.Calendar

class PlanSelectClickListener(dialog: Dialog, dialogBinding: PlanSelectionDialogBinding, subscriptionFragment: SubscriptionFragment) :View.OnClickListener{
  val dialog:Dialog
  val dialogBinding:PlanSelectionDialogBinding
  val  subscriptionFragment:SubscriptionFragment
    init {
        this.dialog=dialog
        this.dialogBinding=dialogBinding
        this.subscriptionFragment=subscriptionFragment
    }

    override fun onClick(view: View?) {
      dialog.dismiss()
      // Options are tested in this order, so the first checked one wins; if none is checked, the
      // dialog only closes.
      if(dialogBinding.planOptionThree.isChecked)
      {
          subscriptionFragment.startPayment(
            subscriptionFragment.selectedPlan!!,
            PaymentGatewayActivity.PaymentType.PAY_PAGE
        );
      }
      else if(dialogBinding.planOptionTwo.isChecked)
      {
          subscriptionFragment.startPayment(
            subscriptionFragment.selectedPlan!!,
            PaymentGatewayActivity.PaymentType.QR_PAY
        );
      }
      else if(dialogBinding.monthOne.isChecked)
      {
          val subscriptionDetailModel:SubscriptionPlansDetails =subscriptionFragment.selectedPlan!!

          // This local dialog shadows the dismissed field and gets a fresh window with a
          // transparent background.
          val dialog:Dialog= Dialog(subscriptionFragment.requireContext())
          dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
          dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          dialog.setContentView(R.layout.custom_autopay_details);
          dialog.window!!.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
          val tvTitle = dialog.findViewById<View>(R.id.tvTitle) as TextView
          val acceptSwitch = dialog.findViewById<View>(R.id.acceptSwitch) as CheckBox
          val recyclertimline=dialog.findViewById<View>(R.id.recyclertimeline) as RecyclerView
          val btnProceed= dialog.findViewById<View>(R.id.btnProceed) as Button;
          StringUtils.setTextSafe(tvTitle, "Plan : " + subscriptionDetailModel.getSubscriptionType());
          val rate = StringUtils.parseIntSafe(subscriptionDetailModel.getRate());
          // A null or empty offer rate falls back to the normal rate, so both timeline rows
          // receive an offerrate.
          val offerrate = if (subscriptionDetailModel.getOfferRate() == null || subscriptionDetailModel.getOfferRate().isEmpty()) StringUtils.parseIntSafe(subscriptionDetailModel.getRate()) else StringUtils.parseIntSafe(
            subscriptionDetailModel.getOfferRate()
        );
          val calendar = Calendar.getInstance();
          // The next billing date is today plus the plan duration in days; for example, a duration
          // of "30" moves it 30 days ahead. It is formatted as day, full month name and four-digit
          // year.
          calendar.add(Calendar.DAY_OF_YEAR, StringUtils.parseIntSafe(subscriptionDetailModel.getDuration()));
          val billingFutureDate =
              DateUtils.formatDate("dd MMMM yyyy", calendar.getTimeInMillis());
          // The first row covers the current period and is COMPLETED; the second starts at the
          // billing date and is ACTIVE. Both rows carry the same rate, offer rate and offer flag.
          val timelineModels = ArrayList<AutoPayTimelineModel>()
          timelineModels.add(AutoPayTimelineModel("Starting Today","For the first "+subscriptionDetailModel.getSubscriptionType() + " ",rate,offerrate, subscriptionDetailModel.isOfferAvailed(),AutoPayTimelineStatus.COMPLETED));
          timelineModels.add(AutoPayTimelineModel("From "+billingFutureDate,"then from Next Billing Cycle",rate,offerrate, subscriptionDetailModel.isOfferAvailed(),AutoPayTimelineStatus.ACTIVE));
          recyclertimline.setLayoutManager(LinearLayoutManager(subscriptionFragment.requireContext(), LinearLayoutManager.VERTICAL, false));
          recyclertimline.setAdapter( TimelineAdapter(timelineModels));
          val termsTitle = subscriptionFragment.getString(R.string.paymentterms_and_condition)
          // The terms title is put into the agreement template and then found again, so only that
          // phrase becomes clickable.
          val termsText = String.format(subscriptionFragment.getString(R.string.autopay_terms_agreement), termsTitle)
          val defaultTermspan = SpannableString(termsText)
          val clickableTerms = PaymentTermsSpan(subscriptionFragment, acceptSwitch)
          // The span starts where termsTitle appears in the formatted text and covers exactly its
          // length.
          val startIndexTerms = termsText.indexOf(termsTitle)
          defaultTermspan.setSpan(
              clickableTerms,startIndexTerms,startIndexTerms + termsTitle.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
          )
          acceptSwitch.setText(defaultTermspan)
          // LinkMovementMethod lets taps on the span reach PaymentTermsSpan.onClick.
          acceptSwitch.setMovementMethod(LinkMovementMethod.getInstance())
          // The listener is attached before setChecked(true), so the change to checked also
          // reaches ToggleButtonStateListener.
          acceptSwitch.setOnCheckedChangeListener(ToggleButtonStateListener(btnProceed,subscriptionFragment));
          acceptSwitch.setChecked(true)
          btnProceed.setOnClickListener(AutoPayClickListener(subscriptionFragment,subscriptionDetailModel,dialog));
          val screenwidth = (subscriptionFragment.requireActivity().resources.displayMetrics.widthPixels * 0.98).toInt()
          val screenheight = subscriptionFragment.requireActivity().resources.displayMetrics.heightPixels
          // The width is 98% of the screen width (1080 px gives 1058) and replaces the
          // MATCH_PARENT width set earlier.
          dialog.window!!.setLayout(screenwidth, LayoutParams.WRAP_CONTENT)
          // Showing is skipped while the activity is finishing or if this dialog is already
          // visible.
          if (!subscriptionFragment.requireActivity().isFinishing && !dialog.isShowing) {
              dialog.show()
          }

      }
    }
}
