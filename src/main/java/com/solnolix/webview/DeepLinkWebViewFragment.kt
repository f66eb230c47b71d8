/*
 * Shows a web page in a WebView. The URL arrives in the arguments under "webUrl" and is loaded
 * with the stored access token appended as a query parameter. bindViews hides the bottom
 * navigation, configures the WebView and then loads the URL. From then on, the chrome and page
 * callbacks toggle the loader. Links carrying a "login" query parameter open the login popup when
 * no token is stored, non-HTTP links go to other apps, and downloads are handed to an external app
 * before the screen navigates back.
 */
package com.solnolix.webview

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController

import app.binding.LoadingWebBinding

import com.solnolix.R
import com.solnolix.base.BaseFragment
import com.solnolix.base.main.MainActivity
import com.solnolix.utils.concatAccessTokenAsQueryParam
import com.solnolix.utils.gone
import com.solnolix.utils.visible

class DeepLinkWebViewFragment  : BaseFragment<LoadingWebBinding>(){
    var url: String? = null


    override fun layoutRes(): Int = R.layout.fragment_deep_link_web_view

    /**
     * Returns null when the fragment is hosted by any other activity. That turns the
     * bottom-navigation and login-popup calls below into no-ops.
     */
    private fun getMainContext() : MainActivity? {
        return if (activity is MainActivity){
            activity as MainActivity
        }else{
            null
        }
    }


    override fun bindViews(){
        visible(bindingView.loader)
        getMainContext()?.hideBottomNavigation()
        arguments?.let {
            url = it.getString("webUrl")
        }
        bindingView.webView.settings.javaScriptEnabled = true
        // use the page's viewport meta tag for the layout width
        bindingView.webView.settings.useWideViewPort = true
        // start zoomed out so the page fits the screen width
        bindingView.webView.settings.loadWithOverviewMode = true
        //this will enable the our web view to access the LocalStorage using object of Local Storage for web view
        bindingView.webView.settings.domStorageEnabled = true

        bindingView.webView.webChromeClient = object : WebChromeClient(){
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                return super.onConsoleMessage(consoleMessage)
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The loader hides once progress reaches 99 or 100, and onPageFinished hides it
                // again.
                if (newProgress >= 99){
                    gone(bindingView.loader)
                }else{
                    visible(bindingView.loader)
                }
            }
        }

        // A download is handed to whatever app handles an ACTION_VIEW of its URL, and then this
        // screen pops off the back stack.
        bindingView.webView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            startActivity(Intent(Intent.ACTION_VIEW).apply { this.data = Uri.parse(url) })
            findNavController().navigateUp()

        }

        bindingView.webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView,
                errorCode: Int,
                description: String,
                failingUrl: String
            )  {
                // Reports the WebView's error description in a toast. The page is not retried.
                showToast("Error:" + description)
            }

            override fun onPageFinished(view: WebView, url: String) {
                // Flushing writes the WebView's in-memory cookies to persistent storage.
                CookieManager.getInstance().flush()
                visible(bindingView.webView)
                gone(bindingView.loader)
            }

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                if (Uri.parse(url).queryParameterNames.contains("login")) {
                    if (database.accessToken.isBlank()){
                        getMainContext()?.openLoginPopUp()
                    }
                }
                visible(bindingView.webView)
                visible(bindingView.loader)
            }

            // Every navigation is intercepted and returns true, so the WebView never follows a
            // link by itself. HTTP(S) links are reloaded here with the token appended.
            override fun shouldOverrideUrlLoading(view: WebView,url: String) : Boolean {
                val uri = Uri.parse(url)

                try {
                    if(uri.queryParameterNames.contains("login")){
                        if(database.accessToken.isBlank()){
                            getMainContext()?.openLoginPopUp()
                        }
                    }
                } catch (e: Exception) {
                    // not a hierarchical URI, so it has no query parameters to check
                }

                // Schemes such as tel: or mailto: are sent to another app through ACTION_VIEW. If
                // no app accepts the link, the exception is caught and the link is dropped.
                if(!URLUtil.isHttpUrl(url) && !URLUtil.isHttpsUrl(url)){
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        view.context.startActivity(intent)
                    } catch (e: Exception) {
                        return true
                    }
                }else{
                    visible(bindingView.loader)
                    // The token is appended on every hop, so followed links carry it too, not only
                    // the first URL.
                    view.loadUrl(url.concatAccessTokenAsQueryParam(database))
                }
                return true
            }
        }
        // The first load also goes through concatAccessTokenAsQueryParam, using the webUrl
        // argument read above.
        bindingView.webView.loadUrl(url!!.concatAccessTokenAsQueryParam(database))
    }


    override fun onDestroyView() {
        // The WebView is destroyed before super, while bindingView can still reach it.
        bindingView.webView.destroy()
        super.onDestroyView()
    }

}
