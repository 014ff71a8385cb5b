/*
 * Shows the splash screen while two startup requests run: an authorization request whose token is
 * handed to a public-token request, and a version request that drives what happens next. The
 * version response stores the web-loading flag and contact list, then either shows an update popup
 * or continues to onVersionCheck, as does a failed version request. onVersionCheck shows a
 * language chooser on first install and otherwise waits one second. Both paths end in goHome,
 * which opens MainActivity and closes this screen, while the popup's Update button sends the user
 * to the store instead.
 */
package com.aldavex.cambodia2023.views.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.databinding.ActivitySplashScreenBinding
import com.aldavex.cambodia2023.managers.LocaleManager
import com.aldavex.cambodia2023.requests.VersionUpdateRequest
import com.aldavex.cambodia2023.requests.auth.AuthorizeRequest
import com.aldavex.cambodia2023.requests.auth.PublicTokenRequest
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.getJsonArray
import com.aldavex.cambodia2023.utils.gone
import com.aldavex.cambodia2023.utils.setSafeOnClickListener
import com.aldavex.cambodia2023.utils.show
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog
import org.json.JSONObject

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // This request runs alongside the version check and nothing below waits for it; its token
        // is only forwarded to PublicTokenRequest.
        AuthorizeRequest(this).execute { response ->
            val body = response as JSONObject
            val token = body.optString("token")
            PublicTokenRequest(this, token).execute()
        }

        setStatusBarColor(Color.TRANSPARENT)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        VersionUpdateRequest(this)
            .setOnErrorListener {
                // A failed version request still continues to onVersionCheck, so a network error
                // does not stop startup.
                onVersionCheck()
            }
            .execute { response ->
                val body = response as JSONObject
                val isForcedAndroidApp = body.optBoolean("isForcedAndroidApp")
                val currentAndroidVersion = body.optString("currentAndroidVersion")
                // A missing isWeb key counts as true.
                val isWeb = body.optBoolean("isWeb", true)

                AppSharePreference.getInstance(this).loadFromWeb = isWeb
                AppSharePreference.getInstance(this).contact = body.getJsonArray("contact").toString()
                // A postponed version is skipped only when not forced: with skipVersion "2.1",
                // currentAndroidVersion "2.1" and isForcedAndroidApp false, startup goes straight
                // on, while a forced flag falls through to the suggested-update check again.
                if (currentAndroidVersion == AppSharePreference.getInstance(this).skipVersion && !isForcedAndroidApp) {
                    onVersionCheck()
                } else {
                    val isSuggestedUpdateAndroidApp =
                        body.optBoolean("isSuggestedUpdateAndroidApp")
                    if (isSuggestedUpdateAndroidApp) {
                        val dialog = PopUpDialog(this, getString(R.string.pop_up_new_version))
                        dialog.setPositiveButton(getString(R.string.update)) {
                            gotoUpdateFromPlayStore()
                        }

                        // Only non-forced updates get a Later button, so a forced update's popup
                        // offers only Update.
                        if (!body.optBoolean("isForcedAndroidApp")) {
                            dialog.setNegativeButton(getString(R.string.later)) {
                                // Saving currentAndroidVersion here lets the skipVersion
                                // comparison above bypass this prompt on later launches while the
                                // server version stays the same and is not forced.
                                AppSharePreference.getInstance(this).skipVersion =
                                    currentAndroidVersion
                                dialog.dismiss()
                                onVersionCheck()
                            }
                        }
                        dialog.setCancelable(false)
                        dialog.show()
                    } else {
                        onVersionCheck()
                    }
                }
            }
    }

    private fun gotoUpdateFromPlayStore() {
        val packageName = packageName
        // The market scheme opens the store app; when no activity can handle it, the web store URL
        // is used instead, and finish runs in both cases.
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
            )
        }

        finish()
    }

    private fun onVersionCheck() {
        // On first install the user must pick English or Khmer; each choice applies the locale,
        // saves the language code and calls setFirstInstall before going home.
        if (AppSharePreference.getInstance(this).firstInstall) {
            binding.llChooseLanguage.show()
            binding.ivBottom.gone()

            binding.llLanguageEn.setSafeOnClickListener {
                LocaleManager.applyLocalizedContext(this, "en")
                AppSharePreference.getInstance(this).language = "en"
                AppSharePreference.getInstance(this).setFirstInstall()

                goHome()
            }

            binding.llLanguageKm.setSafeOnClickListener {
                LocaleManager.applyLocalizedContext(this, "km")
                AppSharePreference.getInstance(this).language = "km"
                AppSharePreference.getInstance(this).setFirstInstall()

                goHome()
            }
        } else {
            // Returning users see the splash for 1000 ms before MainActivity opens.
            Handler(Looper.getMainLooper()).postDelayed({ goHome() }, 1000)
        }
    }

    private fun goHome() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        finish()
    }

    /**
     * Because isStatusBarDark always returns true, the light-status-bar flag is always set
     * together with the layout flags that let content draw behind the now transparent status bar.
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        if (isStatusBarDark()) {
            window.apply {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        window.statusBarColor = color
    }

    fun isStatusBarDark() = true

}
