package app.core.video.process

/**
 * The data behind the work-process video player.
 */
interface WorkProcessDataSource
