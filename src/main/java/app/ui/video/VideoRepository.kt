package app.ui.video

/**
 * Declares no members; VideoViewModel2 takes its repository through this type.
 */
interface VideoRepository {

}
