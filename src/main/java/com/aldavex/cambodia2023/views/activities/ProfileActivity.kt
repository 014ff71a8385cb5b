/*
 * Shows the signed-in user's stored profile and lets them edit their names, gender and photo, or
 * delete the account. Values come from the user profile kept in AppSharePreference and go back
 * there after a successful update. Save checks for changes and required names. It then either
 * sends a JSON update to the presenter at once or, when a new cropped photo exists, uploads that
 * photo first and sends the update from the upload callback. A photo reaches the screen through a
 * gallery pick (request 1006), a scale-down, a crop (request 1008), and finally mOutputFile.
 * Presenter callbacks end the loading state and show messages, and a successful delete signs out
 * and restarts at the splash screen.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityProfileBinding
import com.aldavex.cambodia2023.interactors.ProfileInteractor
import com.aldavex.cambodia2023.models.UserModel
import com.aldavex.cambodia2023.presenters.ProfilePresenter
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.FileUtils
import com.aldavex.cambodia2023.utils.MediaManager
import com.aldavex.cambodia2023.utils.PermissionUtil
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog
import com.aldavex.cambodia2023.views.dialogs.SelectGenderDialog
import org.json.JSONObject
import java.io.File

/**
 * Acts as the View for ProfileInteractor; the presenter reports results through the onX callbacks
 * below.
 */
class ProfileActivity : BaseV2Activity<ProfileInteractor.View, ProfileInteractor.Presenter, ActivityProfileBinding>(),
    ProfileInteractor.View {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ProfileActivity::class.java))
        }
    }

    /**
     * True while the fields are editable; the Edit button, a Save with nothing to send, and a
     * successful update each flip it.
     */
    private var isEdit = false
    /**
     * Set only by a successful upload; onUpdateProfileSuccess stores the URL only when this id is
     * non-empty.
     */
    private var mProfilePhotoId = ""
    private var mProfilePhotoUrl = ""
    /**
     * Held so permission results can be forwarded to it in onRequestPermissionsResult.
     */
    private var mPhotoRequest: PermissionUtil.PermissionRequestObject? = null
    private var mImageCaptureUri: Uri? = null
    private var mOutputFile: File? = null
    private var mPendingCropFile: File? = null
    override var mPresenter: ProfileInteractor.Presenter = ProfilePresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityProfileBinding {
        return ActivityProfileBinding.inflate(inflater)
    }

    override fun initView() {
        mViewBinding?.apply {
            // The dialog cannot be dismissed by tapping outside, so the user must pick Delete or
            // Cancel; Delete shows loading and asks the presenter to remove the account.
            tvDeleteAccount.setSafeOnClickListener {
                val dialog = PopUpDialog(this@ProfileActivity, getString(R.string.delete_account_message))
                    .setPositiveButton(getString(R.string.delete)) {
                        showLoading()
                        mPresenter.onDeleteAccount(getProfileUserId())
                    }
                    .setNegativeButton(getString(R.string.cancel), null)
                dialog.setCancelable(false)
                dialog.show()
            }
            ivClose.setSafeOnClickListener {
                onBackPressed()
            }
            // profileImageId is loaded as an image source; after a photo update it holds the
            // uploaded URL (see onUpdateProfileSuccess). The default logo covers loading and
            // failure.
            Glide.with(this@ProfileActivity)
                .load(profileModel.profileImageId)
                .circleCrop()
                .placeholder(R.drawable.ic_default_logo)
                .error(R.drawable.ic_default_logo)
                .into(ivProfile)
            setUpData()
            // The password row shows a fixed mask, never the real password.
            ibvPassword.setValue("************")
            // Leaving edit mode through Cancel reloads stored values first, which drops unsaved
            // names and gender.
            tvEdit.setSafeOnClickListener {
                if (isEdit) {
                    setUpData()
                }
                isEdit = !isEdit
                updateUiEdit()
            }
            // When nothing changed, or validation fails (which also shows a message), Save just
            // flips edit mode.
            tvSave.setSafeOnClickListener {
                if (hasEdit() && isValidate()) {
                    showLoading()
                    // With a new photo, only the upload starts here; the profile update follows in
                    // onUploadProfileSuccess.
                    if (mOutputFile == null) {
                        mPresenter.onUpdateProfile(getUpdateData())
                    } else {
                        mPresenter.onUploadProfile(mOutputFile!!)
                    }
                } else {
                    isEdit = !isEdit
                    updateUiEdit()
                }
            }
            ivEditProfile.setSafeOnClickListener {
                loadImageFromGallery()
            }
            // Social-login accounts have no password row.
            if (profileModel.isSocial) {
                flPassword.gone()
            }
        }
    }

    private fun setUpData() {
        val userProfile = AppSharePreference.getInstance(this@ProfileActivity).getUserProfile()
        mViewBinding?.apply {
            ibvFirstName.setValue(userProfile.firstName)
            ibvLastName.setValue(userProfile.lastName)
            // The raw gender goes into the tag so the gender getter can read it back; the label
            // shows male for "male" in any case and female for any other non-empty value, e.g.
            // "FEMALE".
            ibvGender.tag = userProfile.gender
            if (userProfile.gender.isNotEmpty() && userProfile.gender.lowercase() != "null") {
                ibvGender.setValue(if (userProfile.gender.equals("male", true)) getString(R.string.male) else getString(R.string.female))
            } else {
                ibvGender.setValue("N/A")
            }

            // Empty values and the literal string "null" are both shown as N/A.
            ibvEmail.setValue(if (!userProfile.email.isNullOrEmpty() && !userProfile.email.equals("null", true)) userProfile.email else "N/A")
            ibvNumber.setValue(if (!userProfile.phone.isNullOrEmpty() && !userProfile.phone.equals("null", true)) userProfile.phone else "N/A")
        }
    }

    /**
     * Gender is sent uppercased and left out when empty, e.g. tag "male" gives
     * {"firstName":…,"lastName":…,"gender":"MALE"}.
     */
    private fun getUpdateData(): JSONObject {
        val jsonObject = JSONObject().apply {
            put("firstName", firstName)
            put("lastName", lastName)
            if (gender.isNotEmpty()) {
                put("gender", gender.uppercase())
            }
        }
        return jsonObject
    }

    /**
     * Loading stays visible because the update request follows; the id and URL are kept for the
     * success handler.
     */
    override fun onUploadProfileSuccess(profilePhotoId: String, profilePhotoUrl: String) {
        val data = getUpdateData().apply {
            put("profileImageId", profilePhotoId)
        }
        mProfilePhotoId = profilePhotoId
        mProfilePhotoUrl = profilePhotoUrl
        mPresenter.onUpdateProfile(data)
    }

    override fun onUploadProfileFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * Stored fields are refreshed from the current inputs instead of from the response, then edit
     * mode is flipped back off and the fields are reloaded.
     */
    override fun onUpdateProfileSuccess(jsonObject: JSONObject) {
        hideLoading()
        showPopUp(getString(R.string.update_successfully))
        val userProfile = AppSharePreference.getInstance(this@ProfileActivity).getUserProfile()
        if (mProfilePhotoId.isNotEmpty()) {
            userProfile.profileImageId = mProfilePhotoUrl
        }
        userProfile.firstName = firstName
        userProfile.lastName = lastName
        userProfile.gender = gender
        AppSharePreference.getInstance(this@ProfileActivity).setUserProfile(userProfile)
        isEdit = !isEdit
        setUpData()
        updateUiEdit()
    }

    override fun onUpdateProfileFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * The sign-out client uses the app's web client id; after the preferences are cleared, the
     * splash screen starts in a fresh task so the back stack is dropped.
     */
    override fun onDeleteAccountSuccess() {
        hideLoading()
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        val googleSignInClient = GoogleSignIn.getClient(this, gso)
        googleSignInClient.signOut()
        AppSharePreference.getInstance(this).clear()
        startActivity(Intent(this, SplashScreenActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun onDeleteAccountFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * These getters read the live views on every access and fall back to an empty string without a
     * binding.
     */
    private val firstName: String get() = mViewBinding?.ibvFirstName?.getInputText() ?: ""
    private val lastName: String get() = mViewBinding?.ibvLastName?.getInputText() ?: ""
    /**
     * A null tag turns into "null" through toString, which uppercases to "NULL" and maps to "".
     */
    private val gender: String get() = mViewBinding?.ibvGender?.tag.toString().uppercase().run { if (isEmpty() || equals("NULL")) "" else this }
    /**
     * Reads the stored profile again on each access, so it reflects the latest setUserProfile.
     */
    private val profileModel: UserModel get() = AppSharePreference.getInstance(this).getUserProfile()

    /**
     * Compares the inputs with the stored profile, gender without regard to case; a cropped photo
     * waiting to upload also counts as a change.
     */
    private fun hasEdit(): Boolean {
        if (firstName != profileModel.firstName) return true
        if (lastName != profileModel.lastName) return true
        if (gender.uppercase() != profileModel.gender.uppercase()) return true
        if (mOutputFile != null) return true
        return false
    }

    /**
     * Only the two names are required, and only the first missing one is reported.
     */
    private fun isValidate(): Boolean {
        if (firstName.isEmpty()) {
            showPopUp(getString(R.string.please_input_first_name))
            return false
        }
        if (lastName.isEmpty()) {
            showPopUp(getString(R.string.please_input_last_name))
            return false
        }
        return true
    }

    /**
     * Switches the controls between view and edit modes; in view mode the gender and password rows
     * get empty click handlers, so taps on them do nothing.
     */
    private fun updateUiEdit() {
        mViewBinding?.apply {
            if (isEdit) {
                tvEdit.text = getString(R.string.cancel)
                tvSave.show()
                ivArrowPassword.show()
                ivEditProfile.show()
                ivArrowGender.show()
                ivClose.gone()
                ibvGender.setSafeOnClickListener {
                    // The chosen value goes into the tag, which the gender getter and hasEdit
                    // read.
                    SelectGenderDialog {
                        ibvGender.tag = it
                        ibvGender.setValue(if (it.equals("male", true)) getString(R.string.male) else getString(R.string.female))
                    }.show(supportFragmentManager, "")
                }
                flPassword.setSafeOnClickListener {
                    NewPasswordActivity.launch(this@ProfileActivity)
                }
            } else {
                tvEdit.text = getString(R.string.edit)
                tvSave.gone()
                ivArrowPassword.gone()
                ivArrowGender.gone()
                ivEditProfile.gone()
                ivClose.show()
                hideKeyboard()
                ibvGender.setSafeOnClickListener {

                }
                flPassword.setSafeOnClickListener {

                }
            }
            // Email and number are disabled while editing and enabled otherwise; the names are
            // editable only while editing.
            ibvEmail.setEnable(!isEdit)
            ibvNumber.setEnable(!isEdit)
            ibvFirstName.setEditable(isEdit)
            ibvLastName.setEditable(isEdit)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so a cancelled crop leaves any earlier mOutputFile in
        // place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // image picked from the gallery
                1006 -> {
                    if (data?.data != null) {
                        // The picked content is turned into a file and scaled down, then exposed
                        // through the app's FileProvider authority so the crop step can read it.
                        val file = FileUtils.from(this, data.data)
                        MediaManager.scaleDown(file)
                        mImageCaptureUri = FileProvider.getUriForFile(this, "com.aldavex.cambodia2023.provider", file)
                        doCrop()
                    }
                }
                // cropped image ready
                1008 -> {
                    // Only now does the crop output count as a new photo; it is previewed in
                    // circular form.
                    mOutputFile = mPendingCropFile
                    mViewBinding?.apply {
                        Glide.with(this@ProfileActivity)
                            .load(mOutputFile)
                            .circleCrop()
                            .placeholder(R.drawable.ic_default_logo)
                            .error(R.drawable.ic_default_logo)
                            .into(ivProfile)
                    }
                }
            }
        }
    }

    private fun doCrop() {
        // Does nothing when no picked image URI exists.
        mImageCaptureUri?.let {
            // The crop output file is kept aside and becomes mOutputFile only once the crop
            // succeeds. A non-null mOutputFile is what hasEdit and save use to detect a new photo.
            mPendingCropFile = MediaManager.doCrop(this, 1008, it, true)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the gallery request continue once permission is granted.
        mPhotoRequest?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun loadImageFromGallery() {
        mPhotoRequest = MediaManager.loadImageFromGallery(this)
    }

    override fun activityEnterAnimation() {
        // The screen slides up on entry and down on exit while the other screen holds still.
        overridePendingTransition(R.anim.activity_slide_up, R.anim.activity_hold)
    }

    override fun activityExitAnimation() {
        overridePendingTransition(R.anim.activity_hold, R.anim.activity_slide_down)
    }
}
