package app.housekeeper.base.core.video.player

import app.core.video.process.WorkProcessDataSource
import cn.velteto.housekeeper.ui.BaseViewModel

/**
 * The view model of the video player screen.
 */
class PlayerViewModel(private val repository: WorkProcessDataSource) : BaseViewModel()
