/*
 * Builds the side menu screen: a vertical list of entries, plus a profile picture and a user name
 * read from AppPrefs. Each entry carries a tag, and onMenuItemSelected compares that tag with each
 * screen's TAG to navigate, switch the bottom bar or log out. If the arguments carry a
 * "fragmentTag", onCreateView opens the matching entry right after building the list. Taps on the
 * picture or the edit button start the crop launcher, and a long press opens an options sheet.
 */
package app.poultry.ui

import ui.SubscriptionFragment

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ItemListAdapter
import app.utils.AppPrefs
import messenger.StringCipher
import app.navigation.FragmentNavigator
import app.databinding.MenuBinding
import app.callbacks.CropResultCallback
import app.chat.ActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.evvitor.poultryexpert.R
import com.evvitor.poultryexpert.activities.HomeActivity
import com.evvitor.poultryexpert.activities.PreLoginActivity
import com.evvitor.poultryexpert.models.ItemListModel
import it.sephiroth.android.library.bottomnavigation.BottomNavigation

class MenuFragment : Fragment() {

    /**
     * Set in onCreateView and read with !! everywhere, so any use before the view exists throws.
     */
    @JvmField
    var binding: MenuBinding? = null
    /**
     * Cleared once its entry has been opened, so a later recreation of the view, which skips
     * onCreate, does not open it again.
     */
    private var pendingTag: String? = null

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val imageCropLauncher =
        registerForActivityResult(CropImageContract(), CropResultCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments give null and a missing key gives "". The lookup in onCreateView skips
        // both.
        pendingTag = arguments?.getString("fragmentTag", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MenuBinding.inflate(inflater, container, false)

        val rootView = binding!!.root
        binding!!.menuList.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The preference holds a file path. decodeFile returns null for a file it cannot decode,
        // and that null bitmap is what gets set.
        if (AppPrefs.getString("profileImage")
                .isNotEmpty()
        ) {
            val imgFile = AppPrefs.getString("profileImage")
            val myBitmap = BitmapFactory.decodeFile(imgFile)
            binding!!.profileImage.setImageBitmap(myBitmap)
        }
        // Falls back to the literal "Username" when no name is stored.
        if (AppPrefs.getString("LoggedInUserName").isNotEmpty()) {
            binding!!.userName.setText(AppPrefs.getString("LoggedInUserName"))
        } else {
            binding!!.userName.setText("Username")
        }

        // The order of the add calls is the order shown on screen. It is built as an ArrayList so
        // that the cast where the adapter is filled succeeds.
        val menuList: MutableList<ItemListModel> = ArrayList<ItemListModel>()
        menuList.add(
            ItemListModel(
                getString(R.string.planpayment),
                PlanPaymentFragment.TAG,
                resources.getDrawable(R.drawable.ic_nav_tick),
                false
            )
        )

        // The subscription entry is added only when a login model exists and its isFreeForAll is
        // non-empty and not exactly "Y". The comparison is case-sensitive, so "N" or "y" adds it,
        // while null or "" leaves it out.
        val model = AppPrefs.getLoginModel()
        val isFreeForAll = if (model != null) model.isFreeForAll else null
        if (!isFreeForAll.isNullOrEmpty()) {
            if (!(AppPrefs.getLoginModel()?.isFreeForAll).equals("Y", false)) {
                menuList.add(
                    ItemListModel(
                        getString(R.string.title_subscription),
                        SubscriptionFragment.TAG,
                        resources.getDrawable(R.drawable.ic_vip),
                        false
                    )
                )
            }
        }
        menuList.add(
            ItemListModel(
                getString(R.string.settings),
                SettingsListFragment.TAG,
                resources.getDrawable(R.drawable.ic_setting),
                false
            )
        )
        menuList.add(
            ItemListModel(
                getString(R.string.contactus),
                ContactFragment.TAG,
                resources.getDrawable(R.drawable.ic_contact_us),
                false
            )
        )
        menuList.add(
            ItemListModel(
                getString(R.string.frequentlyaskedquestion),
                FaqFragment.TAG,
                resources.getDrawable(R.drawable.ic_faq),
                false
            )
        )
        menuList.add(
            ItemListModel(
                getString(R.string.termsandconditions),
                AboutFragment.TAG,
                resources.getDrawable(R.drawable.ic_profile),
                false
            )
        )
        menuList.add(
            ItemListModel(
                getString(R.string.profile),
                ProfileFragment.TAG,
                resources.getDrawable(R.drawable.ic_profile),
                false
            )
        )
        menuList.add(
            ItemListModel(
                getString(R.string.support),
                SupportFragment.TAG,
                resources.getDrawable(R.drawable.ic_calling),
                false
            )
        )
        menuList.add(
            ItemListModel(
                getString(R.string.toolbar),
                ToolbarFragment.TAG,
                resources.getDrawable(R.drawable.ic_toolbar),
                false
            )
        )
        // The literal "Logouttag" must match the string that onMenuItemSelected checks.
        menuList.add(
            ItemListModel(
                getString(R.string.logout),
                "Logouttag",
                resources.getDrawable(R.drawable.ic_logout),
                false
            )
        )
        val adapter = ItemListAdapter().apply {
            context = requireContext()
            items = menuList as ArrayList<ItemListModel>
            listener = ItemSelectedCallback(this@MenuFragment)
        }
        binding!!.menuList.setAdapter(adapter)
        // The view is inflated fresh on each onCreateView, so the divider is added once per list.
        binding!!.menuList.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // Opens the menu entry requested through the fragment arguments, if any.
        if (!pendingTag.isNullOrEmpty()) {
            // Tags are compared ignoring case, and only the first matching entry is opened.
            for (model in menuList) {
                if (!model.getTag().isNullOrEmpty() && model.getTag().equals(
                        pendingTag,
                        true
                    )
                ) {
                    // Runs inside onCreateView, so navigation is requested before this fragment's
                    // view is returned.
                    onMenuItemSelected(model)
                    pendingTag = null
                    break
                }
            }
        }
        // A tap offers the gallery only. The edit button below offers both the camera and the
        // gallery.
        binding!!.profileImage.setOnClickListener {
            startImageCrop(false, true)
        }
        binding!!.editButton.setOnClickListener {
            startImageCrop(true, true)
        }
        // A long press offers the picture's options, removing it among them.
        binding!!.profileImage.setOnLongClickListener {
            showImageOptions()
            true
        }
        return rootView
    }

    /** The picture's options sheet: camera, gallery, remove (a second sheet confirms it), cancel. */
    fun showImageOptions() {
        // Each option's listener receives the sheet so that it can be dismissed. The removal
        // option leads to a second, confirming sheet.
        val sheet = BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme)
        val view = layoutInflater.inflate(R.layout.image_options_sheet, null)
        sheet.setContentView(view)
        view.findViewById<View>(R.id.cameraOption).setOnClickListener(CameraPermissionClickListener(this, sheet))
        view.findViewById<View>(R.id.galleryOption).setOnClickListener(DismissBottomSheetClickListener(this, sheet))
        view.findViewById<View>(R.id.removeOption).setOnClickListener(BottomSheetOptionsClickListener(this, sheet))
        view.findViewById<View>(R.id.cancelOption).setOnClickListener(ActionClickListener(2, sheet))
        sheet.show()
    }

    /**
     * Uses case-sensitive == on tags, unlike the ignore-case match in onCreateView. A tag that
     * matches no branch only shows a retry toast.
     */
    fun onMenuItemSelected(model: ItemListModel) {
        val tag = model.getTag()
        if (tag == PlanPaymentFragment.TAG) {
            // The !! on the fragment manager throws if the fragment is no longer attached to an
            // activity.
            FragmentNavigator.navigate(
                activity?.supportFragmentManager!!,
                PlanPaymentFragment(),
                null
            )
        } else if (tag == SubscriptionFragment.TAG) {
            // Opens subscriptions by selecting index 2 of the host's bottom navigation rather than
            // pushing a fragment. The cast requires that HomeActivity is the host.
            val homeActivity = activity as HomeActivity
            (homeActivity.binding!!.target as BottomNavigation).setSelectedIndex(2, true)
        } else if (tag == SettingsListFragment.TAG) {
            FragmentNavigator.navigate(
                activity?.supportFragmentManager!!,
                SettingsListFragment(),
                null
            )
        } else if (tag == AccountFragment.TAG) {
            FragmentNavigator.navigate(
                activity?.supportFragmentManager!!,
                AccountFragment(),
                null
            )
        } else if (tag == ContactFragment.TAG) {
            FragmentNavigator.navigate(
                activity?.supportFragmentManager!!,
                ContactFragment(),
                null
            )
        } else if (tag == FaqFragment.TAG) {
            FragmentNavigator.navigate(activity?.supportFragmentManager!!, FaqFragment(), null)
        } else if (tag == AboutFragment.TAG) {
            FragmentNavigator.navigate(activity?.supportFragmentManager!!, AboutFragment(), null)
        } else if (tag == ProfileFragment.TAG) {
            FragmentNavigator.navigate(activity?.supportFragmentManager!!, ProfileFragment(), null)
        } else if (tag == SupportFragment.TAG) {
            FragmentNavigator.navigate(activity?.supportFragmentManager!!, SupportFragment(), null)
        } else if (tag == ToolbarFragment.TAG) {
            FragmentNavigator.navigate(activity?.supportFragmentManager!!, ToolbarFragment(), null)
        } else if (tag == "Logouttag") {
            // The flag is stored under the encrypted form of "LoggedIn", so code that reads it
            // must build the key with StringCipher the same way.
            val editor = AppPrefs.prefs!!.edit()
            editor.putBoolean(StringCipher().encrypt("LoggedIn")!!, false)
            // commit writes synchronously, so the logged-out flag is on disk before the activity
            // switch below.
            editor.commit()
            // PreLoginActivity receives MainFragment.TAG as "flowIdentifier".
            val intent = Intent(activity, PreLoginActivity::class.java)
            intent.putExtra("flowIdentifier", MainFragment.TAG)
            // CLEAR_TASK together with NEW_TASK empties the current task, so Back cannot return to
            // the logged-in screens.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            activity?.finish()
        } else {
            // The context is read once and checked because the toast needs one and a detached
            // fragment has none.
            val currentContext = context
            val error: String = getString(R.string.Please_try_again)
            if (currentContext != null) Toast.makeText(currentContext, error, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * The two flags choose which image sources the crop screen offers. The options turn on
     * guidelines and give an oval crop shape with oval corners.
     */
    fun startImageCrop(enableCamera: Boolean, enableGallery: Boolean){
        val cropOptions =
            CropImageContractOptions(
                null,
                CropImageOptions(
                    imageSourceIncludeGallery = enableGallery,
                    imageSourceIncludeCamera = enableCamera,
                    guidelines = CropImageView.Guidelines.ON,
                    cropShape = CropImageView.CropShape.OVAL,
                    cornerShape = CropImageView.CropCornerShape.OVAL,
                ),
            )
        // The result is delivered to the CropResultCallback given when the launcher was
        // registered.
        imageCropLauncher.launch(cropOptions)
    }
    companion object {
        /**
         * simpleName is nullable, so TAG is typed String?.
         */
        @JvmField
        val TAG: String? = MenuFragment::class.simpleName
    }
}
