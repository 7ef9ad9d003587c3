/*
 * Shows one web page in a WebView, under a title; both the page and the title come from the intent
 * built by openWebViewActivity. The opening is logged to analytics. onSaveInstanceState stores the
 * WebView state, and onCreate restores it instead of loading the URL again.
 */
package com.lorvivia.lorvivia_parallax.documentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.R

/**
 * Shows one web page (privacy policy, terms of use) under its title.
 */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        title = intent.getStringExtra(EXTRA_TITLE)
        Analytics.send(listOf("webview", "open"), mapOf("value" to intent.getStringExtra(EXTRA_ANALYTICS_NAME)))
        with(findViewById<WebView>(R.id.web_view)!!) {
            // Links stay in this view.
            webViewClient = WebViewClient()
            // On a first start this loads the URL extra, and !! throws if the intent lacks it.
            // After recreation, the saved page and history come back instead.
            if (savedInstanceState == null) loadUrl(intent.getStringExtra(EXTRA_URL)!!) else restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        findViewById<WebView>(R.id.web_view)!!.saveState(outState)
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_ANALYTICS_NAME = "analytics_name"

        /**
         * This only builds the intent; the caller must start it.
         */
        fun openWebViewActivity(context: Context, url: String, title: String, analyticsName: String): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_ANALYTICS_NAME, analyticsName)
    }
}
