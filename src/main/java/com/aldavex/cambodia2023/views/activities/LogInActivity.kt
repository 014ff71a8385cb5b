/*
 * Drives the phone-and-password login screen: the login button checks the trimmed fields and hands
 * them to the presenter, which answers through onLoginSuccess or onLoginFailed. After a successful
 * login a NotificationPresenter subscription runs, and the screen closes with RESULT_OK once that
 * call ends either way. The loading indicator shown before the request stays up through both
 * steps. Sign-up, Facebook and Google taps go to open hooks that are empty here, so a subclass
 * supplies their behaviour.
 */
package com.aldavex.cambodia2023.views.activities

import android.app.Activity
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2Activity
import com.aldavex.cambodia2023.databinding.ActivityLoginBinding
import com.aldavex.cambodia2023.interactors.LogInInteractor
import com.aldavex.cambodia2023.interactors.NotificationInteractor
import com.aldavex.cambodia2023.presenters.LogInPresenter
import com.aldavex.cambodia2023.presenters.NotificationPresenter
import com.aldavex.cambodia2023.utils.setSafeOnClickListener

open class LogInActivity : BaseV2Activity<LogInInteractor.View, LogInInteractor.Presenter, ActivityLoginBinding>(), LogInInteractor.View {

    override var mPresenter: LogInInteractor.Presenter = LogInPresenter()

	override fun getLayoutViewBinding(mInflater: LayoutInflater): ActivityLoginBinding {
		return ActivityLoginBinding.inflate(mInflater)
	}

	/**
	 * Loading is not hidden here; each subscription callback below hides it before finishing.
	 */
	override fun onLoginSuccess() {
		val notificationPresenter = NotificationPresenter()
		// The anonymous view receives only the subscription's outcome, and its initView does
		// nothing.
		notificationPresenter.attachView(this, object : NotificationInteractor.View{

			override fun initView() {
			}

			override fun onSubscribeSuccess() {
				hideLoading()
				setResult(Activity.RESULT_OK)
				finish()
			}

			// The login itself succeeded, so a failed subscription still closes with success
			override fun onSubscribeError(message: String) {
				hideLoading()
				setResult(Activity.RESULT_OK)
				finish()
			}

		})
		notificationPresenter.onSubscribe()
	}

	override fun onLoginFailed(message: String) {
		hideLoading()
		showPopUp(message)
	}

	override fun initView() {
		mViewBinding?.apply {
			tvForgot.setSafeOnClickListener {
				ForgotPasswordActivity.launch(this@LogInActivity)
			}
			tvSignUp.setSafeOnClickListener {
				onSignUpClick()
			}
			ivLogInBack.setSafeOnClickListener {
				onBackPressed()
			}
			tvLogin.setSafeOnClickListener {
				// The phone is checked before the password, so only one popup shows even when both
				// fields are blank.
				val phone = edPhone.text.toString().trim()

				if (phone.isEmpty()) {
					showPopUp(getString(R.string.please_input_username))
					return@setSafeOnClickListener
				}

				val password = edPassword.text.toString().trim()

				if (password.isEmpty()) {
					showPopUp(getString(R.string.please_input_password))
					return@setSafeOnClickListener
				}

				showLoading()
				mPresenter?.onLogin(phone, password)
			}
			flFb.setSafeOnClickListener {
				onFacebookClick()
			}
			flGoogle.setSafeOnClickListener {
				onGoogleClick()
			}

			// The tag holds whether the password is currently shown
			ivToggleNew.setSafeOnClickListener {
				val edPassword = edPassword
				if (ivToggleNew.tag.toString().toBoolean()) {
					ivToggleNew.tag = false
					ivToggleNew.setImageResource(R.drawable.ic_show_pass_off)
					edPassword.transformationMethod = PasswordTransformationMethod()
					// Moves the cursor back to the end of the text after the display mode changes.
					edPassword.setSelection(edPassword.text.toString().length)
				} else {
					ivToggleNew.tag = true
					ivToggleNew.setImageResource(R.drawable.ic_show_pass)
					edPassword.transformationMethod = null
					edPassword.setSelection(edPassword.text.toString().length)
				}
			}
		}
	}

	/**
	 * Empty here, so the button does nothing unless a subclass overrides this hook.
	 */
	open fun onFacebookClick() {

	}

	open fun onGoogleClick() {

	}

	open fun onSignUpClick() {

	}
}
