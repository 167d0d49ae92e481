/*
 * Shows a web page, with its URL and title taken from intent extras, in an AgentWeb-managed
 * WebView inside contentLayout. Pages report their titles to the title view, and each finished
 * page is loaded again with the URL that UrlHelper.parseUrl returns for it. Script in the page can
 * call local_obj.playing(), which switches between portrait with the toolbar and landscape
 * fullscreen. Downloads go through DownloadImpl with retries and a progress indicator. The back
 * button walks the web history and finishes the activity once there is none.
 */
package cn.velteto.housekeeper.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.res.ResourceIds
import app.housekeeper.base.core.url.UrlHelper
import app.databinding.ActivityWebViewBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseActivity
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.download.library.ResourceRequest
import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultDownloadImpl
import com.just.agentweb.IAgentWebSettings
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebListenerManager
import com.just.agentweb.WebViewClient

class WebViewActivity : BaseActivity() {
    private var url: String? = null
    private var title: String? = null
    private var urlHelper: UrlHelper? = null
    /**
     * Set at the end of initView; the click listeners registered before it read it only when
     * clicked, by which time it is set.
     */
    private lateinit var mAgentWeb: AgentWeb
    /**
     * Backing map for findCachedViewById, created on first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        }
        override fun onPageFinished(view: WebView?, url: String?) {
            if (url == null) {
                return
            }
            // The helper is created on the first finished page and then reused for every later
            // one.
            if ( urlHelper == null ){
                urlHelper = UrlHelper()
            }
            // Nothing is loaded when the view is null; otherwise the finished URL is replaced by
            // whatever parseUrl returns for it.
            view?.loadUrl(urlHelper!!.parseUrl(url))
        }

    }
    private val webChromeClient = object : WebChromeClient() {
        // Supplies the poster bitmap shown in place of an HTML5 video before it plays.
        override fun getDefaultVideoPoster(): Bitmap {
            return BitmapFactory.decodeResource(resources, R.drawable.ic_empty_common)
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            val m:String = "onProgressChanged:$newProgress"
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            // Replaces the title from the intent with the page's own title on each report; binding
            // is already set because this client is attached at the end of initView.
            binding.titleView.text = title
        }
    }

    private lateinit var binding: ActivityWebViewBinding
    override fun initView(){
        // Binding must be set before the title and button setup below, which all read it.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_web_view)
        val intent = getIntent()
        url = intent.getStringExtra( "url" )
        title = intent.getStringExtra("title")
        if (title != null){
            binding.titleView.text = title
        }
        binding.backButton.setOnClickListener {
            // back() returns false when the web history has no earlier page, and only then does
            // the activity close.
            if (!mAgentWeb.back()) {
                finish()
            }
        }
        binding.moreButton.setOnClickListener {
            finish()
        }
        // Builds the WebView inside contentLayout with -1 by -1 layout params (match parent both
        // ways), the default progress indicator, strict security checks, custom settings, the
        // script bridge and both clients, then loads url.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent( binding.contentLayout , ViewGroup.LayoutParams( -1 , -1)  )
            .useDefaultIndicator()
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setAgentWebWebSettings( createAgentWebSettings() )
            .addJavascriptInterface( "local_obj", object {
                // Without this annotation the method is not callable from page script on current
                // platform versions.
                @JavascriptInterface
                fun playing(){
                    // Bridge calls arrive off the main thread, so the window and orientation
                    // changes are posted to the UI thread.
                    runOnUiThread{
                        toggleFullscreen()
                    }
                }

            })
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .interceptUnkownUrl()
            .createAgentWeb()
            .ready()
            .go(url)
    }

    /**
     * The guard avoids touching an unset lateinit if initView never created the AgentWeb.
     */
    override fun onDestroy() {
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onDestroy()
        }
        super.onDestroy()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    fun toggleFullscreen() {
        if ( resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            // The immersive sticky flag needs API 19 or later, which this check selects.
            if (Build.VERSION.SDK_INT > 18) {
                val decorView = window.decorView
                val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // hide navigation bar
                decorView.systemUiVisibility = uiOptions
            } else {
                val decorView = window.decorView
                val uiOptions = 8
                decorView.systemUiVisibility = uiOptions
            }
            // The cast throws if the id is missing or the view is not a RelativeLayout, since a
            // null result cannot be cast to the non-null type.
            val toolbarView = findCachedViewById(ResourceIds.toolbar_layout) as RelativeLayout
            toolbarView.visibility = View.GONE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (Build.VERSION.SDK_INT > 18) {
                val decorView = window.decorView
                val uiOptions = View.SYSTEM_UI_FLAG_VISIBLE
                decorView.systemUiVisibility = uiOptions
            } else {
                val decorView = window.decorView
                val uiOptions = View.SYSTEM_UI_FLAG_VISIBLE
                decorView.systemUiVisibility = uiOptions
            }
            val toolbarView = findCachedViewById(ResourceIds.toolbar_layout) as RelativeLayout
            toolbarView.visibility = View.VISIBLE
        }
    }

    /**
     * Settings object that AgentWeb binds itself to through bindAgentWebSupport; setDownloader
     * reads that reference with !!, so it throws if called before binding.
     */
    fun createAgentWebSettings():IAgentWebSettings<*> {
        return object : AbsAgentWebSettings(){
            var supportAgentWeb:AgentWeb?= null
            override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                supportAgentWeb = agentWeb
            }
            override fun setDownloader(
                    webView: WebView,
                    downloadListener: DownloadListener?
            ): WebListenerManager {
                // The cast assumes the WebView was created with an Activity context, which holds
                // here because AgentWeb.with receives this activity.
                val context = webView.context as Activity
                val interceptor = supportAgentWeb!!.permissionInterceptor
                return super.setDownloader(webView, object: DefaultDownloadImpl(context, webView, interceptor) {
                    override fun createResourceRequest(url: String): ResourceRequest<*> {
                        // Builds each download against the application context so it does not hold
                        // this activity: quick progress updates, a visible indicator, auto-open
                        // without the MD5 check, five retries and a block max time of 100000.
                        val resourceRequest: ResourceRequest<*> = DownloadImpl.getInstance().with( applicationContext )
                        resourceRequest.url(url)
                        resourceRequest.quickProgress()
                        resourceRequest.addHeader( "", "" )
                        resourceRequest.setEnableIndicator(true)
                        resourceRequest.autoOpenIgnoreMD5()
                        resourceRequest.setRetry(5)
                        resourceRequest.setBlockMaxTime(100000L)
                        return resourceRequest
                    }

                    // The listener overrides only forward to the adapter defaults, so results,
                    // start and progress are handled as the adapter does.
                    override fun taskEnqueue(resourceRequest: ResourceRequest<*>) {
                        resourceRequest.enqueue(object : DownloadListenerAdapter() {
                            override fun onResult(
                                    throwable: Throwable?,
                                    path: Uri?,
                                    url: String?,
                                    task: Extra?
                            ): Boolean {
                                return super.onResult(throwable, path, url, task)
                            }

                            override fun onStart(
                                    url: String?,
                                    userAgent: String?,
                                    contentDisposition: String?,
                                    mimetype: String?,
                                    contentLength: Long,
                                    extra: Extra?
                            ) {
                                super.onStart(url, userAgent, contentDisposition, mimetype, contentLength, extra)
                            }

                            override fun onProgress(
                                    url: String?,
                                    loaded: Long,
                                    length: Long,
                                    usedTime: Long
                            ) {
                                super.onProgress(url, loaded, length, usedTime)
                            }
                        })
                    }
                })
            }
            override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                super.toSetting(webView)
                // After the base settings are applied, wide viewport and overview mode make the
                // page lay out at its declared width and scale to fit the screen.
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                return this
            }
        }
    }

    // Looks up a view once and keeps it for later calls
    fun findCachedViewById(id: Int): View? {
        // Example: the first call with the toolbar id runs findViewById and stores the view; later
        // calls return the stored one. A null result is stored too, but reads as null, so a
        // missing id is searched again on every call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById<View>(id)
            viewCache!![id] = view
        }
        return view
    }
}
