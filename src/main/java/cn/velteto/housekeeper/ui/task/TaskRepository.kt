/*
 * Wraps the network API held by an HttpManager behind suspend methods, and most of them pass their
 * arguments to one API call and return its BaseModel unchanged. The methods that handle media
 * first compress images with Tiny on the IO dispatcher. For each file they then fetch an upload
 * token, post the file as a multipart form to the manager's upload URL, and write the token's
 * download path into the request param before that param is submitted. When fetching a token for a
 * detail or extra image fails, the method returns an error BaseModel at once and never calls its
 * final endpoint. The injected HttpManager is the only state.
 */
package cn.velteto.housekeeper.ui.task

import android.graphics.Bitmap

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.data.model.AppointOrderModel
import cn.velteto.housekeeper.data.model.AppointSerRecModel
import cn.velteto.housekeeper.data.model.AppointStatusModel
import cn.velteto.housekeeper.data.model.ArrangeAuntModel
import cn.velteto.housekeeper.data.model.GarneVexModel
import cn.velteto.housekeeper.data.model.BindPhoneParam
import cn.velteto.housekeeper.data.model.CallbackModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CustomerTypeModel
import cn.velteto.housekeeper.data.model.ExpressModel
import cn.velteto.housekeeper.data.model.FamilyDetail
import cn.velteto.housekeeper.data.model.FamilyInfoModel
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.data.model.HousekeeperServiceTime
import cn.velteto.housekeeper.data.model.LoginModelNew
import cn.velteto.housekeeper.data.model.ManagerPhone
import cn.velteto.housekeeper.data.model.PayWayModel
import cn.velteto.housekeeper.data.model.Permit
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.model.ServiceDetail
import cn.velteto.housekeeper.data.model.ServiceRateModel
import cn.velteto.housekeeper.data.model.StartServerModel
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.data.model.TaskDetailModel
import cn.velteto.housekeeper.data.model.TodoMenuInfo
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.data.params.CreateServerRecParam
import cn.velteto.housekeeper.data.params.DisaptchAppointParam
import cn.velteto.housekeeper.data.params.DryCleanArrangeParam
import cn.velteto.housekeeper.data.params.DryCleanOptionParam
import cn.velteto.housekeeper.data.params.EndServiceParam
import cn.velteto.housekeeper.data.params.GoodsDeliveryParam
import cn.velteto.housekeeper.data.params.OrderExtraParam
import cn.velteto.housekeeper.data.params.SendCouponParam
import cn.velteto.housekeeper.data.params.SignDataParam
import cn.velteto.housekeeper.data.params.StartTaskParam
import cn.velteto.housekeeper.data.params.SupervisorSignParam
import cn.velteto.housekeeper.data.params.UpdateAddressParam
import cn.velteto.housekeeper.data.params.UpdateProviderParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.utils.FileUploader

import app.filter.HousekeeperApi

import com.zxy.tiny.Tiny

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody
import okhttp3.RequestBody

import java.io.File

/**
 * Implements HousekeeperApi and adds several suspend methods without override
 * (createTaskHousekeeper, searchAppointments, getArrangeAunts and others), which callers reach
 * only through a TaskRepository reference. Every call goes through httpManager.api, and nothing is
 * cached between calls.
 */
class TaskRepository constructor(private val httpManager: HttpManager) : HousekeeperApi {

    /**
     * FileUploader handles the images under the "eventComplete" name before eventComplete is
     * posted, so imageList holds its result by then. A null files list reaches uploadFiles as a
     * null array.
     */
    override suspend fun endService(files: List<String>?, param: EndServiceParam): BaseModel<String> {
        param.imageList = FileUploader(httpManager).uploadFiles("eventComplete",files?.toTypedArray())
        return httpManager.api.eventComplete(param)
    }

    /**
     * Maps to updateUnConnectStatus, with orderNo and id in the same order.
     */
    override suspend fun bindOrder(orderNo: String, id: String): BaseModel<String> {
        return httpManager.api.updateUnConnectStatus(orderNo, id)
    }

    /**
     * Expression body, so the return type is whatever bindParentOrderNo on the API returns.
     */
    override suspend fun bindParentOrderNo(orderNo: String, parentNo: String) =
        httpManager.api.bindParentOrderNo(orderNo, parentNo)

    /**
     * Video paths are appended to mediaList as given, with no compression or upload, and only
     * images go through Tiny and the token upload. mediaList therefore holds all videos first,
     * then one download path per image: two videos and three images give five added entries when
     * every token call succeeds.
     */
    override suspend fun submitOrderExtra(files:List<String>,videos:List<String> ,param: OrderExtraParam,fileName:String): BaseModel<String> {
        // Compression and file reads run on Dispatchers.IO. Each return@withContext below leaves
        // this block, and so the whole method, with its value.
        return withContext(Dispatchers.IO){
            videos.forEach {
                param.mediaList.add(it)
            }
            // With no images, compression is skipped and uploadOrderExtra is sent with only the
            // videos added.
            if(files.isNotEmpty()) {
                val options = Tiny.FileCompressOptions()
                // batchCompressSync returns the compressed files as outfiles, and each one gets
                // its own token request and upload in turn.
                Tiny.getInstance().source(files.toTypedArray()).batchAsFile().withOptions(options).batchCompressSync().outfiles.forEach {
                        outfile ->
                    httpManager.api.getCustomSignToken(fileName).run {
                        // A failed token response ends the method with that response's own code
                        // and message, and earlier images that were already posted stay posted.
                        if (this.isSuccessful()) {
                            val tokenModel = this.data
                            // The file part carries the multipart/form-data media type as its
                            // content type.
                            val fileRequestBody = RequestBody.create(MultipartBody.FORM, File(outfile))
                            // A successful response with null data ends the method with code 500
                            // and a fixed failure message.
                            if (tokenModel != null) {
                                // The download path is recorded before the file itself is posted.
                                param.mediaList.add(tokenModel.downloadFilePath)
                                val multipartBodyB = MultipartBody.Builder().apply {
                                    setType(MultipartBody.FORM)
                                    // The key and token from the token response go into the form
                                    // ahead of the file part.
                                    addFormDataPart("key", tokenModel.key)
                                    addFormDataPart("token", tokenModel.token)
                                    // The part is always named "file" with filename "file",
                                    // whatever the local file is called.
                                    addFormDataPart("file", "file", fileRequestBody)
                                }.build()
                                // Posts to the address in httpManager.uploadUrl, and the returned
                                // value is not read here.
                                httpManager.api.uploadCustomSign(httpManager.uploadUrl, multipartBodyB)
                            } else return@withContext BaseModel<String>(500, "图片上传失败", null)
                        } else return@withContext BaseModel<String>(code, message, null)
                    }
                }
            }
            // Reached only when every image got a token, or when there were no images.
            httpManager.api.uploadOrderExtra(param)
        }
    }

    override suspend fun cancelOrder(orderNo: String): BaseModel<String> {
        return httpManager.api.cancelOrder(orderNo)
    }

    override suspend fun confirmService(orderNo: String, staffId: String): BaseModel<String> {
        return httpManager.api.confirmService(orderNo, staffId)
    }

    override suspend fun confrimPay(orderNo: String, customerId: String): BaseModel<String> {
        return httpManager.api.confrimPay(orderNo, customerId)
    }

    override suspend fun createOrder(
        customerId: String,
        serviceId: String,
        addressId: String
    ): BaseModel<String> {
        return httpManager.api.createOrder(customerId, serviceId, addressId)
    }

    override suspend fun createServerRecord(param: CreateServerRecParam): BaseModel<String> {
        return httpManager.api.createServerRecord(param)
    }

    override suspend fun getCallbacks(orderNo: String): BaseModel<List<CallbackModel>> {
        // Maps to the API's getCallBackFilterType.
        return httpManager.api.getCallBackFilterType(orderNo)
    }

    override suspend fun deleteServerRecord(id: String): BaseModel<String> {
        return httpManager.api.deleteServerRecord(id)
    }

    override suspend fun deleteSign(orderNo: String): BaseModel<String> {
        return httpManager.api.deleteSign(orderNo)
    }

    override suspend fun dispatchAppoint(param: DisaptchAppointParam): BaseModel<String> {
        return httpManager.api.dispatchAppoint(param)
    }

    override suspend fun dryCleanAcknowledge(id: String): BaseModel<String> {
        return httpManager.api.dryCleanAcknowledge(id)
    }

    override suspend fun dryCleanArrangement(param: DryCleanArrangeParam): BaseModel<String> {
        return httpManager.api.dryCleanArrangement(param)
    }

    override suspend fun ensureTmpTask(staffId: String): BaseModel<String> {
        return httpManager.api.ensureTmpTask(staffId)
    }

    override suspend fun getAllGoodsOrders(customerId: String, addressId:String): BaseModel<List<GoodsModel>> {
        return httpManager.api.getAllGoodsOrders(customerId,addressId)
    }

    override suspend fun getAppointPeriod(id: String): BaseModel<ServiceRateModel> {
        return httpManager.api.getAppointPeriod(id)
    }

    override suspend fun getAppointmentDetailCustomInfo(id: String): BaseModel<AppointCustomerModel> {
        return httpManager.api.getAppointmentDetailCustomInfo(id)
    }

    override suspend fun getAppointmentDetailRecord(id: String): BaseModel<AppointSerRecModel> {
        return httpManager.api.getAppointmentDetailRecord(id)
    }

    override suspend fun getAppointmentOrderInfo(id: String): BaseModel<List<AppointOrderModel>> {
        return httpManager.api.getAppointmentOrderInfo(id)
    }

    override suspend fun getBindPhone(param: BindPhoneParam): BaseModel<String> {
        return httpManager.api.getBindPhone(param)
    }

    override suspend fun getCheckInfo(id: String): BaseModel<String> {
        return httpManager.api.getCheckInfo(id)
    }

    override suspend fun getCustomerAddresses(customerId: String): BaseModel<List<AppointCreateModel.AppointAddress>> {
        return httpManager.api.getCustomerAddresses(customerId)
    }

    override suspend fun getCustomerType(customerId: String, appointId: String): BaseModel<CustomerTypeModel> {
        // Maps to the API's getCustomFilterType, with customerId before appointId.
        return httpManager.api.getCustomFilterType(customerId, appointId)
    }

    override suspend fun getCommonCodes(): BaseModel<List<CommonCode>> {
        // Always asks for the fixed code category "EXPRESS_COMPANY", so the result is that
        // category's code list.
        return httpManager.api.getCommonCodeValue("EXPRESS_COMPANY")
    }

    override suspend fun getDailyTasks(
        date: String,
        id: String
    ): BaseModel<List<Task>> {
        // Uses the API's getDailyTasksNew, with the date first and the id second.
        return httpManager.api.getDailyTasksNew(date, id)
    }

    override suspend fun getDailyTasksById(
        userId: String,
        date: String,
        id: String
    ): BaseModel<List<Task>> {
        return httpManager.api.getDailyTasksById(userId, date, id)
    }

    override suspend fun getDynamicMenu(): BaseModel<List<Permit>> {
        return httpManager.api.getDynamicMenu()
    }

    override suspend fun getHousekeeperServiceTimes(id: String): BaseModel<List<HousekeeperServiceTime>> {
        return httpManager.api.getHousekeeperServiceTimes(id)
    }

    override suspend fun getLogisticNameByNumber(number: String): BaseModel<List<ExpressModel>> {
        return httpManager.api.getLogisticNameByNumber(number)
    }

    override suspend fun getPayWay(): BaseModel<List<PayWayModel>> {
        return httpManager.api.getPayWay()
    }

    override suspend fun getProviderList(): BaseModel<List<ProviderModel>> {
        // Maps to the API's getProviderListNew.
        return httpManager.api.getProviderListNew()
    }

    override suspend fun getRelativeAppointment(id: String): BaseModel<List<TodoModel>> {
        return httpManager.api.getRelativeAppointment(id)
    }

    override suspend fun getServiceDetail(serviceId: String): BaseModel<ServiceDetail> {
        return httpManager.api.getServiceDetail(serviceId)
    }

    override suspend fun getStatusList(
        serviceCategory: String,
        serviceStatus: String
    ): BaseModel<List<AppointStatusModel>> {
        return httpManager.api.getStatusList(serviceCategory, serviceStatus)
    }

    override suspend fun getSupervisorPhones(id: String): BaseModel<List<ManagerPhone>> {
        return httpManager.api.getSupervisorPhones(id)
    }

    override suspend fun getTargetUrl(id: String): BaseModel<String> {
        return httpManager.api.getTargetUrl(id)
    }

    override suspend fun getTaskDetail(id: String): BaseModel<TaskDetailModel> {
        return httpManager.api.getTaskDetail(id)
    }

    override suspend fun getTodoListNew(
        overArrive: String,
        id: String,
        lineType: String,
        status: String?
    ): BaseModel<List<TodoModel>> {
        // status may be null and is passed on as is.
        return httpManager.api.getTodoListNew(overArrive, id, lineType, status)
    }

    override suspend fun getTodoMenuInfo(id: String): BaseModel<TodoMenuInfo> {
        return httpManager.api.getTodoMenuInfo(id)
    }

    override suspend fun getUnDeliveryGoods(customerId: String): BaseModel<List<GoodsModel>> {
        return httpManager.api.getUnDeliveryGoods(customerId)
    }

    override suspend fun goodsDelivery(param: GoodsDeliveryParam): BaseModel<String> {
        return httpManager.api.goodsDelivery(param)
    }

    /**
     * Two stages run in order. The detail images are handled as in submitDryCleanOption but under
     * a fixed token name. Then the signature bitmap is compressed to a file, uploaded under a
     * second fixed name, and its download path is set as customerSign. dryCleanComplete then
     * receives the updated param.
     */
    override suspend fun uploadDryCleanImage(param: DryCleanOptionParam, sign: Bitmap): BaseModel<String> {
        return withContext(Dispatchers.IO){
            // 压缩并上传详情图片
            val detailImgs = param.detailImgs
            // A null or empty detailImgs list is left as it is, and the method goes straight to
            // the signature.
            if(!detailImgs.isNullOrEmpty()) {
                val list =  arrayListOf<String>()
                val options = Tiny.FileCompressOptions()
                Tiny.getInstance().source(detailImgs.toTypedArray()).batchAsFile().withOptions(options).batchCompressSync().outfiles.forEach {
                        outfile ->
                    httpManager.api.getCustomSignToken("送回").run {
                        // A failed token response ends the method with that response's code and
                        // message. A success with null data ends it with code 500.
                        if (this.isSuccessful()) {
                            val tokenModel = this.data
                            val requestBody = RequestBody.create(MultipartBody.FORM, File(outfile))
                            if (tokenModel != null) {
                                list.add(tokenModel.downloadFilePath)
                                val multipartBodyB = MultipartBody.Builder().apply {
                                    setType(MultipartBody.FORM)
                                    addFormDataPart("key", tokenModel.key)
                                    addFormDataPart("token", tokenModel.token)
                                    addFormDataPart("file", "file", requestBody)
                                }.build()
                                httpManager.api.uploadCustomSign(httpManager.uploadUrl, multipartBodyB)
                            } else return@withContext BaseModel<String>(500, "图片上传失败", null)
                        } else return@withContext BaseModel<String>(code, message, null)
                    }
                }
                // Replaces the local paths with the collected download paths.
                param.detailImgs = list
            }
            // 压缩并上传用户签名
            val signOptions = Tiny.FileCompressOptions()
            // source(Bitmap).asFile() writes the bitmap to a compressed file, and outfile below is
            // its path.
            val signResult = Tiny.getInstance().source(sign).asFile().withOptions(signOptions).compressSync()
            httpManager.api.getCustomSignToken("用户签名").run {
                // Unlike the detail images, a failed or empty signature token does not end the
                // method: customerSign keeps its earlier value and dryCleanComplete is still sent.
                if (this.isSuccessful()) {
                    val tokenModel = this.data
                    val requestBody = RequestBody.create(MultipartBody.FORM, File(signResult.outfile))
                    if (tokenModel != null) {
                        param.customerSign = tokenModel.downloadFilePath
                        val multipartBodyB = MultipartBody.Builder().apply {
                            setType(MultipartBody.FORM)
                            addFormDataPart("key", tokenModel.key)
                            addFormDataPart("token", tokenModel.token)
                            addFormDataPart("file", "file", requestBody)
                        }.build()
                        httpManager.api.uploadCustomSign(httpManager.uploadUrl, multipartBodyB)
                    }
                }
            }
            // Its result is the method's result whenever no detail-image token failed.
            httpManager.api.dryCleanComplete(param)
        }
    }

    /**
     * Same pattern as endService, with "startService" as the upload name and the startService
     * endpoint, which returns a StartServerModel.
     */
    override suspend fun startTask(files: List<String>?, param: StartTaskParam): BaseModel<StartServerModel> {
        param.imageList = FileUploader(httpManager).uploadFiles("startService",files?.toTypedArray())
        return httpManager.api.startService(param)
    }

    /**
     * Like uploadDryCleanImage without the signature. fileName is the token name for every image.
     */
    override suspend fun submitDryCleanOption(fileName:String, param: DryCleanOptionParam): BaseModel<String> {
        return withContext(Dispatchers.IO){
            val detailImgs = param.detailImgs
            // A null or empty list skips compression, and dryCleanCollect gets detailImgs
            // unchanged.
            if(!detailImgs.isNullOrEmpty()) {
                val list =  arrayListOf<String>()
                val options = Tiny.FileCompressOptions()
                Tiny.getInstance().source(detailImgs.toTypedArray()).batchAsFile().withOptions(options).batchCompressSync().outfiles.forEach {
                        outfile ->
                    httpManager.api.getCustomSignToken(fileName).run {
                        if (this.isSuccessful()) {
                            val tokenModel = this.data
                            val fileRequestBody = RequestBody.create(MultipartBody.FORM, File(outfile))
                            if (tokenModel != null) {
                                list.add(tokenModel.downloadFilePath)
                                val multipartBodyB = MultipartBody.Builder().apply {
                                    setType(MultipartBody.FORM)
                                    addFormDataPart("key", tokenModel.key)
                                    addFormDataPart("token", tokenModel.token)
                                    addFormDataPart("file", "file", fileRequestBody)
                                }.build()
                                httpManager.api.uploadCustomSign(httpManager.uploadUrl, multipartBodyB)
                            } else return@withContext BaseModel<String>(500, "图片上传失败", null)
                        } else return@withContext BaseModel<String>(code, message, null)
                    }
                }
                // The paths are in the order Tiny returned the output files.
                param.detailImgs = list
            }
            // Sent once every detail image has a token and its download path is in the list.
            httpManager.api.dryCleanCollect(param)
        }
    }

    /**
     * Compresses the signature bitmap, uploads it under fileName, then sends SignDataParam pairing
     * imgs with the signature's download path, and that last call's result is returned. imgs is a
     * single string passed through untouched.
     */
    override suspend fun uploadStartImage(imgs:String,fileName:String,signBitmap:Bitmap): BaseModel<StartServerModel> {
        return withContext(Dispatchers.IO){
            val options = Tiny.FileCompressOptions()
            val fileM = Tiny.getInstance().source(signBitmap).asFile().withOptions(options).compressSync()
            val tokenResult = httpManager.api.getCustomSignToken(fileName)
            // When the token call fails or its data is null, control falls through to the code -1
            // result below.
            if (tokenResult.isSuccessful()) {
                val tokenModel = tokenResult.data
                val requestBody = RequestBody.create(MultipartBody.FORM, File(fileM.outfile))
                if (tokenModel != null) {
                    val multipartBodyB = MultipartBody.Builder().apply {
                        setType(MultipartBody.FORM)
                        addFormDataPart("key", tokenModel.key)
                        addFormDataPart("token", tokenModel.token)
                        addFormDataPart("file", "file", requestBody)
                    }.build()
                    httpManager.api.uploadCustomSign(httpManager.uploadUrl, multipartBodyB)
                    // The labelled return skips the fallback below, so a successful token always
                    // yields uploadCustomSignData's response.
                    return@withContext httpManager.api.uploadCustomSignData(SignDataParam(imgs, tokenModel.downloadFilePath))
                }
            }
            // Carries code -1 and the token response's message. When the data was null, that
            // message comes from a response that reported success.
            BaseModel(data =null, code = -1,message = tokenResult.message)
        }
    }

    override suspend fun confirmArrival(id: String): BaseModel<String> {
        return httpManager.api.getUnCheckOrderCount(id)
    }

    /**
     * Not part of HousekeeperApi, and the three strings go to createTaskHouseKeeper in the same
     * order.
     */
    suspend fun createTaskHousekeeper(orderNo: String, staffId: String, taskEventType: String): BaseModel<String> {
        return httpManager.api.createTaskHouseKeeper(orderNo, staffId, taskEventType)
    }

    suspend fun searchAppointments(
        condition: String?,
        id: String?,
        overArrive: String?,
        status: String?
    ): BaseModel<List<TodoModel>> {
        return httpManager.api.getAppointmentSearchResult(name = condition, phone = status, address = id, orderNo = overArrive)
    }

    /**
     * orderId may be null and is passed to the API as is.
     */
    suspend fun getArrangeAunts(orderId: String?): BaseModel<ArrangeAuntModel> {
        return httpManager.api.getArrangeAunts(orderId)
    }

    suspend fun getArrangeList(
        overArrive: String,
        id: String
    ): BaseModel<List<Task>> {
        // Returns the same List<Task> type as getDailyTasks, taking the overArrive string in place
        // of a date.
        return httpManager.api.getArrangeList(overArrive, id)
    }

    override suspend fun payForAnother(orderNo: String): BaseModel<String> {
        return httpManager.api.payForAnother(orderNo)
    }

    suspend fun getFamilyDetail(
        customerId: String,
        orderId: String
    ): BaseModel<FamilyInfoModel> {
        // customerId comes before orderId.
        return httpManager.api.getFamilyDetail(customerId, orderId)
    }

    suspend fun getServerTimeInfo(
        orderId: String,
        unPay: String
    ): BaseModel<List<GarneVexModel>> {
        // unPay is a plain string, passed to getServerTimeInfo after orderId.
        return httpManager.api.getServerTimeInfo(orderId, unPay)
    }

    override suspend fun refreshProfile(): BaseModel<LoginModelNew> {
        // Uses the API's refreshProfileV2 and returns a LoginModelNew.
        return httpManager.api.refreshProfileV2()
    }

    suspend fun getServersByAppointId(appointId: String): BaseModel<ArrangeAuntModel> {
        // Returns the same ArrangeAuntModel type as getArrangeAunts, keyed by appointment id
        // rather than order id.
        return httpManager.api.getServersByAppointId(appointId)
    }

    override suspend fun sendCoupon(couponCodeParam: SendCouponParam): BaseModel<String> {
        return httpManager.api.sendCoupon(couponCodeParam)
    }

    override suspend fun sendOrderMsg(orderNo: String): BaseModel<String> {
        return httpManager.api.sendOrderMsg(orderNo)
    }

    override suspend fun sendTmpMsg(appointmentNo: String): BaseModel<String> {
        return httpManager.api.sendTmpMsg(appointmentNo)
    }

    suspend fun updateFamilyDetail(familyParam: FamilyDetail): BaseModel<String> {
        // Sends a FamilyDetail, while getFamilyDetail returns a FamilyInfoModel, so the read and
        // write types differ.
        return httpManager.api.updateFamilyDetail(familyParam)
    }

    override suspend fun transferOrder(orderNo: String, userId: String): BaseModel<String> {
        return httpManager.api.transferOrder(orderNo, userId)
    }

    override suspend fun updateAddress(param: UpdateAddressParam): BaseModel<String> {
        return httpManager.api.updateAddress(param)
    }

    override suspend fun updateAppointPeriod(serviceRateModel: ServiceRateModel): BaseModel<String> {
        // Takes the same ServiceRateModel type that getAppointPeriod returns, so a caller can
        // fetch a period, edit it and send it back.
        return httpManager.api.updateAppointPeriod(serviceRateModel)
    }



    override suspend fun updateServiceProvider(param: UpdateProviderParam): BaseModel<String> {
        return httpManager.api.updateServiceProvider(param)
    }

    override suspend fun updateStatus(id: String, status: String): BaseModel<String> {
        return httpManager.api.updateStatus(id, status)
    }

    override suspend fun updateTaskDetail(serviceDetail: ServiceDetail): BaseModel<String> {
        // Takes the same ServiceDetail type that getServiceDetail returns, so a fetched detail can
        // be edited and resent.
        return httpManager.api.updateTaskDetail(serviceDetail)
    }

    override suspend fun uploadSupervisorSign(requestData: SupervisorSignParam): BaseModel<String> {
        // The whole SupervisorSignParam is sent as given, with no file upload step here.
        return httpManager.api.uploadSupervisorSign(requestData)
    }


}
