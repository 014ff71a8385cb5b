/*
 * Lets the user request a password reset code by email or by SMS, check the entered address or
 * number, and open the verification screen with it. initView registers the result launcher first
 * and then wires the click listeners, and the send listener uses that launcher. The two radio
 * buttons uncheck each other and swap which input row is visible. When the verification screen
 * returns RESULT_OK, this screen closes as well, so the user does not come back to it.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityForgotPasswordBinding
import com.aldavex.cambodia2023.interactors.PasswordInteractor
import com.aldavex.cambodia2023.presenters.PasswordPresenter
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.isValidEmail
import com.aldavex.cambodia2023.utils.isValidPhone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show

class ForgotPasswordActivity : BaseV2Activity<PasswordInteractor.View, PasswordInteractor.Presenter, ActivityForgotPasswordBinding>(), PasswordInteractor.View {

    /**
     * Assigned only in initView and used by the send button, so it must not be read before
     * initView has run.
     */
    lateinit var activityResult: ActivityResultLauncher<Intent>

    override var mPresenter: PasswordInteractor.Presenter = PasswordPresenter()
    override fun getLayoutViewBinding(inflater: LayoutInflater): ActivityForgotPasswordBinding {
        return ActivityForgotPasswordBinding.inflate(inflater)
    }

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, ForgotPasswordActivity::class.java))
        }
    }

    override fun initView() {
        // Only RESULT_OK is handled here. Any other result code, such as the user backing out of
        // verification, leaves this screen open so the user can try again.
        activityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when(result.resultCode) {
                    Activity.RESULT_OK -> {
                        onBackPressed()
                    }
                }
            }
        // If the binding is null, initView returns here. The launcher is still registered, but no
        // click listeners are set.
        with(mViewBinding ?: return) {
            ivForgotPasswordBack.setSafeOnClickListener {
                onBackPressed()
            }

            // Unchecks SMS by hand and swaps the visible rows, so only the email input is shown
            // for the chosen channel.
            rbEmail.setSafeOnClickListener {
                rbSms.isChecked = false
                lineEmail.show()
                edForgotConfirmEmail.show()
                lineSms.gone()
                llPhone.gone()
            }

            rbSms.setSafeOnClickListener {
                rbEmail.isChecked = false
                lineSms.show()
                llPhone.show()
                lineEmail.gone()
                edForgotConfirmEmail.gone()
            }

            tvSend.setSafeOnClickListener {
                var sendTo: String
                val sendToEmail: Boolean
                // Only an explicit SMS choice takes this branch; otherwise, including when neither
                // button is checked, the email path is used.
                if (rbSms.isChecked) {
                    sendToEmail = false
                    // The selected country code is put in front of the typed number, with no
                    // separator: for example "44" and "7700900123" give "447700900123".
                    sendTo = ccp.selectedCountryCode + edForgotConfirmSms.text.toString().trim()
                    if (sendTo.isEmpty()) {
                        showPopUp(getString(R.string.please_input_your_phone_number))
                        return@setSafeOnClickListener
                    } else if (!sendTo.isValidPhone()) {
                        showPopUp(getString(R.string.message_invalid_phone_number))
                        return@setSafeOnClickListener
                    }
                } else {
                    sendToEmail = true
                    sendTo = edForgotConfirmEmail.text.toString().trim()
                    if (sendTo.isEmpty()) {
                        showPopUp(getString(R.string.please_input_your_email))
                        return@setSafeOnClickListener
                    } else if (!sendTo.isValidEmail()) {
                        showPopUp(getString(R.string.message_invalid_email))
                        return@setSafeOnClickListener
                    }
                }
                // The target and a flag for the channel go to the verification screen as extras.
                // Its result comes back to the callback registered above.
                activityResult.launch(
                    Intent(
                        this@ForgotPasswordActivity,
                        VerificationForgotPasswordActivity::class.java
                    )
                        .putExtra("OTP_SENT_TO", sendTo)
                        .putExtra("SENT_TO_EMAIL", sendToEmail)
                )
            }
        }
    }
}
