package app.core.video.process

import cn.velteto.housekeeper.data.retrofit.HttpManager

class WorkProcessRepositoryImpl(private val httpManager: HttpManager) : WorkProcessDataSource
