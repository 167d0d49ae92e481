package startup.tasks

import android.app.Application
import app.util.SpeechManager

/**
 * The app's own start-up work, run once in the main process.
 */
object StartupInitializer {
    fun init(application: Application) {
        // The text-to-speech engine that reads new orders aloud.
        SpeechManager.getInstance().initialize(application)
    }
}
