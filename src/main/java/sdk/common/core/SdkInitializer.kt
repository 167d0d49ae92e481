package sdk.common.core

import android.app.Application
import com.liulishuo.filedownloader.FileDownloader

/**
 * Sets up the libraries that need the application before their first use, once in the main
 * process.
 */
object SdkInitializer {
    fun init(application: Application) {
        // UpdateService downloads the new version through FileDownloader.
        FileDownloader.setup(application)
    }
}
