package app.core.video.edit

/**
 * The data behind the video edit screen.
 */
interface VideoEditDataSource
