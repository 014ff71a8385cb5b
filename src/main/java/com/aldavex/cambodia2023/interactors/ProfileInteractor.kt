/*
 * Declares the contract between a presenter and a view for profile changes: each Presenter request
 * (upload a photo file, update from a JSON object, delete by user id) has a success and a failed
 * callback on View.
 */
package com.aldavex.cambodia2023.interactors

import com.aldavex.cambodia2023.base.BasePresenter
import com.aldavex.cambodia2023.base.BaseView
import java.io.File
import org.json.JSONException
import org.json.JSONObject

interface ProfileInteractor {
    interface Presenter : BasePresenter<View> {
        fun onUploadProfile(file: File)
        fun onUpdateProfile(jsonObject: JSONObject)
        fun onDeleteAccount(userId : String)
    }

    interface View : BaseView {
        @Throws(JSONException::class)
        fun onUploadProfileSuccess(profilePhotoId: String, profilePhotoUrl : String)
        fun onUploadProfileFailed(message: String)
        fun onUpdateProfileSuccess(jsonObject: JSONObject)
        fun onUpdateProfileFailed(message: String)
        fun onDeleteAccountSuccess()
        fun onDeleteAccountFailed(message: String)
    }

}
