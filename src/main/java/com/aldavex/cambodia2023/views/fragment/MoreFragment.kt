/*
 * Builds the More screen. initView wires each row to open an activity, show a dialog or confirm a
 * logout, and onResume shows or hides the logout and push-notification rows according to the login
 * state. The push switch drives a NotificationPresenter, which reports back through the subscribe
 * callbacks. Each of those callbacks hides the loading indicator that the switch listener showed.
 * Logout clears the stored preferences and then calls onResume itself, so the rows update before
 * the host refreshes its photo and tickets.
 */
package com.aldavex.cambodia2023.views.fragment

import android.content.Intent
import android.view.LayoutInflater
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseFragment
import com.aldavex.cambodia2023.base.BaseView
import com.aldavex.cambodia2023.databinding.FragmentMoreBinding
import com.aldavex.cambodia2023.interactors.NotificationInteractor
import com.aldavex.cambodia2023.interactors.TicketInteractor
import com.aldavex.cambodia2023.presenters.NotificationPresenter
import com.aldavex.cambodia2023.presenters.TicketPresenter
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.activities.AboutNoccActivity
import com.aldavex.cambodia2023.views.activities.ContactUsActivity
import com.aldavex.cambodia2023.views.activities.MainActivity
import com.aldavex.cambodia2023.views.activities.SplashScreenActivity
import com.aldavex.cambodia2023.views.activities.SponsorActivity
import com.aldavex.cambodia2023.views.activities.TermPolicyActivity
import com.aldavex.cambodia2023.views.activities.TicketBoothActivity
import com.aldavex.cambodia2023.views.dialogs.LanguageDialog

class MoreFragment :
    BaseFragment<TicketInteractor.View, TicketInteractor.Presenter, FragmentMoreBinding>(),
    TicketInteractor.View,
    NotificationInteractor.View {

    /**
     * This presenter is handed to the base fragment; the push switch instead uses a separate
     * NotificationPresenter that onResume creates.
     */
    override var mPresenter: TicketInteractor.Presenter = TicketPresenter()

    /**
     * Called when a subscribe request from the push switch succeeds, so only the loader started by
     * the switch listener needs clearing.
     */
    override fun onSubscribeSuccess() {
        hideLoading()
    }

    /**
     * On failure the loader is hidden first and the message then appears in a popup; the
     * unsubscribe error path below does the same.
     */
    override fun onSubscribeError(message: String) {
        hideLoading()
        showPopUp(message)
    }

    override fun onUnSubscribeSuccess() {
        hideLoading()
    }

    override fun onUnSubscribeError(message: String) {
        hideLoading()
        showPopUp(message)
    }

    /**
     * Every listener is bound inside context?.let, so none is set when the fragment has no
     * context, while setLanguage still runs afterwards either way.
     */
    override fun initView() {
        viewBinding?.apply {
            context?.let { context ->
                llLogOut.setSafeOnClickListener {
                    // The positive action clears all stored preferences and then calls onResume
                    // directly, so isLogin is checked again and the logout and push rows hide. It
                    // then casts the context to MainActivity, and the smart cast also allows
                    // refreshMyTicket to be called on it.
                    showPopUp(
                        getString(R.string.are_you_sure_log_out),
                        onPositiveClick = {
                            try {
                                // Google sign-out is attempted only for social accounts; any
                                // exception is printed, and the logout still goes on to clear
                                // preferences.
                                if (AppSharePreference.getInstance(context).userProfile.isSocial) {
                                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                                        .requestIdToken(getString(R.string.default_web_client_id))
                                        .requestEmail()
                                        .build()
                                    val googleSignInClient = GoogleSignIn.getClient(context, gso)
                                    googleSignInClient.signOut()
                                }
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                            AppSharePreference.getInstance(context).clear()
                            onResume()
                            (context as MainActivity).updateProfilePhoto()
                            context.refreshMyTicket()
                        },
                        onNegativeClick = {}
                    )
                }

                llTerm.setSafeOnClickListener {
                    TermPolicyActivity.launchTerm(context)
                }

                llPrivacy.setSafeOnClickListener {
                    TermPolicyActivity.launchPolicy(context)
                }
                llAboutNocc.setSafeOnClickListener {
                    AboutNoccActivity.launch(context)
                }

                llSponsor.setSafeOnClickListener {
                    SponsorActivity.launch(context)
                }
                llTicketBooth.setSafeOnClickListener {
                    TicketBoothActivity.launch(context)
                }
                llLanguage.setSafeOnClickListener {
                    // Once a language is chosen the app restarts at the splash screen, and
                    // NEW_TASK with CLEAR_TASK removes every existing activity, so no earlier
                    // screen stays in the back stack.
                    LanguageDialog({
                        val intent = Intent(this@MoreFragment.context, SplashScreenActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }).show(childFragmentManager, "")
                }

                tvVersion.text = "1.0.33"
                llContactUs.setSafeOnClickListener {
                    ContactUsActivity.launch(context)
                }
            }

        }
        setLanguage()
    }

    /**
     * The stored code is matched case-insensitively, so "EN" or "en" gives the English flag and
     * any other value, such as "km", gives the Khmer flag.
     */
    private fun setLanguage() {
        context?.let { context ->
            viewBinding?.ivLanguage?.setImageResource(
                if (AppSharePreference.getInstance(context)
                        .language
                        .equals("en", true)
                ) R.drawable.flag_round_en
                else R.drawable.flag_round_km
            )
        }
    }

    override fun onResume() {
        super.onResume()
        context?.let { context ->
            viewBinding?.apply {
                // Runs on every resume, including the manual call after logout, so the rows follow
                // the current login state.
                if (isLogin()) {
                    llLogOut.show()
                    llPushNotification.show()
                    // The switch starts from the stored push status; each later toggle shows the
                    // loader and sends a subscribe or unsubscribe request, and the result arrives
                    // through the callbacks above.
                    swPush.isChecked = AppSharePreference.getInstance(context).pushStatus
                    // A new presenter is created on every resume while logged in and attached with
                    // this fragment as its view.
                    val presenter = NotificationPresenter()
                    presenter.attachView(context, this@MoreFragment)
                    swPush.setOnCheckedChangeListener { _, isChecked ->
                        showLoading()
                        if (isChecked) presenter.onSubscribe()
                        else presenter.onUnSubscribe()
                    }
                } else {
                    llLogOut.gone()
                    llPushNotification.gone()
                }
            }
        }
    }

    /**
     * Supplies the binding that the base fragment exposes as viewBinding.
     */
    override fun getLayoutViewBinding(inflater: LayoutInflater): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(inflater)
    }
}
