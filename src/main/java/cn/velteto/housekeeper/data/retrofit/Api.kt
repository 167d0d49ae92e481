/*
 * Declares the HTTP contract the app uses to reach its backend. Each abstract method pairs a
 * Retrofit verb and relative path with a suspend function, so a Retrofit instance generates the
 * implementation and coroutines wait for the response without blocking a thread. Arguments reach
 * the server in three ways: @Path values are substituted into the URL template, @Query values are
 * appended to the query string and dropped when null, and @Body objects are serialized by the
 * configured converter. Every method except uploadCustomSign returns a BaseModel envelope around
 * its payload, so callers unwrap that envelope after the call returns. A suspend Retrofit call
 * throws HttpException on a non-2xx status and IOException on transport failure, so callers must
 * handle both.
 */
package cn.velteto.housekeeper.data.retrofit

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.data.model.ActProcess
import cn.velteto.housekeeper.data.model.AppointAlterModel
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.data.model.AppointOrderModel
import cn.velteto.housekeeper.data.model.AppointSerRecModel
import cn.velteto.housekeeper.data.model.AppointStatusModel
import cn.velteto.housekeeper.data.model.AppointmentFollowBean
import cn.velteto.housekeeper.data.model.ArrangeAuntModel
import cn.velteto.housekeeper.data.model.AuntLocationModel
import cn.velteto.housekeeper.data.model.GarneVexModel
import cn.velteto.housekeeper.data.model.BindPhoneParam
import cn.velteto.housekeeper.data.model.CallbackModel
import cn.velteto.housekeeper.data.model.CardClaimModel
import cn.velteto.housekeeper.data.model.CardStatistics
import cn.velteto.housekeeper.data.model.CertificateBean
import cn.velteto.housekeeper.data.model.CertificateHousekeeperBean
import cn.velteto.housekeeper.data.model.ChartInfoModel
import cn.velteto.housekeeper.data.model.ChartModel
import cn.velteto.housekeeper.data.model.CheckCardModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CustomSignModel
import cn.velteto.housekeeper.data.model.CustomerModel
import cn.velteto.housekeeper.data.model.CustomerTagModel
import cn.velteto.housekeeper.data.model.CustomerTypeModel
import cn.velteto.housekeeper.data.model.ExpressModel
import cn.velteto.housekeeper.data.model.FamilyDetail
import cn.velteto.housekeeper.data.model.FamilyInfoModel
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.data.model.GroupBuyBean
import cn.velteto.housekeeper.data.model.HouseKeeper
import cn.velteto.housekeeper.data.model.HouseKeeperEventRecord
import cn.velteto.housekeeper.data.model.HousekeeperServiceTime
import cn.velteto.housekeeper.data.model.IntegralInfo
import cn.velteto.housekeeper.data.model.LateModel
import cn.velteto.housekeeper.data.model.LeaveHousekeeper
import cn.velteto.housekeeper.data.model.LeaveModel
import cn.velteto.housekeeper.data.model.LoginModelNew
import cn.velteto.housekeeper.data.model.ManagerPhone
import cn.velteto.housekeeper.data.model.ManagerProfileModel
import cn.velteto.housekeeper.data.model.OneKeyLoginBean
import cn.velteto.housekeeper.data.model.OrderSimple
import cn.velteto.housekeeper.data.model.OutRecord
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.PayWayModel
import cn.velteto.housekeeper.data.model.Permit
import cn.velteto.housekeeper.data.model.Profile
import cn.velteto.housekeeper.data.model.ProfilesModel
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.data.model.RenovateBean
import cn.velteto.housekeeper.data.model.RequireParam
import cn.velteto.housekeeper.data.model.RequirementBean
import cn.velteto.housekeeper.data.model.RequirementDetailBean
import cn.velteto.housekeeper.data.model.RestLeave
import cn.velteto.housekeeper.data.model.RoomInfoModel
import cn.velteto.housekeeper.data.model.SalesAndServiceCharge
import cn.velteto.housekeeper.data.model.ServiceDetail
import cn.velteto.housekeeper.data.model.ServiceRateModel
import cn.velteto.housekeeper.data.model.ServiceTimeModel
import cn.velteto.housekeeper.data.model.ServiceType
import cn.velteto.housekeeper.data.model.SiteInfo
import cn.velteto.housekeeper.data.model.SpecialOrderModel
import cn.velteto.housekeeper.data.model.Specialty
import cn.velteto.housekeeper.data.model.StartServerModel
import cn.velteto.housekeeper.data.model.Statistics
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.data.model.TaskDetailModel
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.model.ThingsBuyRecord
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.data.model.TodayCallbackModel
import cn.velteto.housekeeper.data.model.TodoMenuInfo
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.data.model.TrainVideoModel
import cn.velteto.housekeeper.data.model.UpdateModel
import cn.velteto.housekeeper.data.model.UserAccountModel
import cn.velteto.housekeeper.data.model.UserModel
import cn.velteto.housekeeper.data.model.WorkerCommentModel
import cn.velteto.housekeeper.data.model.WorkerInfoModel
import cn.velteto.housekeeper.data.params.ActAddProcessParam
import cn.velteto.housekeeper.data.params.ActCustomerParam
import cn.velteto.housekeeper.data.params.ActCustomerTopParam
import cn.velteto.housekeeper.data.params.AppointCreateParam
import cn.velteto.housekeeper.data.params.ApproveThingsApplyParam
import cn.velteto.housekeeper.data.params.AskForLeaveParam
import cn.velteto.housekeeper.data.params.BuyRecordListParam
import cn.velteto.housekeeper.data.params.BuyRecordParam
import cn.velteto.housekeeper.data.params.CertificateUploadParam
import cn.velteto.housekeeper.data.params.ClaimServiceCardParam
import cn.velteto.housekeeper.data.params.CodeParam
import cn.velteto.housekeeper.data.params.ComplainParam
import cn.velteto.housekeeper.data.params.CreateAddressParam
import cn.velteto.housekeeper.data.params.CreateCustomerRequirementParam
import cn.velteto.housekeeper.data.params.CreateFollowParam
import cn.velteto.housekeeper.data.params.CreateServerRecParam
import cn.velteto.housekeeper.data.params.DisaptchAppointParam
import cn.velteto.housekeeper.data.params.DryCleanArrangeParam
import cn.velteto.housekeeper.data.params.DryCleanOptionParam
import cn.velteto.housekeeper.data.params.EditOutRecordParam
import cn.velteto.housekeeper.data.params.EndServiceParam
import cn.velteto.housekeeper.data.params.EventRecordEditParam
import cn.velteto.housekeeper.data.params.EventRecordListParam
import cn.velteto.housekeeper.data.params.FetchCustomerParam
import cn.velteto.housekeeper.data.params.GoodsDeliveryParam
import cn.velteto.housekeeper.data.params.HousekeeperParam
import cn.velteto.housekeeper.data.params.LocationParam
import cn.velteto.housekeeper.data.params.LoginCodeParam
import cn.velteto.housekeeper.data.params.LoginParams
import cn.velteto.housekeeper.data.params.OrderExtraParam
import cn.velteto.housekeeper.data.params.OutRecordParam
import cn.velteto.housekeeper.data.params.RenovateParam
import cn.velteto.housekeeper.data.params.ReportParam
import cn.velteto.housekeeper.data.params.RoomInfoParam
import cn.velteto.housekeeper.data.params.SearchGoodsParam
import cn.velteto.housekeeper.data.params.SendCouponParam
import cn.velteto.housekeeper.data.params.SignDataParam
import cn.velteto.housekeeper.data.params.SpecialOrderParam
import cn.velteto.housekeeper.data.params.StartTaskParam
import cn.velteto.housekeeper.data.params.StockAvailableParam
import cn.velteto.housekeeper.data.params.SupervisorSignParam
import cn.velteto.housekeeper.data.params.SvaeFollowRecordParam
import cn.velteto.housekeeper.data.params.ThingsApplyListParam
import cn.velteto.housekeeper.data.params.ThingsParam
import cn.velteto.housekeeper.data.params.UpdateAddressParam
import cn.velteto.housekeeper.data.params.UpdateCustomerTagParam
import cn.velteto.housekeeper.data.params.UpdateProviderParam
import cn.velteto.housekeeper.data.params.WorkProcessParam
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface Api {

    /**
     * The three login calls all return LoginModelNew, so code login, one-key login and password
     * login can share the same success handling. They differ only in path and request body type.
     */
    @POST("user/vcLoginV2")
    suspend fun loginByCodeV2(@Body body: LoginCodeParam): BaseModel<LoginModelNew>

    @POST("user/oneKeyLoginV2")
    suspend fun oneKeyLoginV2(@Body body: OneKeyLoginBean): BaseModel<LoginModelNew>

    @POST("user/loginV2")
    suspend fun loginByPasswordV2(@Body body: LoginParams): BaseModel<LoginModelNew>

    @POST("user/validationCode")
    suspend fun sendCode(@Body body: CodeParam): BaseModel<String>

    /**
     * The phone goes into the URL as a path segment, not into a body, so Retrofit URL-encodes it
     * into the request line. The Boolean payload is the server's answer for that one number.
     */
    @GET("user/register/{phone}")
    suspend fun checkPhoneValidation(@Path("phone") phone: String): BaseModel<Boolean>

    @POST("user/bindWechat")
    suspend fun bindWechat(): BaseModel<String>

    @GET("user/userPermits")
    suspend fun refreshProfile(): BaseModel<Profile>

    /**
     * Unlike refreshProfile, which yields a Profile, this variant returns the same LoginModelNew
     * type as the login calls, so a refresh can reuse the login-result handling.
     */
    @GET("user/userPermitsV2")
    suspend fun refreshProfileV2(): BaseModel<LoginModelNew>

    @GET("user/profile/all")
    suspend fun getCompleteProfile(): BaseModel<ProfilesModel>

    @GET("user/center")
    suspend fun getUserCenterData(): BaseModel<UserModel>

    @GET("user/center/v2")
    suspend fun getUserCenterDataV2(): BaseModel<UserModel>

    @GET
    suspend fun getTargetUrl(@Url url: String): BaseModel<String>

    @POST("axb/bind")
    suspend fun getBindPhone(@Body body: BindPhoneParam): BaseModel<String>

    @GET("commonCodePrefix")
    suspend fun getCommonCodePrefixValue(@Query("codeType") codeType: String): BaseModel<List<CommonCode>>

    /**
     * Unlike the prefix variant above, codeType is nullable here. When it is null, Retrofit omits
     * the parameter and the request goes to "commonCode" with no query at all.
     */
    @GET("commonCode")
    suspend fun getCommonCodeValue(@Query("codeType") codeType: String?): BaseModel<List<CommonCode>>

    /**
     * The defaults let callers pass only housekeeperId. Month and city then stay null and are left
     * out of the query string, and housekeeperId itself is dropped if it is null.
     */
    @GET("housekeepComplaint")
    suspend fun getComplaintList(
        @Query("housekeeperId") housekeeperId: String?,
        @Query("complaintMonth") complaintMonth: String? = null, @Query("city") city: String? = null
    ): BaseModel<List<PunishModel>>

    @GET("statistics/housekeeperLeaveList")
    suspend fun getLeaveList(
        @Query("searchMonth") searchMonth: String,
        @Query("housekeeperId") housekeeperId: String
    ): BaseModel<List<RestLeave>>

    /**
     * Unlike the neighbouring monthly lookups, this method takes housekeeperId first and the month
     * second, and sends the month as monthDate. Positional callers must follow this order.
     */
    @GET("service/housekeeperLateList")
    suspend fun getLateList(
        @Query("housekeeperId") housekeeperId: String,
        @Query("monthDate") monthDate: String
    ): BaseModel<List<LateModel>>

    @GET("statistics/housekeeperOrderList")
    suspend fun getOrderList(
        @Query("searchMonth") searchMonth: String,
        @Query("housekeeperId") housekeeperId: String
    ): BaseModel<List<OrderSimple>>

    @GET("service/eventLog/{serviceDetailId}")
    suspend fun getHousekeeperServiceTimes(@Path("serviceDetailId") serviceDetailId: String): BaseModel<List<HousekeeperServiceTime>>

    @GET("statistics/readBonusInMonth")
    suspend fun getIntegralInMonth(
        @Query("searchMonth") searchMonth: String,
        @Query("housekeeperId") housekeeperId: String
    ): BaseModel<IntegralInfo>

    @GET("location/{phone}")
    suspend fun getAuntLocation(@Path("phone") phone: String): BaseModel<AuntLocationModel>

    /**
     * The argument fills the {customerId} segment even though the method name refers to a server
     * ID. The result is a list, while getAuntLocation returns a single record.
     */
    @GET("location/service/{customerId}")
    suspend fun getAuntLocationByServerId(@Path("customerId") customerId: String): BaseModel<List<AuntLocationModel>>

    /**
     * This uses the same phone-in-path shape as getAuntLocation but under "track", and it returns
     * a list of location records instead of one.
     */
    @GET("location/track/{phone}")
    suspend fun getAuntRoute(@Path("phone") phone: String): BaseModel<List<AuntLocationModel>>

    @GET("location/provider")
    suspend fun getAuntsLocation(@Query("providerId") providerId: String): BaseModel<List<AuntLocationModel>>

    @POST("location")
    suspend fun uploadLocation(@Body body: LocationParam): BaseModel<String>

    /**
     * The request takes no parameters, yet it yields AuntLocationModel entries just like the
     * location lookups, so the same model type serves both.
     */
    @GET("user/provider")
    suspend fun getAuntsInfo(): BaseModel<List<AuntLocationModel>>

    @GET("appointment/availableProviders")
    suspend fun getProviderList(): BaseModel<List<ProviderModel>>

    @GET("appointment/availableAllProviders")
    suspend fun getProviderListNew(): BaseModel<List<ProviderModel>>

    /**
     * The three path segments are filled in the fixed order stageInfo/providerType/isOneRole. All
     * three are strings, so isOneRole is sent as whatever text the caller passes. providerId
     * defaults to null and is then omitted from the query.
     */
    @GET("appointment/fetch/{stageInfo}/{providerType}/{isOneRole}")
    suspend fun getTodoListNew(
        @Path("stageInfo") stageInfo: String,
        @Path("providerType") providerType: String,
        @Path("isOneRole") isOneRole: String,
        @Query("providerId") providerId: String? = null
    ): BaseModel<List<TodoModel>>

    @GET("appointment/menuInfo/{providerId}")
    suspend fun getTodoMenuInfo(@Path("providerId") providerId: String): BaseModel<TodoMenuInfo>

    @GET("houseKeeping/mobileSites")
    suspend fun getSiteInfo(): BaseModel<List<SiteInfo>>

    @GET("houseKeeping/serviceTypes")
    suspend fun getServiceTypeBySiteId(@Query("siteId") siteId: String): BaseModel<List<ServiceType>>

    /**
     * The GET here and saveServiceTime below share one URL template, so only the HTTP verb tells
     * the read apart from the save. All five arguments are required.
     */
    @GET("houseKeeping/homeCleanServiceTime/{serviceType}/{date}")
    suspend fun getServiceTimeList(
        @Path("serviceType") serviceType: String, @Path(
            "date"
        ) date: String,
        @Query("serviceTimeSite") serviceTimeSite: String, @Query("dayAfter")
        dayAfter: String,
        @Query("siteType") siteType: String
    ): BaseModel<ServiceTimeModel>

    /**
     * times is marked encoded = true, so Retrofit inserts it verbatim without percent-encoding.
     * Any '&' or space inside must already be escaped by the caller, or an '&' would split the
     * value into a separate parameter. week is nullable and is omitted when null.
     */
    @POST("houseKeeping/homeCleanServiceTime/{serviceType}/{date}")
    suspend fun saveServiceTime(
        @Path("serviceType") serviceType: String,
        @Path(
            "date"
        ) date: String,
        @Query("serviceTimeSite") serviceTimeSite: String,
        @Query("siteType")
        siteType: String,
        @Query(value = "times", encoded = true) times: String,
        @Query("week") week: String?
    ): BaseModel<String>

    @GET("appointmentService/prepareAppointment")
    suspend fun getAppointItems(@Query("customerId") customerId: String): BaseModel<AppointCreateModel>

    @GET("appointmentService/prepareAppointmentV2")
    suspend fun getAppointItemsV2(@Query("customerId") customerId: String): BaseModel<AppointCreateModel>

    /**
     * providerId is nullable. A null value drops the parameter, so the request then carries no
     * provider filter.
     */
    @GET("service/callbackCondition")
    suspend fun getCallBackFilterType(@Query("providerId") providerId: String?): BaseModel<List<CallbackModel>>

    @GET("service/customerTypesCondition/{date}")
    suspend fun getCustomFilterType(
        @Path("date") date: String,
        @Query("providerId")
        providerId: String
    ): BaseModel<CustomerTypeModel>

    @GET("service/detail/callback/{date}")
    suspend fun getTargetDayCallback(
        @Path("date") date: String,
        @Query("city") city: String
    ): BaseModel<List<TodayCallbackModel>>

    /**
     * This and uploadHouseKeeperCertificate send the same CertificateUploadParam body type. Only
     * the endpoint path distinguishes the two upload flows.
     */
    @POST("service/certificateUpload")
    suspend fun certificateUpload(@Body body: CertificateUploadParam): BaseModel<String>

    @GET("service/certificate/{serviceDetailId}")
    suspend fun getCertificateData(@Path("serviceDetailId") serviceDetailId: String): BaseModel<List<CertificateBean>>

    @POST("service/certificateUploadByHousekeeper")
    suspend fun uploadHouseKeeperCertificate(@Body body: CertificateUploadParam): BaseModel<String>

    @GET("service/allCertificatesToday")
    suspend fun getTodayCertificates(@Query("expStartDate") expStartDate: String): BaseModel<List<CertificateHousekeeperBean>>

    /**
     * The media category is fixed in the path, and the supervisor variant below differs only in
     * its last segment. Both return TrainVideoModel lists.
     */
    @GET("user/center/media/TRAIN_VIDEO")
    suspend fun getTrainVideos(): BaseModel<List<TrainVideoModel>>

    @GET("user/center/media/SUPERVISOR_TRAIN_VIDEO")
    suspend fun getSupervisorVideos(): BaseModel<List<TrainVideoModel>>

    @GET("appointmentService/customerAddresses/{customerId}")
    suspend fun getCustomerAddresses(@Path("customerId") customerId: String): BaseModel<List<AppointCreateModel.AppointAddress>>

    /**
     * The created address comes back as the same nested AppointCreateModel.AppointAddress type
     * that getCustomerAddresses lists.
     */
    @POST("appointmentService/addCustomerAddress")
    suspend fun createAddress(@Body body: CreateAddressParam): BaseModel<AppointCreateModel.AppointAddress>

    @GET("address/detail/{customerId}")
    suspend fun getCustomRoomInfo(@Path("customerId") customerId: String): BaseModel<RoomInfoModel>

    /**
     * This shares its path with getCustomRoomInfo. The customer ID travels in the URL and the room
     * data in the body.
     */
    @POST("address/detail/{customerId}")
    suspend fun uploadRoomInfo(@Path("customerId") customerId: String, @Body body: RoomInfoParam): BaseModel<String>

    @GET("appointmentService/prepareAppointmentEdit")
    suspend fun getAppointEdit(@Query("appointmentId") appointmentId: String): BaseModel<AppointAlterModel>

    /**
     * updateAppointment and createAppoint both take AppointCreateParam, so one form object serves
     * both editing and creating. The path alone decides which happens. The edit form is loaded
     * through getAppointEdit.
     */
    @POST("appointmentService/updateAppointment")
    suspend fun updateAppointment(@Body body: AppointCreateParam): BaseModel<String>

    @POST("appointmentService/appointment")
    suspend fun createAppoint(@Body body: AppointCreateParam): BaseModel<String>

    /**
     * This POST sends only the phone as a query parameter. Retrofit supplies an empty body, and
     * the new customer comes back as the payload.
     */
    @POST("appointmentService/createCustomer")
    suspend fun createCustomer(@Query("phone") phone: String): BaseModel<CustomerModel>

    @POST("appointmentService/sendOrderMsg/{orderId}")
    suspend fun sendOrderMsg(@Path("orderId") orderId: String): BaseModel<String>

    /**
     * The leading slash makes this path resolve against the host root. With a base URL whose path
     * is /api/, it resolves to /upload/token on that host, not /api/upload/token.
     */
    @GET("/upload/token")
    suspend fun getCustomSignToken(@Query("fileName") fileName: String): BaseModel<CustomSignModel>

    /**
     * This is the only method with no BaseModel return, and it declares no return type at all.
     * Success means the call finishes without throwing. The RequestBody is sent as-is, bypassing
     * the converter, so its content type comes from the body object. The target address comes
     * wholly from the caller.
     */
    @POST
    suspend fun uploadCustomSign(@Url url: String, @Body body: RequestBody)

    @GET("appointment/unpayed")
    suspend fun getUnPayedAppointments(@Query("providerId") providerId: String): BaseModel<List<TodoModel>>

    @GET("appointment/unconfirmed")
    suspend fun getUnConfirmedAppointments(@Query("providerId") providerId: String): BaseModel<List<TodoModel>>

    /**
     * Both values travel as query strings on a bodyless POST, so the status is sent as whatever
     * text the caller provides.
     */
    @POST("appointment/updateStatus")
    suspend fun updateStatus(@Query("appointmentId") appointmentId: String, @Query("status") status: String): BaseModel<String>

    @POST("appointment/confirmServiceDetail/{customerId}")
    suspend fun confirmService(
        @Path("customerId") customerId: String,
        @Query(
            "confirmed"
        ) confirmed: String
    ): BaseModel<String>

    /**
     * The order ID and type are two ordered path segments. The Kotlin parameter order matches the
     * template order.
     */
    @POST("appointment/confirmPayment/{orderId}/{type}")
    suspend fun confrimPay(@Path("orderId") orderId: String, @Path("type") type: String): BaseModel<String>

    @GET("commonCode/payWay")
    suspend fun getPayWay(): BaseModel<List<PayWayModel>>

    @GET("appointmentService/payForAnother/{orderId}")
    suspend fun payForAnother(@Path("orderId") orderId: String): BaseModel<String>

    /**
     * All three criteria are nullable, and null ones are left out of the query, so any subset of
     * name, phone and nickname can be searched.
     */
    @GET("appointmentService/searchCustomer")
    suspend fun getUserToCreateAppointment(
        @Query("name") name: String?, @Query("phone") phone: String?,
        @Query("wechatNickname") wechatNickname: String?
    ): BaseModel<List<UserAccountModel>>

    /**
     * This follows the same null-omission rule as the customer search, with four criteria
     * including orderNo.
     */
    @GET("appointment/search")
    suspend fun getAppointmentSearchResult(
        @Query("name") name: String?, @Query("phone") phone: String?,
        @Query(
            "address"
        ) address: String?, @Query("orderNo") orderNo: String?
    ): BaseModel<List<TodoModel>>

    @GET("statistics/getHouseKeeperInfos")
    suspend fun getStatisticsData(
        @Query("searchMonth") searchMonth: String,
        @Query("providerId") providerId: String
    ): BaseModel<List<Statistics>>

    /**
     * The count arrives as a String payload, so callers must parse it themselves if they need a
     * number.
     */
    @GET("appointment/uncheckedOrderCount")
    suspend fun getUnCheckOrderCount(@Query("providerId") providerId: String): BaseModel<String>

    /**
     * The path is address/detail/v2, not a card endpoint, and the service ID fills its one
     * segment.
     */
    @GET("address/detail/v2/{serviceId}")
    suspend fun getCheckCardInfo(@Path("serviceId") serviceId: String): BaseModel<CheckCardModel>

    @GET("service/check/{customerId}")
    suspend fun getCheckInfo(@Path("customerId") customerId: String): BaseModel<String>

    /**
     * This path has a leading slash, while getCheckInfo's path does not. The two reach the same
     * URL only when the base URL has no path beyond the host root.
     */
    @POST("/service/check/{customerId}")
    suspend fun uploadCheck(@Path("customerId") customerId: String): BaseModel<String>

    @GET("appointment/showSpecialOrder")
    suspend fun getSpecialOrder(@Query("serviceDetailId") serviceDetailId: String?): BaseModel<SpecialOrderModel>

    /**
     * The whole list is serialized as one body, so several special-order entries are saved in a
     * single request.
     */
    @POST("appointment/editSpecialOrder")
    suspend fun uploadSpecialOrder(@Body body: List<SpecialOrderParam>): BaseModel<String>

    @POST("appointment/addServiceDetail")
    suspend fun createServerRecord(@Body body: CreateServerRecParam): BaseModel<String>

    /**
     * Deletion uses POST with the ID in the path rather than the DELETE verb that other record
     * types here use.
     */
    @POST("appointment/deleteServiceDetail/{id}")
    suspend fun deleteServerRecord(@Path("id") id: String): BaseModel<String>

    @GET("appointment/houseKeeperTime")
    suspend fun getServerTimeInfo(@Query("date") date: String, @Query("providerId") providerId: String): BaseModel<List<GarneVexModel>>

    /**
     * The Kotlin name taskId maps to the serviceDetailId query. Because it is nullable, a null
     * leaves the parameter out entirely.
     */
    @GET("appointment/editHouseKeeper")
    suspend fun getArrangeAunts(@Query("serviceDetailId") taskId: String?): BaseModel<ArrangeAuntModel>

    /**
     * The taskId argument fills the {id} segment. The POST sends no body.
     */
    @POST("appointment/ackServiceDetail/{id}")
    suspend fun ensureTmpTask(@Path("id") taskId: String): BaseModel<String>

    @POST("appointment/assignProvider")
    suspend fun dispatchAppoint(@Body body: DisaptchAppointParam): BaseModel<String>

    @GET("appointment/editServiceDetail")
    suspend fun getTaskDetail(@Query("serviceDetailId") taskId: String): BaseModel<TaskDetailModel>

    /**
     * The body type is ServiceDetail, the same model getServiceDetail returns, while the matching
     * read here, getTaskDetail, returns TaskDetailModel.
     */
    @POST("appointment/updateServiceDetail")
    suspend fun updateTaskDetail(@Body body: ServiceDetail): BaseModel<String>

    @GET("appointment/showSameAppointment/{appointmentId}")
    suspend fun getRelativeAppointment(@Path("appointmentId") appointmentId: String): BaseModel<List<TodoModel>>

    @GET("order/notDelivery")
    suspend fun getUnDeliveryGoods(@Query("providerId") providerId: String): BaseModel<List<GoodsModel>>

    /**
     * page is the only non-null argument. Every filter is nullable and omitted when null, so one
     * method covers all combinations. The page number is sent as a String.
     */
    @GET("order/searchOrders")
    suspend fun searchGoods(
        @Query("isShipped") isShipped: String?,
        @Query("name") name: String?,
        @Query("phone") phone: String?,
        @Query("address") address: String?,
        @Query("statusStr") statusStr: String?,
        @Query("hasRefund") hasRefund: String?,
        @Query("providerId") providerId: String?,
        @Query("page") page: String,
        @Query("startDateStr") startDateStr: String?,
        @Query("endDateStr") endDateStr: String?
    ): BaseModel<List<GoodsModel>>

    /**
     * Export takes a SearchGoodsParam body instead of the query parameters that searchGoods uses.
     */
    @POST("order/exportOrders")
    suspend fun exportGoodsOrders(@Body body: SearchGoodsParam): BaseModel<String>

    @GET("order/searchMallOrders/{providerId}")
    suspend fun getAllGoodsOrders(
        @Path("providerId") providerId: String,
        @Query("page") page: String
    ): BaseModel<List<GoodsModel>>

    @POST("order/delivery")
    suspend fun goodsDelivery(@Body body: GoodsDeliveryParam): BaseModel<String>

    @GET("express/getCompList/{number}")
    suspend fun getLogisticNameByNumber(@Path("number") number: String): BaseModel<List<ExpressModel>>

    /**
     * The payload is a string-to-string map rather than a model, so keys and values are read by
     * name.
     */
    @GET("appointment/stageInfo/{type}")
    suspend fun getStatusByType(@Path("type") type: String): BaseModel<Map<String, String>>

    @GET("commonCode/appointmentStatus")
    suspend fun getStatusList(
        @Query("orderType") orderType: String,
        @Query("orderCategory") orderCategory: String
    ): BaseModel<List<AppointStatusModel>>

    @GET("service/dynamicMenu")
    suspend fun getDynamicMenu(): BaseModel<List<Permit>>

    /**
     * This takes the same orderType and orderCategory pair as getStatusList, while getDynamicMenu
     * takes no parameters.
     */
    @GET("housekeeper/service/dynamicMenu")
    suspend fun getHousekeeperMenu(
        @Query("orderType") orderType: String,
        @Query("orderCategory") orderCategory: String
    ): BaseModel<List<Permit>>

    @GET("user/manageCenter")
    suspend fun managerProfile(): BaseModel<ManagerProfileModel>

    @POST("service/updateAddress")
    suspend fun updateAddress(@Body body: UpdateAddressParam): BaseModel<String>

    @POST("service/updateProvider")
    suspend fun updateServiceProvider(@Body body: UpdateProviderParam): BaseModel<String>

    /**
     * The argument is named customerId in Kotlin but fills the {serviceDetailId} segment.
     */
    @POST("appointment/sendTmpMessage/{serviceDetailId}")
    suspend fun sendTmpMsg(@Path("serviceDetailId") customerId: String): BaseModel<String>

    @POST("service/start")
    suspend fun startService(@Body body: StartTaskParam): BaseModel<StartServerModel>

    /**
     * This returns StartServerModel, the same payload type as startService.
     */
    @POST("service/customer/sign")
    suspend fun uploadCustomSignData(@Body body: SignDataParam): BaseModel<StartServerModel>

    @POST("service/supervisor/sign")
    suspend fun uploadSupervisorSign(@Body body: SupervisorSignParam): BaseModel<String>

    @GET("familyDetail")
    suspend fun getFamilyDetail(
        @Query("customerId") customerId: String,
        @Query("appointmentId") appointmentId: String
    ): BaseModel<FamilyInfoModel>

    /**
     * The update posts a FamilyDetail body, while the read above needs both customerId and
     * appointmentId and returns FamilyInfoModel.
     */
    @POST("familyDetail")
    suspend fun updateFamilyDetail(@Body body: FamilyDetail): BaseModel<String>

    /**
     * This and the five chart calls after it share one shape: the date in the path and the city as
     * a query. Only this first one returns ChartInfoModel. The others return ChartModel lists.
     */
    @GET("statistics/chart/{date}")
    suspend fun getStatisticsChartsData(@Path("date") date: String, @Query("city") city: String): BaseModel<List<ChartInfoModel>>

    @GET("statistics/housekeeperCount/{date}")
    suspend fun getHousekeeperCountInfo(@Path("date") date: String, @Query("city") city: String): BaseModel<List<ChartModel>>

    @GET("statistics/shiftRate/{date}")
    suspend fun getShiftRateInfo(@Path("date") date: String, @Query("city") city: String): BaseModel<List<ChartModel>>

    @GET("statistics/orderCount/{date}")
    suspend fun getOrderCountInfo(@Path("date") date: String, @Query("city") city: String): BaseModel<List<ChartModel>>

    @GET("statistics/satisfaction/{date}")
    suspend fun getSatisfactionInfo(@Path("date") date: String, @Query("city") city: String): BaseModel<List<ChartModel>>

    @GET("statistics/firstOrder/callbackRate/{date}")
    suspend fun getFirstOrderCallbackRateInfo(
        @Path("date") date: String,
        @Query("city") city: String
    ): BaseModel<List<ChartModel>>

    @GET("statistics/salesAndServiceCharge")
    suspend fun getSalesAndServiceCharge(@Query("providerId") providerId: String): BaseModel<SalesAndServiceCharge>

    /**
     * Although it reads an availability figure, this is a POST because the lookup criteria travel
     * in a body. The result comes back as a String.
     */
    @POST("housekeeperMaterial/stock/apply/available")
    suspend fun getStockCountAvailable(@Body body: StockAvailableParam): BaseModel<String>

    @POST("housekeeperMaterial/stock/apply")
    suspend fun editThingsApply(@Body body: ThingsApplyModel): BaseModel<String>

    @GET("housekeeperLeave/housekeeperList")
    suspend fun getHousekeeperList(@Query("providerId") providerId: String): BaseModel<List<LeaveHousekeeper>>

    /**
     * Adding uses POST and updating uses PUT, but both send the same AskForLeaveParam. Deletion
     * needs only the record ID in the path.
     */
    @POST("housekeeperLeave/addHousekeeperLeave")
    suspend fun addLeaveInfo(@Body body: AskForLeaveParam): BaseModel<String>

    @PUT("housekeeperLeave/updateHousekeeperLeave")
    suspend fun updateLeaveRecord(@Body body: AskForLeaveParam): BaseModel<String>

    @DELETE("housekeeperLeave/{id}")
    suspend fun deleteLeaveRecord(@Path("id") id: String): BaseModel<String>

    /**
     * Paging is driven by the caller through the page query, sent as a String. Each call returns
     * one batch of LeaveModel.
     */
    @GET("housekeeperLeave/housekeeperLeaves/loadMore")
    suspend fun getHousekeeperLeaveList(
        @Query("providerId") providerId: String,
        @Query("page") page: String
    ): BaseModel<List<LeaveModel>>

    /**
     * Both order numbers are path segments. The first argument fills {orderNo} and the second
     * fills {parentOrderNo}.
     */
    @POST("appointment/order/link/{orderNo}/{parentOrderNo}")
    suspend fun bindParentOrderNo(
        @Path("orderNo") orderNo: String,
        @Path("parentOrderNo") parentOrderNo: String
    ): BaseModel<String>

    @GET("housekeeperEvent/detail/{id}")
    suspend fun getEventDetail(@Path("id") eventId: String): BaseModel<HouseKeeperEventRecord>

    @DELETE("housekeeperEvent/delete/{id}")
    suspend fun deleteEventRecord(@Path("id") eventId: String): BaseModel<String>

    /**
     * Create and update share the EventRecordEditParam body and differ only by path.
     */
    @POST("housekeeperEvent/create")
    suspend fun createEventRecord(@Body body: EventRecordEditParam): BaseModel<String>

    @POST("housekeeperEvent/update")
    suspend fun updateEventRecord(@Body body: EventRecordEditParam): BaseModel<String>

    /**
     * The filter travels in a POST body, and results come back wrapped in Page rather than as a
     * bare list.
     */
    @POST("housekeeperEvent/list")
    suspend fun getEventRecordList(@Body body: EventRecordListParam): BaseModel<Page<HouseKeeperEventRecord>>

    /**
     * The Kotlin parameter searchTerm is sent under the query name quickSearchTerm.
     */
    @GET("housekeeper/quickFindHousekeepers")
    suspend fun getEventHousekeepers(
        @Query("providerId") providerId: String,
        @Query("quickSearchTerm") searchTerm: String
    ): BaseModel<List<HouseKeeper>>

    @POST("housekeeper/eventComplete")
    suspend fun eventComplete(@Body body: EndServiceParam): BaseModel<String>

    @GET("housekeeperFanxinStageInfo/list")
    suspend fun renovateStageList(
        @Query("appointmentId") appointmentId: String,
        @Query("stageName") stageName: String
    ): BaseModel<List<RenovateBean>>

    @DELETE("housekeeperFanxinStageInfo/delete/{id}")
    suspend fun deleteRenovateStage(@Path("id") id: String): BaseModel<String>

    @PUT("housekeeperFanxinStageInfo/update")
    suspend fun renovateUpdate(@Body body: RenovateParam): BaseModel<String>

    @POST("housekeeperFanxinStageInfo/add")
    suspend fun addRenovateStage(@Body body: RenovateParam): BaseModel<String>

    /**
     * The argument is named appointmentId in Kotlin but fills the {id} segment of the path.
     */
    @POST("housekeeperFanxinStageInfo/sendConfirm/{id}")
    suspend fun renovatePush(@Path("id") appointmentId: String): BaseModel<String>

    @POST("service/renovateComplete")
    suspend fun submitWorkProcess(@Body body: WorkProcessParam): BaseModel<String>

    @POST("service/situation")
    suspend fun reportScene(@Body body: ReportParam): BaseModel<String>

    @POST("service/complaint")
    suspend fun updateComplain(@Body body: ComplainParam): BaseModel<String>

    /**
     * Stock-in records follow a list/detail/delete/update/create pattern. Listing takes a
     * BuyRecordListParam body and returns a Page, while update and create share the BuyRecordParam
     * body.
     */
    @POST("housekeeperMaterial/stock/in/list")
    suspend fun getThingsBuyRecord(@Body body: BuyRecordListParam): BaseModel<Page<ThingsBuyRecord>>

    @GET("housekeeperMaterial/stock/in/{id}")
    suspend fun getBuyRecordDetail(@Path("id") id: String): BaseModel<ThingsBuyRecord>

    @DELETE("housekeeperMaterial/stock/in/{id}")
    suspend fun deleteBuyRecord(@Path("id") id: String): BaseModel<String>

    @POST("housekeeperMaterial/stock/in/update")
    suspend fun updateThings(@Body body: BuyRecordParam): BaseModel<String>

    @POST("housekeeperMaterial/list")
    suspend fun getThings(@Body body: ThingsParam): BaseModel<Page<ThingsInfo>>

    /**
     * The lookup lists here and the stock-out ones below take no parameters and return plain
     * string lists, not models.
     */
    @GET("housekeeperMaterial/stock/in/allWays")
    suspend fun getBuyWays(): BaseModel<List<String>>

    @GET("housekeeperMaterial/stock/in/allBuyers")
    suspend fun getBuyPersons(): BaseModel<List<String>>

    @POST("housekeeperMaterial/stock/in/create")
    suspend fun createThingsBuyRecord(@Body body: BuyRecordParam): BaseModel<String>

    @GET("housekeeperMaterial/stock/out/allLocations")
    suspend fun getLocationInfo(): BaseModel<List<String>>

    @GET("housekeeperMaterial/stock/out/allGroups")
    suspend fun getGroupNames(): BaseModel<List<String>>

    @GET("housekeeperMaterial/stock/out/allReceivers")
    suspend fun getReceiverInfo(): BaseModel<List<String>>

    /**
     * Stock-out create and update share the EditOutRecordParam body. Listing uses a separate
     * OutRecordParam and returns a Page.
     */
    @POST("housekeeperMaterial/stock/out/create")
    suspend fun createOutRecord(@Body body: EditOutRecordParam): BaseModel<String>

    @DELETE("housekeeperMaterial/stock/out/delete/{id}")
    suspend fun deleteOutRecord(@Path("id") id: String): BaseModel<String>

    @POST("housekeeperMaterial/stock/out/update")
    suspend fun updateOutRecord(@Body body: EditOutRecordParam): BaseModel<String>

    @POST("housekeeperMaterial/stock/out/list")
    suspend fun getOutRecord(@Body body: OutRecordParam): BaseModel<Page<OutRecord>>

    @GET("housekeeperMaterial/stock/out/detail/{id}")
    suspend fun getOutRecordDetail(@Path("id") id: String): BaseModel<OutRecord>

    @POST("housekeeperMaterial/stock/apply/list")
    suspend fun getThingsApplyList(@Body body: ThingsApplyListParam): BaseModel<Page<ThingsApplyModel>>

    @POST("housekeeperMaterial/stock/apply/approve")
    suspend fun approveThingsApply(@Body body: ApproveThingsApplyParam): BaseModel<String>

    /**
     * This posts a whole list of ThingsApplyModel in one request, while editThingsApply sends a
     * single model to the apply path.
     */
    @POST("housekeeperMaterial/stock/apply/add/batch")
    suspend fun batchApplyThings(@Body body: List<ThingsApplyModel>): BaseModel<String>

    /**
     * The Kotlin parameter content is sent under the query name contact.
     */
    @POST("appointmentService/contact/{id}")
    suspend fun updateUnConnectStatus(@Path("id") id: String, @Query("contact") content: String): BaseModel<String>

    /**
     * This hits the same path as getDailyTasks below and only adds the housekeeperId query.
     * getDailyTasksNew uses the dailyAll path with the same two arguments.
     */
    @GET("service/detail/daily/{date}")
    suspend fun getDailyTasksById(
        @Path("date") date: String,
        @Query("providerId") providerId: String,
        @Query("housekeeperId")
        housekeeperId: String
    ): BaseModel<List<Task>>

    @GET("service/detail/daily/{date}")
    suspend fun getDailyTasks(@Path("date") date: String, @Query("providerId") providerId: String): BaseModel<List<Task>>

    @GET("service/detail/dailyAll/{date}")
    suspend fun getDailyTasksNew(@Path("date") date: String, @Query("providerId") providerId: String): BaseModel<List<Task>>

    @GET("houseKeeping/houseSupervisorPhones")
    suspend fun getSupervisorPhones(@Query("serviceDetailId") serviceDetailId: String): BaseModel<List<ManagerPhone>>

    /**
     * The ServiceRateModel read here is the type that updateAppointPeriod posts, so a caller can
     * load it, edit it and send it back.
     */
    @GET("appointmentService/period/{appointmentId}")
    suspend fun getAppointPeriod(@Path("appointmentId") appointmentId: String): BaseModel<ServiceRateModel>

    @GET("service/detail/{serviceId}")
    suspend fun getServiceDetail(@Path("serviceId") serviceId: String): BaseModel<ServiceDetail>

    @GET("location/init")
    suspend fun getMapCenter(): BaseModel<AuntLocationModel>

    @POST("phCrmCustomerRequirement/saveCustomerRequirement")
    suspend fun saveCustomerRequirement(@Body body: CreateCustomerRequirementParam): BaseModel<String>

    @POST("phCrmCustomerRequirement/saveCustomerRequirementFollowRecord")
    suspend fun saveFollowRecord(@Body body: SvaeFollowRecordParam): BaseModel<String>

    @GET("phCrmCustomerRequirement/queryCustomerRequirementById/{id}")
    suspend fun getRequireDetail(@Path("id") id: String): BaseModel<RequirementDetailBean>

    /**
     * The page and page size are Int path segments, converted to text in the URL, and the filter
     * goes in the body. This differs from the String page queries used elsewhere.
     */
    @POST("phCrmCustomerRequirement/queryCustomerRequirementForPage/{page}/{pageSize}")
    suspend fun getRequirementList(
        @Path("page") page: Int,
        @Path("pageSize") pageSize: Int,
        @Body body: RequireParam
    ): BaseModel<Page<RequirementBean>>

    @GET("phCrmCustomerRequirement/queryCustomerRequirementByCustomerId/{customerId}")
    suspend fun getRequirementsByCustomerId(@Path("customerId") customerId: String): BaseModel<List<RequirementBean>>

    /**
     * The payload type is nullable, so a successful call may still carry no tag model, and callers
     * must check for null. The lookup by service detail ID below declares a non-null payload.
     */
    @GET("phCrmCustomerTags/queryTagsByCustomerId")
    suspend fun getCustomerTags(@Query("customerId") customerId: String): BaseModel<CustomerTagModel?>

    @GET("phCrmCustomerTags/queryTagsByServiceDetailId")
    suspend fun getCustomerTagsByServiceId(@Query("serviceDetailId") serviceDetailId: String): BaseModel<CustomerTagModel>

    /**
     * The payload is a nullable String, so a success response may carry no message.
     */
    @POST("phCrmCustomerTags/updateCustomerTags")
    suspend fun updateCustomerTags(@Body body: UpdateCustomerTagParam): BaseModel<String?>

    /**
     * Each group-buy call here is a POST, including the lookups, and each takes the group ID as
     * the {groupid} segment.
     */
    @POST("appointment/groupon/{groupid}")
    suspend fun getGroupAppoints(@Path("groupid") groupId: String): BaseModel<List<GroupBuyBean>>

    @POST("appointment/groupon/unpaid/count/{groupid}")
    suspend fun getGroupBuyUnPayCount(@Path("groupid") groupId: String): BaseModel<String>

    /**
     * The name is required, while money is nullable and dropped from the query when null.
     */
    @POST("appointment/groupon/createOrder/{groupid}")
    suspend fun groupBuyCreateOrder(
        @Path("groupid") groupId: String?,
        @Query("name") name: String,
        @Query("money") money: String?
    ): BaseModel<String>

    /**
     * The body is a plain String, passed to the converter as-is, and the group ID goes in the
     * path.
     */
    @POST("appointment/groupon/sendOrderMsg/{groupid}")
    suspend fun groupBuySendPush(@Path("groupid") groupId: String?, @Body body: String): BaseModel<String>

    @GET("card/referrer/pending")
    suspend fun getCardsToClaim(@Query("city") city: String): BaseModel<List<CardClaimModel>>

    @GET("card/referrer/my")
    suspend fun getMyClaimedCards(): BaseModel<List<CardClaimModel>>

    @GET("card/referrer/my/chart")
    suspend fun getMyClaimedCardsStatistics(): BaseModel<List<CardStatistics>>

    /**
     * Claiming sends a ClaimServiceCardParam body. The cards to choose from come from
     * getCardsToClaim for a city.
     */
    @POST("card/referrer/claim")
    suspend fun claimServiceCard(@Body body: ClaimServiceCardParam): BaseModel<String>

    @POST("user/coupon/limit/activity")
    suspend fun sendCoupon(@Body body: SendCouponParam): BaseModel<String>

    /**
     * Follow-up logs are created with a body, deleted by ID, and listed per appointment ID. All
     * three share the housekeeping/handlinglog prefix.
     */
    @POST("housekeeping/handlinglog")
    suspend fun createFollow(@Body body: CreateFollowParam): BaseModel<String>

    @DELETE("housekeeping/handlinglog/{id}")
    suspend fun deleteFollow(@Path("id") id: String): BaseModel<String>

    @GET("housekeeping/handlinglog/list/{appointmentId}")
    suspend fun getFollowList(@Path("appointmentId") appointmentId: String): BaseModel<List<AppointmentFollowBean>>

    /**
     * Unlike groupBuyCreateOrder, both name and money are non-null here, so the two query
     * parameters are always sent.
     */
    @POST("appointment/createOrder/{appointmentId}")
    suspend fun createOrder(
        @Path("appointmentId") appointmentId: String, @Query("name") name: String,
        @Query("money") money: String
    ): BaseModel<String>

    @POST("appointment/order/addAttachment")
    suspend fun uploadOrderExtra(@Body body: OrderExtraParam): BaseModel<String>

    @POST("appointment/order/cancel/{orderId}")
    suspend fun cancelOrder(@Path("orderId") orderId: String): BaseModel<String>

    /**
     * This posts the ServiceRateModel read by getAppointPeriod to the createServiceDetail path.
     */
    @POST("appointmentService/createServiceDetail")
    suspend fun updateAppointPeriod(@Body body: ServiceRateModel): BaseModel<String>

    @GET("appointment/orders/{appointmentId}")
    suspend fun getAppointmentOrderInfo(@Path("appointmentId") appointmentId: String): BaseModel<List<AppointOrderModel>>

    @GET("appointment/serviceDetail/{appointmentId}")
    suspend fun getAppointmentDetailRecord(@Path("appointmentId") appointmentId: String): BaseModel<AppointSerRecModel>

    @GET("appointment/{appointmentId}")
    suspend fun getAppointmentDetailCustomInfo(@Path("appointmentId") appointmentId: String): BaseModel<AppointCustomerModel>

    /**
     * Go by the annotations, not the Kotlin names. The first argument, dstOrderId, fills
     * {orderId}, and the second, orderId, fills {appointNo}.
     */
    @POST("appointment/order/transfer/{orderId}/{appointNo}")
    suspend fun transferOrder(@Path("orderId") dstOrderId: String, @Path("appointNo") orderId: String): BaseModel<String>

    /**
     * This returns ArrangeAuntModel, the same type as getArrangeAunts, but it is keyed by
     * appointment ID instead of service detail ID.
     */
    @GET("appointment/arrangeServiceDetail/{appointmentId}")
    suspend fun getServersByAppointId(@Path("appointmentId") appointmentId: String): BaseModel<ArrangeAuntModel>

    @POST("appointment/arrangeServiceDetail")
    suspend fun dryCleanArrangement(@Body body: DryCleanArrangeParam): BaseModel<String>

    @POST("appointment/acknowledge/{appointmentId}")
    suspend fun dryCleanAcknowledge(@Path("appointmentId") appointmentId: String): BaseModel<String>

    /**
     * Completion and collection both send DryCleanOptionParam, so one parameter object serves both
     * steps.
     */
    @POST("service/drycleanComplete")
    suspend fun dryCleanComplete(@Body body: DryCleanOptionParam): BaseModel<String>

    @POST("service/drycleanCollect")
    suspend fun dryCleanCollect(@Body body: DryCleanOptionParam): BaseModel<String>

    /**
     * The Kotlin parameter todayDate is sent under the query name choseDate.
     */
    @GET("appointment/serviceDetailInDay")
    suspend fun getArrangeList(@Query("choseDate") todayDate: String, @Query("providerId") providerId: String): BaseModel<List<Task>>

    /**
     * This and getMyCustomers2 take the same ActCustomerParam and return Page<ActCustomer>. Only
     * the path tells the full list apart from the caller's claimed list.
     */
    @POST("phCrmActivity/phCrmActivityCustomers")
    suspend fun getActCustomers(@Body body: ActCustomerParam): BaseModel<Page<ActCustomer>>

    @POST("phCrmActivity/myClaimedCustomers2")
    suspend fun getMyCustomers2(@Body body: ActCustomerParam): BaseModel<Page<ActCustomer>>

    @POST("phCrmActivity/claimOneCustomer")
    suspend fun fetchCustomer(@Body body: FetchCustomerParam): BaseModel<String>

    @GET("phCrmActivity/crmStageCodes")
    suspend fun getActStageCodes(): BaseModel<List<CommonCode>>

    /**
     * All three queries are nullable Strings, and any null one is omitted. The page and page size
     * are passed as text.
     */
    @GET("phCrmActivity/phCrmActivityEvents")
    suspend fun getActProcess(@Query("activityCustomerId") customerId: String?, @Query("page") page: String?, @Query("pageSize") pageSize: String?): BaseModel<Page<ActProcess>>

    @POST("phCrmActivity/addCrmEvent")
    suspend fun addProcess(@Body body: ActAddProcessParam?): BaseModel<String>

    @POST("phCrmActivity/fixCrmCustomer")
    suspend fun actCustomerTop(@Body body: ActCustomerTopParam): BaseModel<String>

    /**
     * Phone, name and providerId are each optional. Null filters are omitted, so the search
     * narrows only by the values given.
     */
    @GET("housekeeper")
    suspend fun getWorkersInfo(
        @Query("phone") phone: String?,
        @Query("name") name: String?,
        @Query("providerId") providerId: String?
    ): BaseModel<List<WorkerInfoModel>>

    @GET("housekeeper/{housekeeperId}")
    suspend fun getWorkerDetail(@Path("housekeeperId") housekeeperId: String): BaseModel<WorkerInfoModel>

    @GET("housekeeper/comment/{housekeeperId}")
    suspend fun getWorkerComment(@Path("housekeeperId") housekeeperId: String): BaseModel<List<WorkerCommentModel>>

    @GET("housekeeper/specialty")
    suspend fun getSpecialty(): BaseModel<List<Specialty>>

    /**
     * Create and update send the same HousekeeperParam body and differ only by path.
     */
    @POST("housekeeper/addHousekeeper")
    suspend fun createHousekeeper(@Body body: HousekeeperParam): BaseModel<String>

    @POST("housekeeper/updateHousekeeper")
    suspend fun updateHousekeeper(@Body body: HousekeeperParam): BaseModel<String>

    /**
     * The request carries only the phone and no target state, so whether the account ends up
     * active or frozen is decided by the server.
     */
    @POST("housekeeper/switchAccountStatus/{phone}")
    suspend fun activeOrFrozenHousekeeper(@Path("phone") phone: String): BaseModel<String>

    /**
     * The housekeeper IDs travel as one query string, houseKeeperIds, so multiple IDs must be
     * joined by the caller. The settled flag is also sent as text.
     */
    @POST("appointment/editHouseKeeperResult")
    suspend fun createTaskHouseKeeper(
        @Query("serviceDetailId") taskId: String, @Query(
            "houseKeeperIds"
        ) aunts: String, @Query("settled") settle: String
    ): BaseModel<String>

    @POST("appointment/clearCustomerSign")
    suspend fun deleteSign(@Query("serviceDetailId") taskId: String): BaseModel<String>

    /**
     * The Int version code is turned into text for the path segment, and the server answers with
     * an UpdateModel for that version.
     */
    @GET("app/android/{versionCode}")
    suspend fun checkUpdate(@Path("versionCode") versionCode: Int): BaseModel<UpdateModel>
}
