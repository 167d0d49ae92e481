package app.housekeeper.base.core.url

/**
 * Gives the script that the web view runs on each finished page: the page's videos report their
 * start to the app's "local_obj" JavaScript interface, which switches to fullscreen.
 */
class UrlHelper {
    fun parseUrl(url: String?): String {
        return "javascript:(function(){var v=document.getElementsByTagName('video');" +
            "for(var i=0;i<v.length;i++){v[i].onplay=function(){window.local_obj.playing();};}})()"
    }
}
