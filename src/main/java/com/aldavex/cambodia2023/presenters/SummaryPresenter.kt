/*
 * Presents the checkout step of a sale: it loads payment methods, blocks seats in two ways, and
 * checks a transaction's status. Each action makes one network request and forwards its JSON
 * result or error message to the attached view. The payment-method request first chains an
 * authorize call and a public token fetch when no token is stored. Both seat-block paths use the
 * same blockSeat endpoint; they differ in body fields and in which view callbacks they call. Every
 * callback checks mView for null, so a view that detaches during a request receives nothing.
 */
package com.aldavex.cambodia2023.presenters

import com.android.volley.VolleyError
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.SummaryInteractor
import com.aldavex.cambodia2023.requests.JSONObjectRequest
import com.aldavex.cambodia2023.requests.TicketRequest
import com.aldavex.cambodia2023.requests.TicketTransactionRequest
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import org.json.JSONArray
import org.json.JSONObject

class SummaryPresenter : BasePresentImpl<SummaryInteractor.View>(), SummaryInteractor.Presenter {
    override fun getPaymentMethod() {
        // The anonymous subclass overrides the header, the execute step and the endpoint, so this
        // request sends the stored public token as a Bearer value in a header named publicToken.
        val request: JSONObjectRequest = object : JSONObjectRequest(mContext!!) {
            override fun getAuthHeader(): MutableMap<String, String>? {
                val headerMaps: MutableMap<String, String> = HashMap()
                headerMaps["publicToken"] =
                    "Bearer " + AppSharePreference.getInstance(context).publicToken
                return headerMaps
            }

            // Without a stored public token, authorize and fetch one before sending the request.
            override fun execute() {
                val publicToken = AppSharePreference.getInstance(context).publicToken
                if (publicToken == null || publicToken.isEmpty()) {
                    // A failure in the authorize or token step is passed to this request's onError
                    // instead of being dropped.
                    AuthorizeRequest(context).setOnErrorListener { onError(it) }.execute { publicTokenResponse ->
                        val token = (publicTokenResponse as JSONObject).optString("token")
                        // super.execute runs only after the token request succeeds, so the
                        // payment-method call waits for the whole token chain.
                        PublicTokenRequest(context, token).setOnErrorListener { onError(it) }.execute { super.execute() }
                    }
                } else {
                    super.execute()
                }
            }

            override fun getBaseUrl(): String =
                "https://api-sale.ticketing.example/v1/payment-methods"
        }
        request
            .setOnErrorListener { error: VolleyError? ->
                if (mView != null) mView!!.onGetPaymentMethodError(
                    BaseRequest.getErrorMessageFrom(
                        error
                    )
                )
            }
            .execute {
                if (mView != null) mView!!.onGetPaymentMethodSuccess(it as JSONObject)
            }
    }

    override fun onBookTicket(
        verificationIds: JSONArray,
        scheduleId: String,
        zoneId: String,
        totalLocalSeat: Int,
        isLocal: Boolean
    ) {
        // Builds the seat-block body from the arguments as given, with verificationIds nested as a
        // JSON array.
        val body = JSONObject()
        body.put("scheduleId", scheduleId)
        body.put("zoneId", zoneId)
        body.put("totalLocalSeat", totalLocalSeat)
        body.put("verificationIds", verificationIds)
        body.put("isLocal", isLocal)
        // With no context, nothing is sent and the view gets no callback.
        if (mContext != null)
            TicketRequest(mContext!!)
                .blockSeat()
                .setBodyRequest(body)
                .setOnErrorListener { error: VolleyError? ->
                    if (mView != null) mView!!.onBookTicketError(BaseRequest.getErrorMessageFrom(error))
                }
                .execute {
                    if (mView != null) mView!!.onBookTicketSuccess(it as JSONObject)
                }
    }

    /**
     * Blocks the seats for a paid sale; onSubmitTicket delegates here.
     */
    private fun onBlockTicket(
        email: String,
        phone: String,
        userId: String,
        scheduleId: String,
        zoneId: String,
        nSeat: Int,
        nIntlSeat: Int,
        paymentOption: String
    ) {
        // This body carries the user id, email, phone and payment option, where onBookTicket's
        // body carries verification ids and isLocal.
        val body = JSONObject()
        body.put("scheduleId", scheduleId)
        body.put("zoneId", zoneId)
        body.put("totalLocalSeat", nSeat)
        body.put("userId", userId)
        body.put("email", email)
        body.put("phone", phone)
        // ABAPAY is sent as abapay_deeplink, and any other option passes through unchanged.
        body.put(
            "paymentOption",
            if (paymentOption == "ABAPAY") "abapay_deeplink" else paymentOption
        )
        if (mContext != null)
            TicketRequest(mContext!!)
                .blockSeat()
                .setBodyRequest(body)
                .setOnErrorListener { error: VolleyError? ->
                    if (mView != null) mView!!.onSubmitTicketError(
                        BaseRequest.getErrorMessageFrom(
                            error
                        )
                    )
                }
                .execute {
                    val response = it as JSONObject
                    var appUrl = response.optString("appUrl")
                    var transactionId = ""
                    var continueSuccessUrl = ""
                    var playStoreUrl = ""
                    // This branch tests the original paymentOption, not the mapped body value.
                    // With ABAPAY, play_store is read and continueSuccessUrl stays empty. With any
                    // other option, continue_success_url is read from data and playStoreUrl stays
                    // empty.
                    if (paymentOption == "ABAPAY") {
                        // A missing data object is replaced by an empty one, so tran_id becomes an
                        // empty string instead of failing.
                        transactionId =
                            (response.optJSONObject("data")
                                ?: JSONObject()).optString("tran_id")
                        playStoreUrl = response.optString("play_store")
                    } else {
                        transactionId =
                            (response.optJSONObject("data")
                                ?: JSONObject()).optString("tran_id")
                        continueSuccessUrl =
                            (response.optJSONObject("data")
                                ?: JSONObject()).optString("continue_success_url")
                    }

                    if (mView != null) {
                        // blockIn is read as a long and defaults to 0 when absent; it is passed on
                        // as resetInMili.
                        val resetInMili = response.optLong("blockIn")
                        mView!!.onSubmitTicketSuccess(
                            transactionId,
                            appUrl,
                            continueSuccessUrl,
                            playStoreUrl,
                            resetInMili
                        )
                    }
                }
    }

    override fun onSubmitTicket(
        email: String,
        phone: String,
        userId: String,
        scheduleId: String,
        zoneId: String,
        nSeat: Int,
        nIntlSeat: Int,
        paymentOption: String
    ) {
        // Forwards every argument unchanged, so submitting sends the blockSeat request and reports
        // through the onSubmitTicket callbacks.
        onBlockTicket(email, phone, userId, scheduleId, zoneId, nSeat, nIntlSeat, paymentOption)
    }

    override fun checkTransactionDetail(tranID: String) {
        // let skips the request entirely when mContext is null.
        mContext?.let {
            TicketTransactionRequest(it, tranID)
                .setOnErrorListener { error: VolleyError? ->
                    if (mView != null) mView!!.onCheckTransactionDetailError(
                        BaseRequest.getErrorMessageFrom(
                            error
                        )
                    )
                }
                .execute { transactionData ->
                    if (mView != null) mView!!.onCheckTransactionDetailSuccess(transactionData as JSONObject)
                }
        }
    }
}
