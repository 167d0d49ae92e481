/*
 * Supplies VideoListViewModel's VideoRepository; it takes an HttpManager but declares no members.
 */
package app.ui.video

import cn.velteto.housekeeper.data.retrofit.HttpManager

class VideoRepositoryImpl(httpManager: HttpManager) : VideoRepository {


}
