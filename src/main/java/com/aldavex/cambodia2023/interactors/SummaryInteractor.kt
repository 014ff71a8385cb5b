/*
 * Declares the ticket checkout contract: the Presenter loads payment methods, books seats, submits
 * a ticket order and checks a transaction, and View gets one success and one error callback per
 * request, each with an empty default.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import org.json.JSONArray
import org.json.JSONObject

interface SummaryInteractor {
    interface Presenter : BasePresenter<View> {
        fun getPaymentMethod()
        /**
         * The verification ids arrive as a JSONArray, and the local seat count and the isLocal
         * flag are passed as separate values.
         */
        fun onBookTicket(
            verificationIds: JSONArray,
            scheduleId: String,
            zoneId: String,
            totalLocalSeat: Int,
            isLocal: Boolean
        )
        /**
         * Seat counts come as two Ints, nSeat and nIntlSeat, while contact details, user,
         * schedule, zone and payment option are strings.
         */
        fun onSubmitTicket(
            email: String, phone: String, userId:String, scheduleId: String, zoneId:String,
            nSeat: Int, nIntlSeat: Int, paymentOption: String)
        fun checkTransactionDetail(tranID : String)
    }

    interface View : BaseView {
        fun onBookTicketSuccess(jsonObject: JSONObject){}
        fun onBookTicketError(message : String){}
        /**
         * Returns a transaction id of the kind checkTransactionDetail takes, along with three URLs
         * and a Long blockIn.
         */
        fun onSubmitTicketSuccess(tranID:String, url: String, successUrl: String, storeUrl: String, blockIn: Long){}
        fun onSubmitTicketError(message : String){}
        fun onGetPaymentMethodSuccess(jsonObject: JSONObject){}
        fun onGetPaymentMethodError(message : String){}
        fun onCheckTransactionDetailSuccess(jsonObject: JSONObject){}
        fun onCheckTransactionDetailError(message : String){}
    }

}
