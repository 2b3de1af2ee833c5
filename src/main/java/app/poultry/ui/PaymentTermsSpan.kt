/*
 * Turns a span of text into a link that opens a full-screen terms dialog built from the
 * custom_update_dialog layout and the fragment's payment-terms strings. The OK button gets an
 * UpdateButtonListener holding the dialog and a TermsCheckBoxCallback, whose onConfirm ticks the
 * checkbox given to the span. The link is drawn underlined in the primaryText colour.
 */
package app.poultry.ui

import ui.SubscriptionFragment

import android.app.Dialog
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.utils.DialogHelper
import app.utils.UpdateButtonListener
import com.evvitor.poultryexpert.R

class PaymentTermsSpan(fragment: SubscriptionFragment, checkBox: CheckBox) :ClickableSpan(){
  val fragment:SubscriptionFragment;
  val checkBox:CheckBox
  init {
      this.fragment=fragment
      this.checkBox=checkBox
  }
   /**
    * Its onConfirm checks the checkbox the span was built with, which marks the terms as accepted.
    */
   class TermsCheckBoxCallback(checkBox: CheckBox) :DialogHelper.DialogCallback{
      val checkBox:CheckBox
      init {
          this.checkBox=checkBox
      }
      override fun onConfirm() {
          checkBox.setChecked(true)
      }

    }

    override fun onClick(widget: View) {
      val activity=fragment.requireActivity()
      val title: String = fragment.getString(R.string.paymentterms_and_condition)
      val message: String = fragment.getString(R.string.paymentterms_text)
      val callback=TermsCheckBoxCallback(checkBox)
      val dialog = Dialog(activity)
      dialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
      dialog.setContentView(R.layout.custom_update_dialog)
      // Not cancelable, so the back key does not dismiss this dialog.
      dialog.setCancelable(false)
      val tvTitle = dialog.findViewById<View>(R.id.tvTitle) as TextView
      val tvMessage = dialog.findViewById<View>(R.id.tvMessage) as TextView
      val btnOk = dialog.findViewById<View>(R.id.btnOk) as Button
      try {
          tvTitle.text = if (title.isEmpty()) "" else title
      } catch (e: java.lang.Exception) {
          e.printStackTrace()
      }
      try {
          tvMessage.text = if (message.isEmpty()) "" else message
      } catch (e: java.lang.Exception) {
          e.printStackTrace()
      }
      val listener = UpdateButtonListener(callback, dialog)
      btnOk.setOnClickListener(listener)
      val screenwidth = activity.getResources().getDisplayMetrics().widthPixels
      val screenheight = activity.getResources().getDisplayMetrics().heightPixels
      // The dialog window fills the screen in both directions.
      dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
      // Showing is skipped while the activity is finishing or if the dialog is already visible.
      if (!activity.isFinishing && !dialog.isShowing) {
          dialog.show()
      }

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Replaces the link colour set by super with primaryText and keeps the underline.
        ds.color= ContextCompat.getColor(fragment.requireContext(),R.color.primaryText);
        ds.isUnderlineText=true
    }

}
