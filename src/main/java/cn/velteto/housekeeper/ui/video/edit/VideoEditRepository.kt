package cn.velteto.housekeeper.ui.video.edit

import app.core.video.edit.VideoEditDataSource
import cn.velteto.housekeeper.data.retrofit.HttpManager

class VideoEditRepository(private val httpManager: HttpManager) : VideoEditDataSource
