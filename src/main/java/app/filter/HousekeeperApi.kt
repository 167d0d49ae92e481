/*
 * Declares the suspend operations behind tasks, appointments, orders, service records, sign-offs,
 * dry-cleaning steps, providers and customers. Queries return a typed model or a list of models.
 * Most calls that act on an order or record return only a String payload. Ids and filters are
 * passed as plain strings, larger requests as param objects, and two uploads also take a Bitmap.
 * Some pairs share a type, so a value read by one call can be edited and sent back through
 * another.
 */
package app.filter

import android.graphics.Bitmap

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.data.model.AppointOrderModel
import cn.velteto.housekeeper.data.model.AppointSerRecModel
import cn.velteto.housekeeper.data.model.AppointStatusModel
import cn.velteto.housekeeper.data.model.BindPhoneParam
import cn.velteto.housekeeper.data.model.CallbackModel
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CustomerTypeModel
import cn.velteto.housekeeper.data.model.ExpressModel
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
import cn.velteto.housekeeper.data.params.StartTaskParam
import cn.velteto.housekeeper.data.params.SupervisorSignParam
import cn.velteto.housekeeper.data.params.UpdateAddressParam
import cn.velteto.housekeeper.data.params.UpdateProviderParam

/**
 * Every call suspends, so it must run inside a coroutine. Results come wrapped in BaseModel.
 */
interface HousekeeperApi {

    /**
     * This is the same date-range query as getDailyTasks, narrowed to one provider by providerId.
     */
    suspend fun getDailyTasksById(date: String,
                                  endDate: String,
                                  providerId: String): BaseModel<List<Task>>

    /**
     * Takes a start date and an end date as strings and passes no provider filter.
     */
    suspend fun getDailyTasks(date: String,
                              endDate: String): BaseModel<List<Task>>

    suspend fun getUnDeliveryGoods(id: String): BaseModel<List<GoodsModel>>

    /**
     * Both the customer number and the type string are required to filter goods orders.
     */
    suspend fun getAllGoodsOrders(customerNumber: String, type: String): BaseModel<List<GoodsModel>>

    /**
     * Needs a customer id, an address id and a service type, and the new order comes back only as
     * a String payload.
     */
    suspend fun createOrder(customerId: String,
                            addressId: String,
                            serviceType: String): BaseModel<String>

    /**
     * 根据任务id,获取任务详情
     * @param taskId 任务id
     * @return BaseModel
     */
    suspend fun getServiceDetail(taskId: String): BaseModel<ServiceDetail>

    /**
     * Service times are looked up by order type, not by task id.
     */
    suspend fun getHousekeeperServiceTimes(orderType: String): BaseModel<List<HousekeeperServiceTime>>

    /**
     * The menu info is keyed by a single id string.
     */
    suspend fun getTodoMenuInfo(id: String): BaseModel<TodoMenuInfo>

    /**
     * Takes no arguments, so no id passed here scopes the codes returned.
     */
    suspend fun getCommonCodes(): BaseModel<List<CommonCode>>

    /**
     * Also takes no arguments, and its menu entries come back as Permit items.
     */
    suspend fun getDynamicMenu(): BaseModel<List<Permit>>

    suspend fun goodsDelivery(param: GoodsDeliveryParam): BaseModel<String>

    /**
     * The type string picks the target, which comes back as a String payload.
     */
    suspend fun getTargetUrl(type: String): BaseModel<String>


    /**
     * Only the supervisor id may be passed as null.
     */
    suspend fun getTodoListNew(status: String,
                               providerType: String,
                               expireFlag: String,
                               supervisorId: String?): BaseModel<List<TodoModel>>

    /**
     * id and type together select which status list comes back.
     */
    suspend fun getStatusList(id: String, type: String): BaseModel<List<AppointStatusModel>>

    suspend fun getAppointmentDetailCustomInfo(id: String): BaseModel<AppointCustomerModel>

    suspend fun getAppointmentDetailRecord(id: String): BaseModel<AppointSerRecModel>

    suspend fun getAppointmentOrderInfo(id: String): BaseModel<List<AppointOrderModel>>

    /**
     * 新接单
     */
    suspend fun confirmService(id: String, providerId: String): BaseModel<String>

    /**
     * Like the order actions below, this returns only a string payload.
     */
    suspend fun cancelOrder(id: String): BaseModel<String>

    /**
     * status is a free String here, and the interface puts no limit on its values.
     */
    suspend fun updateStatus(id: String, status: String): BaseModel<String>

    /**
     * Moves the order named by id to the provider named by providerId.
     */
    suspend fun transferOrder(id: String, providerId: String): BaseModel<String>

    /**
     * Links the order id to relatedNumber. bindParentOrderNo below links it to a parent order
     * number instead.
     */
    suspend fun bindOrder(id: String, relatedNumber: String): BaseModel<String>

    suspend fun bindParentOrderNo(id: String, parentOrderNo: String): BaseModel<String>

    /**
     * 改约
     */
    suspend fun getAppointPeriod(id: String): BaseModel<ServiceRateModel>

    /**
     * Takes the same ServiceRateModel that getAppointPeriod returns, so a caller can read the
     * period, change it and send it back.
     */
    suspend fun updateAppointPeriod(body: ServiceRateModel): BaseModel<String>

    /**
     * 校验二次登陆
     */
    suspend fun getBindPhone(params: BindPhoneParam): BaseModel<String>

    /**
     * 上传前半部分数据
     */
    suspend fun createServerRecord(body: CreateServerRecParam): BaseModel<String>

    /**
     * 删除保存数据接口，前半部分
     */

    suspend fun deleteServerRecord(id: String): BaseModel<String>

    /**
     * 公司验收开始签到
     */
    suspend fun getCheckInfo(id: String): BaseModel<String>

    /**
     * 上传公司验收签字图片
     */
    suspend fun uploadSupervisorSign(param: SupervisorSignParam): BaseModel<String>

    /**
     * 监管人员签字删除接口
     */

    suspend fun deleteSign(taskId: String): BaseModel<String>

    /**
     * 完成服务录入服务时间
     */
    suspend fun endService(id: List<String>?, body: EndServiceParam): BaseModel<String>


    /**
     * 完成服务片段，查询是否是干洗订单，如果是，上传图片接口
     * @param id 服务id
     */
    suspend fun uploadStartImage(id: String,
                                 time: String,
                                 imgTime: Bitmap): BaseModel<StartServerModel>


    /**
     * 完成服务上传图片接口
     */
    suspend fun uploadDryCleanImage(params: DryCleanOptionParam,
                                    launchDrycleaner: Bitmap): BaseModel<String>

    /**
     * 完成服务上传保存数据
     */
    suspend fun submitDryCleanOption(id: String, param: DryCleanOptionParam): BaseModel<String>


    /**
     * 完成服务的上传保存数据,干洗页面的安排保存
     */
    suspend fun dryCleanArrangement(param: DryCleanArrangeParam): BaseModel<String>

    /**
     * Takes only an id, unlike dryCleanArrangement, which sends a full DryCleanArrangeParam.
     */
    suspend fun dryCleanAcknowledge(id: String): BaseModel<String>

    /**
     *
     *
     * 开单确认付款
     */
    suspend fun confrimPay(number: String, paidOrderId: String): BaseModel<String>


    /**
     * 订单追加
     */
    suspend fun submitOrderExtra(customerNumber: List<String>,
                                 serviceTypeNumbers: List<String>,
                                 param: OrderExtraParam,
                                 remark: String): BaseModel<String>

    /**
     * The parameter type is spelled DisaptchAppointParam.
     */
    suspend fun dispatchAppoint(param: DisaptchAppointParam): BaseModel<String>

    /**
     * Takes no arguments, so no filter passed here narrows the ProviderModel list.
     */
    suspend fun getProviderList(): BaseModel<List<ProviderModel>>

    /**
     * 调整服务人员
     */
    suspend fun updateServiceProvider(param: UpdateProviderParam): BaseModel<String>

    /**
     * Returns the same element type as getTodoListNew.
     */
    suspend fun getRelativeAppointment(id: String): BaseModel<List<TodoModel>>

    /**
     * Takes no arguments and returns the payment ways as PayWayModel items.
     */
    suspend fun getPayWay(): BaseModel<List<PayWayModel>>

    /**
     * Only a customer number is sent, and the result is a String payload.
     */
    suspend fun payForAnother(customerNumber: String): BaseModel<String>

    /**
     * 查询客户的地址列表
     * @param customerId
     * @return
     */
    suspend fun getCustomerAddresses(customerId: String): BaseModel<List<AppointCreateModel.AppointAddress>>

    /**
     * 查询所有主管和技术主管的手机号
     * @return
     */
    suspend fun getSupervisorPhones(ids: String): BaseModel<List<ManagerPhone>>

    /**
     * The whole coupon request travels in one SendCouponParam.
     */
    suspend fun sendCoupon(param: SendCouponParam): BaseModel<String>

    /**
     * Takes only an id, and the message content is not passed here.
     */
    suspend fun sendOrderMsg(id: String): BaseModel<String>

    /**
     * Keyed by a customer id, not an order or task id.
     */
    suspend fun confirmArrival(customerId: String): BaseModel<String>

    /**
     * sendType is the only input.
     */
    suspend fun sendTmpMsg(sendType: String): BaseModel<String>

    /**
     * Takes tmpToken as its only input, and the result is a String payload.
     */
    suspend fun ensureTmpTask(tmpToken: String): BaseModel<String>


    /**
     * The result is a list, so one number can match no entry or several.
     */
    suspend fun getLogisticNameByNumber(number: String): BaseModel<List<ExpressModel>>

    /**
     * Keyed by id, this returns TaskDetailModel, a different type from the ServiceDetail that
     * getServiceDetail returns.
     */
    suspend fun getTaskDetail(id: String): BaseModel<TaskDetailModel>

    // 更新个人信息
    suspend fun refreshProfile(): BaseModel<LoginModelNew>

    /**
     * The whole change travels in one UpdateAddressParam.
     */
    suspend fun updateAddress(param: UpdateAddressParam): BaseModel<String>

    /**
     * s and customerId are both strings, with s passed first, so swapping them would still
     * compile.
     */
    suspend fun getCustomerType(s: String,
                                customerId: String): BaseModel<CustomerTypeModel>

    /**
     * Takes the ServiceDetail type that getServiceDetail returns, so a detail can be fetched,
     * edited and written back.
     */
    suspend fun updateTaskDetail(detail: ServiceDetail): BaseModel<String>

    /**
     * Takes one string, named string, and returns a list of CallbackModel.
     */
    suspend fun getCallbacks(string: String): BaseModel<List<CallbackModel>>

    //开始服务
    suspend fun startTask(id: List<String>?, param: StartTaskParam): BaseModel<StartServerModel>
}
