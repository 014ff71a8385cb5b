/*
 * Binds one advertisement JSON object to a list row. The file URL under "logo" loads into the
 * banner image, and the localized "name" fills the text. A tap opens either the ad's file in an
 * outside viewer or its "link" in WebViewAdsActivity. For files, getFileType turns the "extension"
 * string into a MIME type, so the system can offer an app for that type.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseV2ViewHolder
import com.aldavex.cambodia2023.databinding.HolderAdvertiseItemBinding
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.getJsonObject
import com.aldavex.cambodia2023.utils.getLocalize
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.loadBanner
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.views.activities.WebViewAdsActivity

import org.json.JSONObject

class AdvertiseViewHolder(itemView: HolderAdvertiseItemBinding) :
    BaseV2ViewHolder<JSONObject, HolderAdvertiseItemBinding>(itemView) {
    override fun onBindData(data: JSONObject) {
        mViewBinding.ivAds.apply {
            // Any exception while reading the logo object or loading its URL falls back to the
            // default banner drawable.
            try {
                val logoObj = getJsonObject(data, "logo")
                val fileUrl = getStr(logoObj, "fileUrl")
                loadBanner(fileUrl)
            } catch (e: Exception) {
                setImageResource(R.drawable.ic_default_banner)
            }
        }
        mViewBinding.tvAds.apply {
            text = getLocalize(getJsonArray(data, "locales"), this@AdvertiseViewHolder.context, "name")
        }
        mViewBinding.root.setSafeOnClickListener {
            // The comparison ignores case, so "file" or "File" also takes the file branch; any
            // other type opens the link.
            if (getStr(data, "type").equals("FILE", true)) {
                try {
                    val fileObj = getJsonObject(data, "file")
                    val urlFile: Uri = Uri.parse(getStr(fileObj, "fileUrl"))
                    val intent = Intent(Intent.ACTION_VIEW)
                    val fileType = getFileType(getStr(fileObj, "extension"))
                    // Setting both the data and the MIME type on ACTION_VIEW lets the system
                    // choose an app that handles that type.
                    intent.setDataAndType(urlFile, fileType)
                    // If no app can handle the intent, startActivity throws and the catch shows
                    // the toast. The same message appears for any failure in this branch, whatever
                    // the file type.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(context, "Can't open pdf.", Toast.LENGTH_SHORT).show()
                }
            } else {
                WebViewAdsActivity.launch(context, getStr(data, "link"))
            }
        }
    }

    private fun getFileType(extension: String): String {
        return when {
            extension.contains("doc") || extension.contains("docx") -> {
                "application/msword"
            }
            extension.contains("pdf") -> {
                "application/pdf"
            }
            extension.contains("ppt") || extension.contains("pptx") -> {
                "application/vnd.ms-powerpoint"
            }
            extension.contains("xls") || extension.contains("xlsx") -> {
                "application/vnd.ms-excel"
            }
            extension.contains("zip") || extension.contains("rar") -> {
                "application/zip"
            }
            extension.contains("rtf") -> {
                "application/rtf"
            }
            extension.contains("wav") || extension.contains("mp3") -> {
                "audio/x-wav"
            }
            extension.contains("gif") -> {
                "image/gif"
            }
            extension.contains("jpg") || extension.contains("jpeg") || extension.contains("png") -> {
                "image/jpeg"
            }
            extension.contains("txt") -> {
                "text/plain"
            }
            extension.contains("3gp") || extension.contains("mpg") || extension.contains("mpeg")
                    || extension.contains(".mpe") || extension.contains(".mp4")
                    || extension.contains(".avi") -> {
                "video/*"
            }
            else -> {
                "*/*"
            }
        }
    }
}
