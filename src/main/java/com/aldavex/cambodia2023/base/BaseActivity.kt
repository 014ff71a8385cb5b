/*
 * Base activity that ties a presenter to a subclass-supplied view binding, listens for
 * connectivity broadcasts only while resumed, and applies the stored language before any resources
 * are built. attachBaseContext runs first and sets the locale. onCreate then builds the receiver,
 * plays the enter transition, sets the content view and attaches the presenter last. onResume and
 * onPause register and unregister the receiver as a pair, and onDestroy detaches the presenter.
 * The remaining helpers cover dialogs, the keyboard, the status bar and login data read from
 * AppSharePreference.
 */
package com.aldavex.cambodia2023.base

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.aldavex.cambodia2023.R
import com.aldavex.cambodia2023.managers.LocaleManager
import com.aldavex.cambodia2023.utils.AppSharePreference
import com.aldavex.cambodia2023.utils.InternetBroadcastReceiver
import com.aldavex.cambodia2023.views.dialogs.LoadingDialog
import com.aldavex.cambodia2023.views.dialogs.PopUpDialog

/**
 * Subclasses must implement V themselves, because onCreate hands `this` cast to V to the
 * presenter.
 */
abstract class BaseActivity<V : BaseView, T : BasePresenter<in V>> : AppCompatActivity(), BaseView,
    InternetBroadcastReceiver.OnInternetConnectionChangeListener {
    private lateinit var intentFilter: IntentFilter

    private lateinit var receiver: InternetBroadcastReceiver
    protected lateinit var binding: ViewBinding
    /**
     * Created on first use by showLoading or hideLoading, not during onCreate.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Filter and receiver must exist before onResume, which registers them on every resume.
        intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        receiver = InternetBroadcastReceiver()
        receiver.setOnInternetConnectionChangeListener(this)
        activityEnterAnimation()
        // Transparent colour plus the layout flags lets content draw behind the status bar.
        setStatusBarColor(Color.TRANSPARENT)

        // The content is set before the presenter attaches, so code run from attachView can
        // already use binding.
        binding = getLayoutViewBinding(LayoutInflater.from(this))
        setContentView(binding.root)
        mPresenter.attachView(this, this as V)
    }


    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    /**
     * Must be available by onCreate, which attaches it to this activity.
     */
    abstract var mPresenter: T
    abstract fun getLayoutViewBinding(inflater: LayoutInflater): ViewBinding


    /**
     * Calls finish instead of super so the custom exit transition can follow.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        finish()
        Log.i("Activity Lifecycle", javaClass.simpleName + "=======> onBackPressed")
        activityExitAnimation()
    }

    override fun onResume() {
        // Registered on each resume and unregistered on each pause, keeping calls balanced;
        // unregistering a receiver that is not registered throws.
        registerReceiver(receiver, intentFilter)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver(receiver)
    }

    /**
     * Empty defaults; subclasses override them to react to connectivity changes.
     */
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    override fun attachBaseContext(newBase: Context) {
        // The language is read from preferences and applied before super.attachBaseContext, so
        // this activity's resources use that locale.
        val config = LocaleManager.getLocalizedConfiguration(
            AppSharePreference.getInstance(newBase).language
        )
        applyOverrideConfiguration(config)
        super.attachBaseContext(newBase)
    }

    open fun isStatusBarDark() = false

    open fun setStatusBarColor(color: Int) {
        // Dark status bar icons are requested only when a subclass returns true and the API is 23
        // or higher. Otherwise only the layout flags are set.
        if (isStatusBarDark() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = color
    }

    fun showKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
    }

    fun hideKeyboard() {
        // The content root supplies the window token; if it is missing, nothing happens.
        val view = findViewById<View>(android.R.id.content)
        if (view != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                view.windowToken,
                0
            )
        }
    }

    @Suppress("DEPRECATION")
    fun getHtmlMessage(message: String): String {
        // Strips markup to plain text, using the compact mode on API 24 and above.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(message, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(message).toString()
        }
    }

    open fun showLoading() {
        // The isShowing check stops a second show. Any exception is recorded to Crashlytics
        // instead of being thrown.
        try {
            if (!loadingDialog.isShowing)
                loadingDialog.show()
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    open fun hideLoading() {
        try {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    open fun activityEnterAnimation() {
        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_left)
    }

    open fun activityExitAnimation() {
        overridePendingTransition(R.anim.activity_slide_in_left, R.anim.activity_slide_out_right)
    }

    /**
     * Posted to the UI thread, so callers may invoke it from a background thread.
     */
    fun showPopUp(message: String, onPositiveClick: (() -> Unit)? = null) {
        try {
            runOnUiThread {
                try {
                    PopUpDialog(this, message).setPositiveButton(
                        getString(R.string.ok)
                    ) {
                        onPositiveClick?.invoke()
                    }.apply {
                        // Back and outside touches cannot cancel the dialog.
                        setCancelable(false)
                    }.show()
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                }
            }
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
        }
    }

    fun isLogin(): Boolean {
        // A user counts as logged in when the stored access token is non-empty.
        return AppSharePreference.getInstance(this).accessToken.isNotEmpty()
    }

    fun getProfileUserId(): String {
        // Returns an empty string if reading the stored profile throws.
        return try {
            AppSharePreference.getInstance(this).userProfile.userId

        } catch (e: Exception) {
            ""
        }
    }

    fun isHavePhone(): Boolean {
        return try {
            val phone = AppSharePreference.getInstance(this).userProfile.phone
            // For example, "NULL", "n/a" or "" give false, while "012345" gives true. A failed
            // profile read also gives false.
            phone.lowercase() != "null" && phone.lowercase() != "n/a" && phone.isNotEmpty()
        } catch (ignore: Exception) {
            false
        }
    }
}
