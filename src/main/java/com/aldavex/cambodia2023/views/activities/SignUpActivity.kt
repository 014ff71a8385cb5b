/*
 * Validation and the username check run through the presenter, which answers through the
 * onValidation and onVerifyUser methods. A profile photo goes from the gallery (1006) to a copy, a
 * shrink and a crop (1008). The cropped file then travels to VerificationActivity along with the
 * form data.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivitySignUpBinding
import com.aldavex.cambodia2023.interactors.SignUpInteractor
import com.aldavex.cambodia2023.presenters.SignUpPresenter
import com.aldavex.cambodia2023.utils.FileUtils
import com.aldavex.cambodia2023.utils.MediaManager
import com.aldavex.cambodia2023.utils.PermissionUtil
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.dialogs.SelectGenderDialog
import org.json.JSONObject
import java.io.File

/**
 * Sign-up form: checked by the presenter, then the username is checked against the server and
 * the data goes on to VerificationActivity. A verified sign-up closes this screen with RESULT_OK.
 */
class SignUpActivity : BaseV2Activity<SignUpInteractor.View, SignUpInteractor.Presenter, ActivitySignUpBinding>(),
    SignUpInteractor.View {

    companion object {
        /**
         * Starts the screen without IS_SHOW_LOGIN, so the log-in link stays hidden and no result
         * is awaited.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SignUpActivity::class.java))
        }
    }

    override var mPresenter: SignUpInteractor.Presenter = SignUpPresenter()
    /**
     * Assigned in initView. Launching it before that would throw, since it is lateinit.
     */
    private lateinit var verificationResult: ActivityResultLauncher<Intent>
    /**
     * Kept so that onRequestPermissionsResult can reach the pending gallery request. It is null on
     * Android 13 and later, where the gallery opens at once.
     */
    private var mPhotoRequest: PermissionUtil.PermissionRequestObject? = null
    private var mImageCaptureUri: Uri? = null
    /**
     * The crop target, null until a crop starts. It stays null when no crop screen is installed,
     * and VerificationActivity then gets null.
     */
    private var mOutputFile: File? = null

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivitySignUpBinding {
        return ActivitySignUpBinding.inflate(inflater)
    }

    override fun initView() {
        verificationResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK)
                    onBackPressed()
                }
            }
        // Without a binding the listeners are skipped, though the result launcher above is already
        // registered.
        with(mViewBinding ?: return) {
            ivBack.setSafeOnClickListener { onBackPressed() }
            // The log-in link is shown only when the caller asks for it (the log-in sheet); it
            // returns there.
            if (intent.getBooleanExtra("IS_SHOW_LOGIN", false)) {
                tvHaveAccount.show()
                tvLogIn.show()
            } else {
                tvHaveAccount.gone()
                tvLogIn.gone()
            }
            tvLogIn.setSafeOnClickListener { onBackPressed() }
            // Sets the fields for the initial radio state, since the listener fires only on
            // changes.
            showUsername(rbEmail.isChecked)
            rgUsername.setOnCheckedChangeListener { _, _ -> showUsername(rbEmail.isChecked) }
            tvSelectGender.setSafeOnClickListener {
                SelectGenderDialog {
                    // The tag keeps the dialog's raw value while the text is localized. Any value
                    // other than "male" is shown as female.
                    tvSelectGender.tag = it
                    tvSelectGender.text = getString(if (it == "male") R.string.male else R.string.female)
                }.show(supportFragmentManager, "")
            }
            flProfile.setSafeOnClickListener {
                // Replaced on each tap. Before Android 13 this asks to read storage and opens the
                // gallery once that is granted; the pick returns as 1006.
                mPhotoRequest = MediaManager.loadImageFromGallery(this@SignUpActivity)
            }
            ivTogglePassword.setSafeOnClickListener { togglePassword(ivTogglePassword, edPassword) }
            ivToggleConfirm.setSafeOnClickListener { togglePassword(ivToggleConfirm, edConfirmPassword) }
            tvSignUp.setSafeOnClickListener {
                hideKeyboard()
                mPresenter.isDataValid(this)
            }
        }
    }

    private fun showUsername(isEmail: Boolean) {
        mViewBinding?.apply {
            if (isEmail) {
                edEmail.show()
                llPhone.gone()
            } else {
                edEmail.gone()
                llPhone.show()
            }
        }
    }

    /**
     * The tag holds whether the password is shown; the cursor is put back at the end.
     */
    private fun togglePassword(toggle: ImageView, editText: EditText) {
        // An unset tag reads as "null", and toBoolean gives false for it, so the first tap shows
        // the password. A tag of true turns into isShown false.
        val isShown = !toggle.tag.toString().toBoolean()
        toggle.tag = isShown
        toggle.setImageResource(if (isShown) R.drawable.ic_show_pass else R.drawable.ic_show_pass_off)
        // A null transformation shows the text in plain form.
        editText.transformationMethod = if (isShown) null else PasswordTransformationMethod()
        // Puts the cursor after the last character, for example at 8 for an eight-character
        // password.
        editText.setSelection(editText.text.toString().length)
    }

    /**
     * The loading indicator shown here is hidden only in onVerifyUserSuccess and
     * onVerifyUserFailed.
     */
    override fun onValidationSuccess(jsonObject: JSONObject) {
        showLoading()
        mPresenter.verifyUser(jsonObject)
    }

    override fun onValidationFailed(message: String) {
        showPopUp(message)
    }

    override fun onVerifyUserSuccess(jsonObject: JSONObject) {
        hideLoading()
        // Passes the form data and the cropped file, which may be null. A RESULT_OK from
        // verification reaches the launcher registered in initView.
        verificationResult.launch(VerificationActivity.launch(this, jsonObject, mOutputFile))
    }

    override fun onVerifyUserFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks and crops are ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // image picked from the gallery, then cropped
            1006 -> data?.data?.let {
                // Copies the picked image into app storage, and this throws FileNotFoundException
                // when the uri yields no path. The copy is then shrunk to at most 1280 pixels on
                // its longer side and exposed through the FileProvider for the crop screen.
                val file = FileUtils.from(this, it)
                MediaManager.scaleDown(file)
                mImageCaptureUri = FileProvider.getUriForFile(this, "com.aldavex.cambodia2023.provider", file)
                // The crop answers with code 1008. mOutputFile records where the cropped image
                // will be written.
                mOutputFile = MediaManager.doCrop(this, 1008, mImageCaptureUri!!, true)
            }
            1008 -> mViewBinding?.let {
                // The image comes from mOutputFile, because the crop answer's Intent is never
                // read.
                Glide.with(this).load(mOutputFile).circleCrop()
                    .placeholder(R.drawable.ic_default_logo).into(it.ivProfile)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards every permission result, and the request object acts only on its own code.
        mPhotoRequest?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
