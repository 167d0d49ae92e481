package cn.velteto.housekeeper.data.model

/**
 * REFRESHING and LOAD_MORE mark work in progress; the other three are outcomes.
 */
enum class LoadingState {
    SUCCESS,    //成功
    ERROR,      //失败
    EMPTY,      //空数据
    REFRESHING,  //刷新中
    LOAD_MORE   //分页加载中
}
