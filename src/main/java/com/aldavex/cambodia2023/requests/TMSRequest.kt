/*
 * Base for requests that send the stored access token as a bearer header and recover from an
 * expired session. When a call fails with HTTP 401, onError runs a RefreshTokenRequest and, if
 * that succeeds, sends this request again. If the refresh fails, a non-cancelable popup is shown,
 * and its OK button signs the user out and restarts the app at the splash screen. The popup is
 * kept in the shared sDialog, so requests failing together show only one.
 */
package com.aldavex.cambodia2023.requests

import android.content.Context
import android.content.Intent
import com.android.volley.VolleyError
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.SGApplication.Companion.sDialog
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.NotificationInteractor
import com.aldavex.cambodia2023.presenters.NotificationPresenter
import com.aldavex.cambodia2023.requests.auth.RefreshTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.views.activities.SplashScreenActivity
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog

abstract class TMSRequest<T>(context: Context) : BaseRequest<T>(context) {
    override fun getFunctionName(): String {
        return ""
    }

    override fun getBaseController(): String {
        return ""
    }

    /**
     * Builds a new map on each call, so a subclass can add entries to the returned map without
     * affecting other requests.
     */
    override fun getAuthHeader(): MutableMap<String, String> {
        val params = HashMap<String, String>()
        params["authorization"] =
            "Bearer " + AppSharePreference.getInstance(context).accessToken
        return params
    }

    override fun onError(error: VolleyError) {
        // Only a 401 that carries a network response triggers the refresh. Errors with no
        // response, such as a timeout, go to the base handler like any other status.
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            RefreshTokenRequest(context).setOnErrorListener {
                try {
                    // sDialog is shared by every request, so a second failure while the popup is
                    // still visible adds nothing.
                    if (sDialog == null || !sDialog!!.isShowing) {
                        // The message comes from the original 401 error, not from the failed
                        // refresh.
                        sDialog = PopUpDialog(context, getErrorMessageFrom(error))
                        sDialog?.setCancelable(false)
                        sDialog?.setPositiveButton(
                            context!!.getString(R.string.ok)
                        ) {
                            try {
                                // unsubscribe user from topic
                                NotificationPresenter().run {
                                    // The attached view's initView does nothing; the presenter is
                                    // used here only for the unsubscribe call.
                                    attachView(context!!, object : NotificationInteractor.View {
                                        override fun initView() {}
                                    })
                                    onUnSubscribe()
                                }

                                // Clearing preferences drops the stored tokens, so the app
                                // restarts signed out.
                                AppSharePreference.getInstance(context).clear()
                                val intent = Intent(context, SplashScreenActivity::class.java)
                                // NEW_TASK lets a non-activity context start the screen.
                                // CLEAR_TASK removes the existing back stack, so Back cannot
                                // return to signed-in screens.
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                                            Intent.FLAG_ACTIVITY_NEW_TASK
                                )
                                context.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        sDialog?.show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }.execute {
                // Retries this request through BaseRequest's execute, which bypasses any execute
                // override in a subclass. The retry is skipped when this request is itself a
                // RefreshTokenRequest.
                if (this !is RefreshTokenRequest) super.execute()
            }
        } else super.onError(error)
    }

}
