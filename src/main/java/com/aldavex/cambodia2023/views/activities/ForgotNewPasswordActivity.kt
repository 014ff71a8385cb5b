/*
 * Screen where a user sets a new password during password reset, using a token, verify code and
 * reset type passed in the launching Intent. The save tap validates both fields locally, shows
 * loading and hands the data to the presenter. The presenter answers through the two
 * onResetPassword callbacks, and each of them hides the loading. On success the activity returns
 * RESULT_OK to its caller and closes.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityForgotNewPasswordBinding
import com.aldavex.cambodia2023.interactors.PasswordInteractor
import com.aldavex.cambodia2023.presenters.PasswordPresenter
import com.aldavex.cambodia2023.utils.isValidSecure
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class ForgotNewPasswordActivity : BaseV2Activity<PasswordInteractor.View,
        PasswordInteractor.Presenter, ActivityForgotNewPasswordBinding>(),
    PasswordInteractor.View {


    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityForgotNewPasswordBinding {
        return ActivityForgotNewPasswordBinding.inflate(inflater)
    }

    /**
     * The presenter's results arrive back on this activity through its PasswordInteractor.View
     * callbacks.
     */
    override var mPresenter: PasswordInteractor.Presenter = PasswordPresenter()

    /**
     * On failure the user stays on this screen and can edit the fields and tap save again.
     */
    override fun onResetPasswordFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun onResetPasswordSuccess() {
        hideLoading()
        showPopUp(
            getString(R.string.password_reset_successfully)
        ) {
            // RESULT_OK is set inside the popup's callback, before closing, so a caller waiting
            // for a result sees success only after this popup's action runs.
            setResult(Activity.RESULT_OK)
            onBackPressed()
        }
    }

    override fun initView() {
        mViewBinding?.apply {
            tvSave.setSafeOnClickListener {
                if (isValidate()) {
                    showLoading()
                    // Missing extras are sent as empty strings. Only the trimmed new password goes
                    // to the presenter, because the confirmation field is used only in the local
                    // match check.
                    mPresenter.onResetPassword(
                        intent.getStringExtra(TOKEN) ?: "",
                        intent.getStringExtra(VERIFY_CODE) ?: "",
                        edNewPassword.text.toString().trim(),
                        intent.getStringExtra(RESET_TYPE) ?: ""
                    )
                }
            }

            ivBack.setSafeOnClickListener {
                onBackPressed()
            }

            // The toggle's tag holds whether the password is currently shown
            ivToggleNew.setSafeOnClickListener {
                // A view with no tag reads as "null", and "null".toBoolean() is false, so the
                // first tap reveals the password. Later taps flip the stored Boolean each time.
                if (ivToggleNew.tag.toString().toBoolean().not()) {
                    ivToggleNew.tag = true
                    ivToggleNew.setImageResource(R.drawable.ic_show_pass)
                    edNewPassword.transformationMethod = null
                    // Moves the cursor to the end of the text after the display mode changes.
                    edNewPassword.setSelection(edNewPassword.text.toString().length)
                } else {
                    ivToggleNew.tag = false
                    ivToggleNew.setImageResource(R.drawable.ic_show_pass_off)
                    edNewPassword.transformationMethod =
                        PasswordTransformationMethod()
                    edNewPassword.setSelection(edNewPassword.text.toString().length)
                }
            }

            // Uses the same tag-based show/hide scheme as the new-password toggle, with its own
            // independent state.
            ivToggleConfirm.setSafeOnClickListener {
                if (ivToggleConfirm.tag.toString().toBoolean().not()) {
                    ivToggleConfirm.tag = true
                    ivToggleConfirm.setImageResource(R.drawable.ic_show_pass)
                    edConfirmPassword.transformationMethod = null
                    edConfirmPassword.setSelection(edConfirmPassword.text.toString().length)
                } else {
                    ivToggleConfirm.tag = false
                    ivToggleConfirm.setImageResource(R.drawable.ic_show_pass_off)
                    edConfirmPassword.transformationMethod =
                        PasswordTransformationMethod()
                    edConfirmPassword.setSelection(edConfirmPassword.text.toString().length)
                }
            }

        }
    }

    /**
     * The checks run in order, and only the first one that fails shows its popup. For example, a
     * weak password with a mismatched confirmation reports only the strength message.
     */
    private fun isValidate(): Boolean {
        val newPwd = mViewBinding?.edNewPassword?.text.toString().trim()
        val confirmPwd = mViewBinding?.edConfirmPassword?.text.toString().trim()
        when {
            newPwd.isEmpty() -> {
                showPopUp(getString(R.string.please_input_new_password))
                return false
            }
            confirmPwd.isEmpty() -> {
                showPopUp(getString(R.string.please_input_confirm_password))
                return false
            }
            // The strength rule is checked only on the new password. The confirmation is compared
            // against it afterwards.
            !newPwd.isValidSecure() -> {
                showPopUp(getString(R.string.message_invalid_password))
                return false
            }
            newPwd != confirmPwd -> {
                showPopUp(getString(R.string.new_password_and_confirm))
                return false
            }
        }
        return true
    }

    companion object {
        private const val TOKEN = "TOKEN"
        private const val VERIFY_CODE = "VERIFY_CODE"
        private const val RESET_TYPE = "RESET_TYPE"

        /**
         * The extra keys are private, so callers must build the Intent here for initView to find
         * the values.
         */
        fun launch(context: Context, verifyCode: String, token: String, resetType: String): Intent {
            return Intent(context, ForgotNewPasswordActivity::class.java)
                .putExtra(TOKEN, token)
                .putExtra(VERIFY_CODE, verifyCode)
                .putExtra(RESET_TYPE, resetType)
        }
    }
}
