/*
 * Binds one contact entry, a JSON object with type, value and name, into a row. The name becomes
 * the label. The lowercased type picks the icon and the intent that a tap starts from the holder's
 * context.
 */
package com.aldavex.cambodia2023.views.viewholders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.base.BaseViewHolder
import com.aldavex.cambodia2023.databinding.HolderContactUsItemBinding
import com.aldavex.cambodia2023.utils.Permissions
import com.aldavex.cambodia2023.utils.getStr
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import org.json.JSONObject

class ContactUsViewHolder(private val activity: Activity, private val viewBinding: HolderContactUsItemBinding) :
    BaseViewHolder<JSONObject>(viewBinding.root) {
    override fun onBindData(data: JSONObject) {
        try {
            val binding = viewBinding
            // Lowercasing lets "Phone" or "EMAIL" match the same branches as "phone" and "email".
            val type = data.getStr("type").lowercase()
            val value = data.getStr("value")
            val name = data.getStr("name")
            binding.tvContactUs.text = name
            when(type) {
                "phone" -> {
                    binding.ivContactUs.setImageResource(R.drawable.ic_contact_us)
                    binding.root.setSafeOnClickListener {
                        // The dialer opens only when the permission check passes; otherwise the
                        // tap does nothing here.
                        if(Permissions.checkPermissionCall(activity)) {
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value")))
                        }
                    }
                }
                "email" -> {
                    binding.ivContactUs.setImageResource(R.drawable.ic_email)
                    binding.root.setSafeOnClickListener {
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(value))
                        // The message/rfc822 MIME type asks for email-style apps, and the value is
                        // passed as the single recipient.
                        intent.type = "message/rfc822"
                        context.startActivity(Intent.createChooser(intent, "Select your Email app"))
                    }
                }
                "website" -> {
                    binding.ivContactUs.setImageResource(R.drawable.ic_website)
                    binding.root.setSafeOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(if(value.startsWith("http")) value else "https://$value")
                        context.startActivity(intent)
                    }
                }
                "facebook" -> {
                    binding.ivContactUs.setImageResource(R.drawable.ic_fb)
                    binding.root.setSafeOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(value)
                        context.startActivity(intent)
                    }
                }
                "telegram" -> {
                    binding.ivContactUs.setImageResource(R.drawable.ic_telegram)
                    binding.root.setSafeOnClickListener {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse("https://t.me/$value")
                        context.startActivity(intent)
                    }
                }
                else -> {
                    // Holders are reused, so without this reset a row of an unknown type would
                    // keep the previous entry's icon and tap action.
                    binding.ivContactUs.setImageDrawable(null)
                    binding.root.setOnClickListener(null)
                }
            }
        } catch (e:Exception) {
            // Errors are only logged, so a failure partway through leaves whatever was already
            // set, such as the label, on the row.
            e.printStackTrace()
        }
    }

}
