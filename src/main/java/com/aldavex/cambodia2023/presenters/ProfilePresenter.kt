/*
 * Three separate requests through TMSRequest act on the signed-in user. A photo upload reads the
 * file whole and sends it base64-encoded inside JSON. A profile update sends the caller's JSON as
 * given. An account deletion names the user by id. On success the upload gives the view the file's
 * id and URL, the update hands back the response object, and the deletion reports nothing more.
 */
package com.aldavex.cambodia2023.presenters

import android.util.Base64
import com.android.volley.Request
import com.aldavex.cambodia2023.base.BasePresentImpl
import com.aldavex.cambodia2023.base.BaseRequest
import com.aldavex.cambodia2023.interactors.ProfileInteractor
import com.aldavex.cambodia2023.requests.TMSRequest
import java.io.File
import org.json.JSONObject

/**
 * The signed-in user's photo upload, profile update and account deletion.
 */
class ProfilePresenter : BasePresentImpl<ProfileInteractor.View>(), ProfileInteractor.Presenter {

    override fun onUploadProfile(file: File) {
        val context = mContext ?: return
        // file.readBytes loads the whole file into memory on the calling thread before the request
        // is built, and NO_WRAP keeps the base64 text free of line breaks inside the JSON string.
        val body = JSONObject()
            .put("fileName", file.name)
            .put("data", Base64.encodeToString(file.readBytes(), Base64.NO_WRAP))
        object : TMSRequest<JSONObject>(context) {
            override fun getBaseUrl(): String = "https://user-api.example/v1/files"

            override fun getMethod(): Int = Request.Method.POST

            override fun onGetBodyRequest(): String = body.toString()
        }.setOnErrorListener {
            mView?.onUploadProfileFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            val response = it as JSONObject
            // Absent fields come through as optString's default, so the view gets both values even
            // when the response lacks them.
            mView?.onUploadProfileSuccess(response.optString("id"), response.optString("fileUrl"))
        }
    }

    override fun onUpdateProfile(jsonObject: JSONObject) {
        val context = mContext ?: return
        object : TMSRequest<JSONObject>(context) {
            override fun getBaseUrl(): String = "https://user-api.example/v1/auth/profile"

            override fun getMethod(): Int = Request.Method.PUT

            /**
             * The caller's object is sent unchanged; this presenter adds and checks no fields.
             */
            override fun onGetBodyRequest(): String = jsonObject.toString()
        }.setOnErrorListener {
            mView?.onUpdateProfileFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onUpdateProfileSuccess(it as JSONObject)
        }
    }

    override fun onDeleteAccount(userId: String) {
        val context = mContext ?: return
        object : TMSRequest<JSONObject>(context) {
            /**
             * The user id forms the last path segment, and the DELETE below carries no body.
             */
            override fun getBaseUrl(): String = "https://user-api.example/v1/auth/$userId"

            override fun getMethod(): Int = Request.Method.DELETE
        }.setOnErrorListener {
            mView?.onDeleteAccountFailed(BaseRequest.getErrorMessageFrom(it))
        }.execute {
            mView?.onDeleteAccountSuccess()
        }
    }
}
