/*
 * Hosts a web page inside the app and keeps the signed-in session attached to it. bindViews reads
 * the target URL from the arguments and then calls setUpWebView, which configures the WebView,
 * sets token cookies for the two app hosts and loads the page. The chrome client drives the
 * progress dialog and routes page file pickers through startActivityForResult. onActivityResult
 * returns the picked files through the single pending callback held in filePathCallback1. The view
 * client mirrors the current URL and title into the header, which the copy button puts on the
 * clipboard.
 */
package com.solnolix.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.KeyEvent
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.binding.WebContentBinding
import com.solnolix.utils.concatAccessTokenAsQueryParam
import com.solnolix.utils.mango
import com.solnolix.utils.visible
import java.net.URI
import org.json.JSONObject

class CommonWebViewFragment : BaseFragment<WebContentBinding>() {
    /**
     * Holds at most one pending page file-chooser callback; it is set in onShowFileChooser and
     * cleared once onActivityResult delivers a result.
     */
    private var filePathCallback1: ValueCallback<Array<Uri>>? = null
    var loadingFinished = false
    /**
     * This default stays only when the fragment has no arguments; otherwise bindViews replaces it
     * before setUpWebView reads it.
     */
    var redirectUrl = "https://app.example"
    val PICKFILE_REQUEST_CODE = 100
    /**
     * Back presses reach the WebView through message 1, which is mapped here to goBack.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> webViewGoBack()
            }
        }
    }

    private fun setClipboard(context: Context, text: String) {
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        showToastShort("Url copied to clipboard")
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        val webSettings = bindingView.webView.settings
        loadingFinished = false
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true

        // Each setup raises the stored counter by one, so the first run with no stored value
        // writes 6.
        var sessionFactor = database.getInt("session_factor", 5)
        database.putInt("session_factor", ++sessionFactor)

        // Cookies are set only when the target host matches one of the two app hosts exactly; any
        // other host loads without them.
        if (redirectUrl.isNotEmpty() && (URI(redirectUrl).host == "community.example" || URI(redirectUrl).host == "app.example")) {
            val cm = CookieManager.getInstance()
            cm.setCookie("https://api.app.example", "token=${database.accessTokenRaw}; Secure; HttpOnly; SameSite=Strict; Domain=.app.example; Path=/")
            cm.setCookie("https://app.example", "token=${database.accessTokenRaw};")
            mango("cookie set for $redirectUrl")
        }
        if (redirectUrl.isNotEmpty()) bindingView.webView.loadUrl(redirectUrl.concatAccessTokenAsQueryParam(database))
        bindingView.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Log.d("Mango", "Webview err -> ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Anything from 99 percent up counts as loaded, so the dialog closes slightly
                // before onPageFinished runs.
                if (newProgress >= 99) {
                    progressDialog?.dismiss()
                } else {
                    progressDialog?.show()
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams,
            ): Boolean {

                // A chooser that is still open gets null, which ends it, so the page is never left
                // waiting on a superseded request.
                if (filePathCallback1 != null) {
                    filePathCallback1!!.onReceiveValue(null)
                    filePathCallback1 = null
                }
                filePathCallback1 = filePathCallback


                val intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, PICKFILE_REQUEST_CODE)
                } catch (e: ActivityNotFoundException) {
                    // The callback is dropped and false is returned, so the WebView treats the
                    // chooser as not shown.
                    filePathCallback1 = null
                    showToastShort("Cannot Open File Chooser")
                    return false
                }
                return true
            }
        }

        bindingView.webView.webViewClient = WebViewClient()

        // This client handles every navigation and each page finish for the rest of the fragment's
        // life.
        bindingView.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                bindingView.subtitleText.text = view.url
                bindingView.titleText.text = view.title
                // JSONObject.quote turns the art form name into an escaped JavaScript string
                // literal, so the value is stored under the d_mode key.
                bindingView.webView.evaluateJavascript(
                    "localStorage.setItem('d_mode',${JSONObject.quote(database.getArtFormName().toString())});",
                    null
                )
                // Flushing writes the cookies set before the load to persistent storage.
                CookieManager.getInstance().flush()
                loadingFinished = true
                bindingView.webView.visible()
                progressDialog?.dismiss()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                bindingView.subtitleText.text = view?.url
                bindingView.titleText.text = view?.title
                bindingView.webView.visible()
                progressDialog?.show()
            }

            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String,
            ) {
                showToastShort("Error:" + description)
            }

            @SuppressWarnings("deprecation")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

                bindingView.subtitleText.text = view.url
                bindingView.titleText.text = view.title
                try {
                    val uri = Uri.parse(url)
                    if (uri.queryParameterNames.contains("login")) {
                        val token = database.accessTokenRaw
                        if (token.isNullOrEmpty())
                            openLoginPopUp()
                        else
                            url.concatAccessTokenAsQueryParam(database)
                    } else {
                        url.concatAccessTokenAsQueryParam(database)
                    }
                } catch (e: Exception) {
                    // not a hierarchical URI, so it has no query parameters to check
                }
                // Web links stay in this WebView, and only the two app hosts get the token query
                // parameter added.
                if (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url)) {
                    progressDialog?.show()
                    if (isAppHost(url)) {
                        view.loadUrl(url.concatAccessTokenAsQueryParam(database))
                    } else {
                        view.loadUrl(url)
                    }
                } else {
                    // Non-web schemes are handed to another app
                    try {
                        view.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                android.net.Uri.parse(url)
                            )
                        )
                    } catch (e: Exception) {
                        // Returning true when no app can open the scheme stops the WebView from
                        // trying to load it itself.
                        return true
                    }
                }
                return true
            }
        }



        // The listener reacts only to the key-up half of a back press, so one press goes back one
        // page. When there is no history it returns false, so the key passes on to the fragment.
        bindingView.webView.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && bindingView.webView.canGoBack()) {
                handler.sendEmptyMessage(1)
                return@setOnKeyListener true
            }
            false
        }
    }

    private fun webViewGoBack() {
        bindingView.webView.goBack()
    }

    private fun isAppHost(url: String): Boolean {
        val host = Uri.parse(url).host
        // The comparison is exact, so a subdomain such as api.app.example is not treated as an app
        // host.
        return host == "community.example" || host == "app.example"
    }

    @SuppressLint("SetTextI18n", "WrongViewCast")
    override fun bindViews() {
        mainActivityContext?.hideBottomNavigation()
        arguments?.let {
            // When arguments exist they must contain submit_url, because the non-null assertion
            // throws otherwise.
            redirectUrl = it.getString("submit_url")!!
        }
        // This call must come after redirectUrl is read, because setUpWebView loads whatever value
        // it holds at that moment.
        setUpWebView()
        bindingView.iconImage.setOnClickListener { onBackClick() }
        bindingView.buttonRow.setOnClickListener { onCopyUrlClick() }
    }

    private fun onBackClick() {
        findNavController().navigateUp()
    }

    private fun onCopyUrlClick() {
        context ?: return
        // The subtitle holds the last URL written by the view client, so this copies the current
        // page address.
        setClipboard(context as Context, bindingView.subtitleText.text.toString())
    }

    override fun layoutRes() = com.solnolix.R.layout.fragment_common_web_view

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == PICKFILE_REQUEST_CODE) {
            val callback = filePathCallback1 ?: return
            // parseResult turns the result code and the returned data into the Uri array the page
            // expects, and a cancelled pick yields null. The callback is cleared afterwards so a
            // later result cannot be delivered twice.
            callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback1 = null
        }
    }

}
