package app.ui.video

/**
 * Declares no members; VideoListViewModel takes its repository through this type.
 */
interface VideoRepository {

}
