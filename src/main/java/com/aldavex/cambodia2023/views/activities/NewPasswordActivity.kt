/*
 * Lets the user change their password. Three fields (current, new, confirm) are checked locally,
 * then the trimmed current and new values go to PasswordPresenter, which answers through
 * onChangePasswordFailed or onChangePasswordSuccess. showLoading runs just before the presenter
 * call and each callback calls hideLoading, so the loading state lasts until one of them arrives.
 * Each of the three eye icons toggles masking for its own field and keeps its shown or hidden
 * state in that icon's tag.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityNewPasswordBinding
import com.aldavex.cambodia2023.interactors.PasswordInteractor
import com.aldavex.cambodia2023.presenters.PasswordPresenter
import com.aldavex.cambodia2023.utils.isValidSecure
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

class NewPasswordActivity :
    BaseV2Activity<PasswordInteractor.View, PasswordInteractor.Presenter, ActivityNewPasswordBinding>(),
    PasswordInteractor.View {

    override var mPresenter: PasswordInteractor.Presenter = PasswordPresenter()

    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityNewPasswordBinding {
        return ActivityNewPasswordBinding.inflate(inflater)
    }

    /**
     * The presenter's failure message is shown as given, after the loading indicator started in
     * initView is hidden.
     */
    override fun onChangePasswordFailed(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun onChangePasswordSuccess() {
        hideLoading()
        // onBackPressed is passed as the popup's callback, so the screen closes through that
        // callback rather than right after the popup appears.
        showPopUp(getString(R.string.password_update_successfully)){
            onBackPressed()
        }
    }

    override fun initView() {
        mViewBinding?.apply {
            tvNext.setSafeOnClickListener {
                // Loading starts only after validation passes, so a rejected form never leaves it
                // showing. The values are trimmed the same way isValidate trimmed them, and the
                // confirm field is not sent.
                if (isValidate()){
                    showLoading()
                    mPresenter.onChangePassword(edCurrentPassword.text.toString().trim(),edNewPassword.text.toString().trim())
                }
            }
            ivBack.setSafeOnClickListener {
                onBackPressed()
            }
            ivToggleCurrent.setSafeOnClickListener {
                // The tag holds the visibility state, and "true" means the text is shown. A null
                // tag becomes "null", and any text other than "true" (ignoring case) reads as
                // false, so the first tap reveals the text unless the layout sets the tag to true.
                if(ivToggleCurrent.tag.toString().toBoolean()){
                    ivToggleCurrent.tag = false
                    ivToggleCurrent.setImageResource(R.drawable.ic_show_pass_off)
                    edCurrentPassword.apply {
                        transformationMethod = PasswordTransformationMethod()
                        // After the transformation changes, setSelection puts the cursor back at
                        // the end of the text.
                        setSelection(text.toString().length)
                    }
                } else {
                    //  show password
                    ivToggleCurrent.tag = true
                    ivToggleCurrent.setImageResource(R.drawable.ic_show_pass)
                    edCurrentPassword.apply {
                        // A null transformation method displays the characters unmasked.
                        transformationMethod = null
                        setSelection(text.toString().length)
                    }
                }
            }
            ivToggleNew.setSafeOnClickListener {
                // This is the same tag-driven toggle, applied to the new password field with its
                // own icon's tag.
                if(ivToggleNew.tag.toString().toBoolean()){
                    ivToggleNew.tag = false
                    ivToggleNew.setImageResource(R.drawable.ic_show_pass_off)
                    edNewPassword.apply {
                        transformationMethod = PasswordTransformationMethod()
                        setSelection(text.toString().length)
                    }
                } else {
                    //  show password
                    ivToggleNew.tag = true
                    ivToggleNew.setImageResource(R.drawable.ic_show_pass)
                    edNewPassword.apply {
                        transformationMethod = null
                        setSelection(text.toString().length)
                    }
                }
            }
            ivToggleNewConfirm.setSafeOnClickListener {
                // This is the same toggle for the confirm field, and its state is independent of
                // the other two icons.
                if(ivToggleNewConfirm.tag.toString().toBoolean()){
                    ivToggleNewConfirm.tag = false
                    ivToggleNewConfirm.setImageResource(R.drawable.ic_show_pass_off)
                    edConfirmPassword.apply {
                        transformationMethod = PasswordTransformationMethod()
                        setSelection(text.toString().length)
                    }
                } else {
                    //  show password
                    ivToggleNewConfirm.tag = true
                    ivToggleNewConfirm.setImageResource(R.drawable.ic_show_pass)
                    edConfirmPassword.apply {
                        transformationMethod = null
                        setSelection(text.toString().length)
                    }
                }
            }
        }
    }

    /**
     * Fields are checked in a fixed order, and only the first failing rule's message is shown:
     * empty current, new and confirm fields, then isValidSecure on the new password, then
     * matching. For example, a new password "abc" with an empty confirm field reports the missing
     * confirm rather than a weak or mismatched password.
     */
    private fun isValidate(): Boolean{
        mViewBinding?.let {
            val old = it.edCurrentPassword.text.toString().trim()
            val new = it.edNewPassword.text.toString().trim()
            val confirm = it.edConfirmPassword.text.toString().trim()
            when {
                old.isEmpty() -> {
                    showPopUp(getString(R.string.please_input_current_password))
                    return false
                }
                new.isEmpty() -> {
                    showPopUp(getString(R.string.please_input_new_password))
                    return false
                }
                confirm.isEmpty() -> {
                    showPopUp(getString(R.string.please_input_confirm_password))
                    return false
                }
                !new.isValidSecure() ->{
                    showPopUp(getString(R.string.message_invalid_password))
                    return false
                }
                // Because this check comes after the strength check, a weak new password is
                // reported even when the confirm value differs.
                new != confirm -> {
                    showPopUp(getString(R.string.new_password_and_confirm))
                    return false
                }
                else -> return true
            }
        }
        // This is reached only when the binding is null, which counts as invalid and blocks the
        // request.
        return false
    }

    companion object {
        /**
         * No extras are attached, and the screen gathers all of its input itself.
         */
        fun launch(context: Context) {
            val intent = Intent(context, NewPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

}
