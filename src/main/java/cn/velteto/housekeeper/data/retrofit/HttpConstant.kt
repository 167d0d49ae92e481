/*
 * Holds endpoint constants: an upload address, UAT and production addresses for two services, and
 * a service standards page address. HttpManager uses BASE_URL and FILE_URL as its defaults.
 */
package cn.velteto.housekeeper.data.retrofit

object HttpConstant {

    const val FILE_URL = "https://upload.qiniup.com/"  // 文件上传地址


    const val BASE_URL_UAT: String = "http://uat.api.example/"  //UAT基本网络请求地址
    const val VELTETO_URL_UAT: String = "http://uat.mobile.example/"  //UAT GLOBALPH网络请求地址

    const val VELTETO_URL: String = "https://mobile.example/"  //生产环境GLOBALPH网络请求地址
    const val BASE_URL: String = "https://api.example/"  // 生产环境基本网络请求地址


    // 服务规范介绍地址
    const val SERVER_STAND_URL = "https://mobile.example/appointment/serviceStandard?app=app"

}
