/*
 * Shows a web page, with URL and title from the fragment arguments, in an AgentWeb WebView placed
 * in this fragment's container, as a destination in a Navigation graph. initData runs after
 * onCreateView has set the binding, sets the title and buttons, then builds the AgentWeb and loads
 * the URL. The back button walks the web history and navigates up once none is left; the refresh
 * button always navigates up. Downloads use the same DownloadImpl setup as the web view activity.
 * onDestroyView ends the AgentWeb's web lifecycle before the base class tears down the view.
 */
package cn.velteto.housekeeper.ui.webview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentWebviewBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment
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

class WebViewFragment : BaseFragment() {
    private var url: String? = null
    private var title: String? = null
    /**
     * Only onPageStarted is overridden, and it does nothing, so page loading keeps AgentWeb's
     * default client behaviour.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        }

    }
    private val webChromeClient = object : WebChromeClient() {
        override fun getDefaultVideoPoster(): Bitmap {
            return BitmapFactory.decodeResource(resources, R.drawable.ic_empty_common)
        }

        // Progress updates are deliberately ignored; the default indicator still shows loading.
        override fun onProgressChanged(view: WebView, newProgress: Int) {
        }
    }
    private lateinit var binding: FragmentWebviewBinding
    private lateinit var mAgentWeb: AgentWeb
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the container adds the returned root itself.
        binding = FragmentWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // With no arguments, url and title stay null and the title text keeps its layout value.
        val argument = arguments
        if ( argument != null )  {
            url = argument?.getString("url")
            title = argument?.getString("title")
        }
        if (title != null){
            binding.titleText.text = title
        }
        binding.backButton.setOnClickListener {
            // back() returns false when there is no earlier page, and only then does the fragment
            // leave its destination.
            if (!mAgentWeb.back()){
                findNavController().navigateUp()
            }
        }
        binding.refreshButton.setOnClickListener {
            findNavController().navigateUp()
        }
        // Builds the WebView inside binding.container with -1 by -1 LinearLayout params, the
        // default indicator and the custom settings, then loads url; mAgentWeb is set only here,
        // so the back listener above works only after this runs.
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent( binding.container , LinearLayout.LayoutParams( -1 , -1)  )
            .useDefaultIndicator()
            .setAgentWebWebSettings( createAgentWebSettings() )
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .createAgentWeb()
            .ready()
            .go(url)



    }

    fun createAgentWebSettings():IAgentWebSettings<*> {
        return object : AbsAgentWebSettings(){
            /**
             * Set by AgentWeb through bindAgentWebSupport; setDownloader reads it with !! and
             * throws if binding has not happened yet.
             */
            var supportAgentWeb:AgentWeb?= null
            override fun bindAgentWebSupport(agentWeb: AgentWeb) {
                supportAgentWeb = agentWeb
            }
            override fun setDownloader(
                webView: WebView,
                downloadListener: DownloadListener?
            ): WebListenerManager {
                // The cast assumes the WebView was created with an Activity context.
                val context = webView.getContext() as Activity
                val interceptor = supportAgentWeb!!.permissionInterceptor
                return super.setDownloader(webView, object: DefaultDownloadImpl(context, webView, interceptor) {
                    override fun createResourceRequest(url: String): ResourceRequest<*> {
                        // Uses the host activity's application context, so activity!! throws if
                        // the fragment is detached when a download request is built; the remaining
                        // settings match the activity's: quick progress, indicator, MD5-free
                        // auto-open, five retries and a block max time of 100000.
                        val resourceRequest: ResourceRequest<*> = DownloadImpl.getInstance().with( this@WebViewFragment.activity!!.applicationContext )
                        resourceRequest.url(url)
                        resourceRequest.quickProgress()
                        resourceRequest.addHeader( "", "" )
                        resourceRequest.setEnableIndicator(true)
                        resourceRequest.autoOpenIgnoreMD5()
                        resourceRequest.setRetry(5)
                        resourceRequest.setBlockMaxTime(100000L)
                        return resourceRequest
                    }

                    // Each callback only calls the adapter default, so enqueueing adds no handling
                    // of its own.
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
                // Wide viewport plus overview mode lets pages lay out at their declared width and
                // zoom out to fit.
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                return this
            }
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        // The guard avoids reading the lateinit if initData never built the AgentWeb.
        if (::mAgentWeb.isInitialized) {
            mAgentWeb.webLifeCycle.onDestroy()
        }
        super.onDestroyView()
        // Runs after the base teardown so the cache is emptied once the view is gone.
        clearViewCache()
    }
}
