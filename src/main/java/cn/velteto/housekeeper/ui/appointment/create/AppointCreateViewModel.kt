/*
 * Drives an appointment form, either to create an appointment from a customer id or to alter an
 * existing one by its id, and publishes the form as a list of components through LiveData. In
 * create mode, getCreateData loads the server options and builds a top header row; then
 * selectServiceType adds a header for the detailed types, and selectServiceBasic appends that
 * type's components plus provider, source, remark and end rows. In alter mode, getAlterData builds
 * the whole list at once from the saved appointment, filling in each component's stored values.
 * The UI edits the component objects in place and reports clicks through the emit methods, and
 * submit walks the same list to validate it and build an AppointCreateParam for createAppoint or
 * updateAppointment. createModel, selectedServiceTypeId, selectedServiceBasic and addresses are
 * shared state that must be set by the earlier steps before submit runs.
 */
package cn.velteto.housekeeper.ui.appointment.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.appoint.repository.AppointRepository
import app.res.Event
import cn.velteto.housekeeper.data.model.AppointAlterModel
import cn.velteto.housekeeper.data.model.AppointCreateModel
import cn.velteto.housekeeper.data.params.AppointCreateParam
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.Logger

/**
 * The repository supplies the four network calls used here: loading create options, loading an
 * appointment to alter, creating, and updating.
 */
class AppointCreateViewModel(
    private val repository: AppointRepository
) : BaseViewModel() {

    // createModel用于缓存服务端在请求可选项时一并传回的客户地址、供应商、可选项和组件模块
    private var createModel: AppointCreateModel? = null
    // 该字符串用于记录当前所选的服务大类
    private var selectedServiceTypeId: String? = null
    // selectedServiceBasic用于记录当前所选的服务类型
    private var selectedServiceBasic: AppointCreateModel.ServiceBasic? = null
    // addresses是createModel中存储的客户地址列表的缓存，用于在addAdress后刷新前端显示
    private var addresses: List<AppointCreateModel.AppointAddress>? = null
    // 暂不支持添加的服务类型id，写死在客户端
    private val unsupportedOptionIds = arrayOf("83")
    // alterId为修改所需的预约id
    var alterId: String? = null
    /**
     * Holds the server data for the appointment being altered; when createMode is false, submit
     * takes customerId and serviceBasicId from it.
     */
    private var alterModel: AppointAlterModel? = null

    fun setAlterModel(model: AppointAlterModel?) {
        alterModel = model
    }

    /**
     * In create mode, index 0 is the service type header and index 1 is the detailed type header,
     * and selectServiceType and selectServiceBasic rely on that order.
     */
    private val componentsMutable = MutableLiveData<List<AppointCreateModel.AppointComponent>>()
    val components: LiveData<List<AppointCreateModel.AppointComponent>> = componentsMutable

    /**
     * Each click kind is wrapped in Event, so observers receive the component object that the UI
     * handed to the matching emit method.
     */
    private val componentClickEvent = MutableLiveData<Event<AppointCreateModel.AppointComponent>>()
    val componentClick: LiveData<Event<AppointCreateModel.AppointComponent>> = componentClickEvent
    private val componentDoubleClickEvent = MutableLiveData<Event<AppointCreateModel.AppointComponent>>()
    val componentDoubleClick: LiveData<Event<AppointCreateModel.AppointComponent>> = componentDoubleClickEvent
    private val componentLongClickEvent = MutableLiveData<Event<AppointCreateModel.AppointComponent>>()
    val componentLongClick: LiveData<Event<AppointCreateModel.AppointComponent>> = componentLongClickEvent

    /**
     * Only requestAddAddress sets this.
     */
    private val showLoadingEvent = MutableLiveData<Event<Boolean>>()
    val showLoading: LiveData<Event<Boolean>> = showLoadingEvent
    /**
     * Set to true only after updateAppointment succeeds in submit.
     */
    private val modifySuccessEvent = MutableLiveData<Event<Boolean>>()
    val modifySuccess: LiveData<Event<Boolean>> = modifySuccessEvent
    /**
     * Emitted by addAddress after the new address is appended and selected.
     */
    private val addressAddedEvent = MutableLiveData<Event<Boolean>>()
    val addressAdded: LiveData<Event<Boolean>> = addressAddedEvent
    /**
     * Carries the string result of createAppoint, or an empty string when that result is null.
     */
    private val errorMessageEvent = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = errorMessageEvent

    fun setAddresses(list: List<AppointCreateModel.AppointAddress>?) {
        addresses = list
    }

    fun setCreateModel(model: AppointCreateModel?) {
        createModel = model
    }

    /**
     * Used as the argument to getAppointCreateItems and as the first AppointCreateParam argument
     * in create mode.
     */
    var createId: String? = null
    /**
     * Defaults to true; false switches submit to the alterModel checks and to updateAppointment.
     */
    private var createMode = true

    fun setCreateMode(b: Boolean) {
        createMode = b
    }

    /**
     * Returns without a request when there is no createId or when components were already built,
     * so a repeated call does not reset the user's choices.
     */
    fun getCreateData(){
        if(createId == null){
            return
        }
        if(components.value != null){
            return
        }
        // Service types whose mainType is "dryClean" are removed before anything is cached or
        // shown.
        doRequestWithLoading({
            repository.getAppointCreateItems(createId!!)
        },{ model ->
            model?.serviceTypes = model?.serviceTypes?.filterTo(ArrayList()){ st ->
                st.mainType != "dryClean"
            }
            setCreateModel(model)
            setAddresses(model?.addresses)
            // If serviceTypes is null, nothing is published, so components stays null and a later
            // call will request again.
            model?.serviceTypes?.let {
                val createItem = AppointCreateModel.AppointComponent.createTopHeader(it)
                componentsMutable.value = listOf(createItem)
            }
        })
    }

    /**
     * Builds the full alter form in one pass: a read-only type row, the provider selector, the
     * saved components with their stored values, then source, optional remark, customer service
     * remark and end rows.
     */
    fun getAlterData(){
        if(alterId == null){
            return
        }
        if(components.value != null){
            return
        }
        doRequestWithLoading({
            repository.getAppointAlter(alterId!!)
        },{ model ->
            setAlterModel(model)
            setAddresses(model?.addresses)
            val tmpList = ArrayList<AppointCreateModel.AppointComponent>()
            val appointment = model?.appointment
            tmpList.add(AppointCreateModel.AppointComponent.createText("预约类型", appointment?.serviceBasic?.name))
            val providerList = model?.providers
            // The provider row is added only when the server returns at least one provider.
            if(!providerList.isNullOrEmpty()){
                val sc = AppointCreateModel.AppointComponent.createProvider(providerList)
                providerList.forEachIndexed { i, appointProvider ->
                    if(appointProvider.id == appointment?.providerId){
                        // The stored position is the list index plus one; submit treats position 0
                        // as no provider chosen.
                        sc.selectPos = i+1
                    }
                }
                tmpList.add(sc)
            }
            // Each component of the saved service type is refilled from its savedValues according
            // to its displayType before it is added.
            appointment?.serviceBasic?.components?.forEach {
                var needAdd = true
                when(it.displayType){
                    "INPUT" -> {
                        val savedValues = it.savedValues
                        if(!savedValues.isNullOrEmpty()){
                            // An input keeps only the first saved value.
                            it.editValue = savedValues[0].value
                        }
                    }
                    "SINGLEDATETIME","SINGLEDATE" -> {
                        val savedValues = it.savedValues
                        if(!savedValues.isNullOrEmpty()){
                            it.startTime = savedValues[0].value
                        }
                    }
                    "RADIO","CHECKBOX" -> {
                        // Every option whose id equals some saved componentOptionId is checked, so
                        // a CHECKBOX can restore several options.
                        it.savedValues?.forEach { savedValue ->
                            it.options?.forEach { o ->
                                if(savedValue.componentOptionId == o.id){
                                    o.checked = true
                                }
                            }
                        }
                    }
                    "ADDRESS" -> {
                        // The component shares the model's address list object; if no addressId
                        // matches, selectPos keeps its existing value.
                        val addressList = model?.addresses
                        it.addresses = addressList
                        if(!addressList.isNullOrEmpty()){
                            addressList.forEachIndexed { i, appointAddress ->
                                if(appointAddress.addressId == appointment?.addressId){
                                    it.selectPos =i
                                }
                            }
                        }
                    }
                    "DATETIME" -> {
                        val orderDate = appointment?.orderDate
                        val orderTime = appointment?.orderTime
                        // A date shorter than 10 characters or a time shorter than 5 characters
                        // drops the DATETIME component entirely.
                        if(orderDate.isNullOrEmpty() || orderTime.isNullOrEmpty() || (orderDate.length < 10) || (orderTime.length < 5)){
                            needAdd = false
                        }else{
                            // For example, orderTime "09:00-11:00" splits into two parts, giving
                            // startTime "<first 10 chars of orderDate> 09:00:00" and an endTime
                            // ending " 11:00:00"; "09:00" alone sets only startTime.
                            val parserTimes = orderTime.split("-")
                            if(parserTimes.size == 1){
                                it.startTime = "${orderDate.substring(0,10)} ${parserTimes[0]}:00"
                            }else if(parserTimes.size == 2){
                                it.startTime = "${orderDate.substring(0,10)} ${parserTimes[0]}:00"
                                it.endTime = "${orderDate.substring(0,10)} ${parserTimes[1]}:00"
                            }
                        }
                    }
                    else -> {

                    }
                }
                if(needAdd){
                    tmpList.add(it)
                }
            }
            // The source row is always added, and the remark text row only when the saved remark
            // is non-empty.
            val source = appointment?.source
            tmpList.add(AppointCreateModel.AppointComponent.createSource(source))
            if(!appointment?.remark.isNullOrEmpty()){
                tmpList.add(AppointCreateModel.AppointComponent.createText("备注", appointment?.remark))
            }
            val remark = AppointCreateModel.AppointComponent.createRemarkEx()
            remark.editValue = appointment?.remarkEx
            tmpList.add(remark)
            tmpList.add(AppointCreateModel.AppointComponent.createEnd())
            componentsMutable.value = tmpList
        })
    }

    // 新增地址时追加到地址列表，并让地址组件选中该新地址
    fun addAddress(newAddress: AppointCreateModel.AppointAddress) {
        // Does nothing when no address list was set. ADDRESS components were given this same list
        // object, so the append shows through them; with three addresses, the new one lands at
        // index 3 and every ADDRESS component gets selectPos 3.
        addresses?.run {
            (this as ArrayList<AppointCreateModel.AppointAddress>).add(newAddress)
            components.value?.forEach {
                if(it.displayType == "ADDRESS"){
                    it.selectPos = addresses!!.size - 1
                }
            }
            addressAddedEvent.value = Event(true)
        }
    }

    fun emitComponentClick(item: AppointCreateModel.AppointComponent) {
        componentClickEvent.value = Event(item)
    }

    fun emitComponentLongClick(item: AppointCreateModel.AppointComponent) {
        componentLongClickEvent.value = Event(item)
    }

    fun emitComponentDoubleClick(item: AppointCreateModel.AppointComponent) {
        componentDoubleClickEvent.value = Event(item)
    }

    fun requestAddAddress(){
        showLoadingEvent.value = Event(true)
    }

    // 切换服务大类：列表只保留分类头，并追加该大类下的详细类型选择头
    fun selectServiceType(option: AppointCreateModel.Option) {
        // An unsupported type clears the detailed choice and trims the list back to the top
        // header, but selectedServiceTypeId keeps its previous value.
        if (unsupportedOptionIds.contains(option.id)) {
            showToast("暂不支持该类型")
            selectedServiceBasic = null
            if (!componentsMutable.value.isNullOrEmpty()) {
                componentsMutable.value = arrayListOf(componentsMutable.value!![0])
            }
            return
        }
        selectedServiceTypeId = option.id
        selectedServiceBasic = null
        // Nothing happens until getCreateData has published the header; the detailed header is
        // added only if createModel has serviceBasics for this type id.
        componentsMutable.value?.let {
            val list = createModel?.serviceBasics?.get(option.id)
            val tmpList = ArrayList<AppointCreateModel.AppointComponent>()
            tmpList.add(it[0])
            if (list != null) {
                tmpList.add(AppointCreateModel.AppointComponent.createHeader(list))
            }
            componentsMutable.value = tmpList
        }
    }

    /**
     *   此处是对标题位item占定的选择，-999作为肯定不存在的id进行短路，直接return之避免下面的刷新代码区的执行
     */
    fun selectServiceBasic(option: AppointCreateModel.Option) {
        // "-999" marks the title row of the detailed type list, and re-selecting the current type
        // is also ignored, so neither rebuilds the list or discards edits.
        if (option.id == "-999") {
            return
        }
        if (option.id == selectedServiceBasic?.id) {
            return
        }
        selectedServiceBasic = null
        // The detailed type is looked up under the type chosen in selectServiceType; if none is
        // found, selectedServiceBasic stays null and only the fixed trailing rows follow the
        // headers.
        val find = createModel?.serviceBasics?.get(selectedServiceTypeId)?.find {
            it.id == option.id
        }
        selectedServiceBasic = find
        components.value!!.let {
            // Keeps both header rows and drops any components of a previous detailed type.
            val tmpList = arrayListOf(it[0],it[1])//添加分类头
            find?.components?.forEach { item ->
                item.serviceBasicId = find.id
                when (item.displayType) {
                    "ADDRESS" -> {
                        val list = addresses
                        item.addresses = list
                        // Preselects the address flagged as default.
                        list?.forEachIndexed { index, appointAddress ->
                            if (appointAddress.isDefault == true) {
                                item.selectPos = index
                                return@forEachIndexed
                            }
                        }
                    }
                    "INPUT" ->{
                        // A default is filled only into an empty input, so a value the user
                        // already typed is kept.
                        if(item.editValue.isNullOrEmpty()){
                            item.editValue = item.defaultValue
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
                tmpList.add(item)
            }
            val providers = createModel!!.providers
            if (providers != null) {
                val providerItem = AppointCreateModel.AppointComponent.createProvider(providers)
                tmpList.add(providerItem)
            }
            // New appointments get an empty source row, an empty customer service remark row and
            // the end row.
            tmpList.add(AppointCreateModel.AppointComponent.createSource(null))
            tmpList.add(AppointCreateModel.AppointComponent.createRemarkEx())
            tmpList.add(AppointCreateModel.AppointComponent.createEnd())
            componentsMutable.value = tmpList
        }

    }

    /**
     * Checks run in list order, and the first failure shows a toast and leaves without calling the
     * repository; a plain return inside these forEach lambdas returns from submit itself because
     * forEach is inline.
     */
    fun submit() {
        var selectedDate = ""
        var selectedTime = ""
        var selectedAddress: AppointCreateModel.AppointAddress? = null
        if(createMode){
            if (selectedServiceTypeId == null) {
                showToast("请选择预约类型")
                return
            } else if (selectedServiceBasic == null) {
                showToast("请选择详细类型")
                return
            }
        }
        if(!createMode) {
            if(alterModel?.appointment?.customerId == null){
                showToast("未获取到数据，无法保存")
                return
            }
            if(alterModel?.appointment?.serviceBasicId == null){
                showToast("未获取到数据，无法保存")
                return
            }
        }
        // Create mode sends the customer id and the chosen detailed type; alter mode sends the
        // same two ids from the loaded appointment.
        val itemValues = if(createMode){ AppointCreateParam(createId!!, selectedServiceBasic!!.id)}else{
            AppointCreateParam(
                alterModel!!.appointment!!.customerId!!,
                alterModel!!.appointment!!.serviceBasicId!!
                )
        }
        // Keys are each component's nameLang, and values are lists of strings.
        itemValues.components = HashMap()
        components.value?.forEach {
            when (it.displayType) {
                "INPUT" -> {
                    // In alter mode, the row labelled "预约类型" is neither validated nor submitted.
                    if(alterId != null && it.label == "预约类型"){
                        // 修改时不提交预约类型
                    }else{
                        if (it.required == true) {
                            if (it.editValue.isNullOrEmpty()) {
                                showToast("请填写${it.label}")
                                return
                            }
                        }
                        // The "来源" input is sent as source, and also under its nameLang if it has
                        // one.
                        if(it.label == "来源"){
                            itemValues.source = it.editValue
                        }
                        if(it.nameLang != null){
                            itemValues.components!![it.nameLang!!] = listOf(it.editValue?:"")
                        }
                    }
                }
                "DATETIME" -> {
                    if (it.required == true) {
                        if (it.startTime.isNullOrEmpty()) {
                            showToast("请选择时间")
                            return
                        }
                    }
                    // An optional empty DATETIME is skipped with return@forEach, which moves on to
                    // the next component without ending submit.
                    if (it.startTime.isNullOrEmpty()) {
                        return@forEach
                    }
                    selectedDate = it.startTime!!
                    // startTime has the form "yyyy-MM-dd HH:mm:ss", so substring(11, 16) picks
                    // HH:mm; a start of "... 09:00:00" and an end of "... 11:00:00" give orderTime
                    // "09:00-11:00", the reverse of the split in getAlterData.
                    selectedTime = if (it.endTime.isNullOrEmpty()) {
                        selectedDate.substring(11, 16)
                    } else {
                        "${selectedDate.substring(11, 16)}-${it.endTime!!.substring(11, 16)}"
                    }
                    itemValues.orderDate = selectedDate
                    itemValues.orderTime = selectedTime
                }
                "CHECKBOX" -> {
                    // The ids of all checked options are stored first, and then a required
                    // CHECKBOX with none checked stops the submit.
                    itemValues.components!![it.nameLang!!] = it.options?.filter{ option -> option.checked == true }?.map{ option -> option.id}
                    if (it.required == true) {
                        itemValues.components!![it.nameLang!!].apply {
                            if (this == null || this.isEmpty()) {
                                showToast("请选择${it.label}")
                                return
                            }
                        }
                    }
                }
                "RADIO" -> {
                    // If several options are checked, the last one checked in option order is the
                    // one sent.
                    it.options?.forEach { option ->
                        if (option.checked == true) {
                            itemValues.components!![it.nameLang!!] = listOf(option.id)
                        }
                    }
                    if (it.required == true) {
                        if (itemValues.components!![it.nameLang!!].isNullOrEmpty()) {
                            showToast("请选择${it.label}")
                            return
                        }
                    }
                }
                "ADDRESS" -> {
                    val a = addresses
                    // selectPos must be a valid index into the shared address list, otherwise the
                    // user is asked to pick an address.
                    if(a != null && a.size > it.selectPos){
                        selectedAddress = a[it.selectPos]
                        itemValues.fillAddressInfo(selectedAddress!!)
                    }else{
                        showToast("请选择地址")
                        return
                    }
                }
                "PROVIDER" -> {
                    // Position 0 means no provider, so providerId stays unset.
                    if(it.selectPos != 0){
                        it.providers?.let { p ->
                            val provider = p[it.selectPos]
                            itemValues.providerId = provider.id
                        }
                    }
                }
                "MULTI_EDIT" -> {
                    // Multi-line edits are routed by label: "备注" to remark and "客服备注" to remarkEx.
                    if(it.label == "备注"){
                        itemValues.remark = it.editValue
                    }
                    if(it.label == "客服备注"){
                        itemValues.remarkEx = it.editValue
                    }
                }
                "SINGLEDATE","SINGLEDATETIME" -> {
                    if(it.required == true){
                        if(it.startTime.isNullOrEmpty()){
                            showToast("请填写${it.label}")
                            return
                        }
                    }
                    if(it.nameLang != null){
                        // Single dates are sent as a one-item list, with an empty string when no
                        // date is set.
                        itemValues.components!![it.nameLang!!] = (listOf(it.startTime?:""))
                    }
                }
                else -> {
                    //do nothing
                }
            }
        }

        Logger.log("itemValue:", itemValues.toString())
        // Create mode only reports the returned string through errorMessage. Alter mode needs
        // alterId, does nothing without it, and on success shows a toast and emits both
        // modifySuccess and loadingState.
        if(createMode){
            doRequestWithLoading({
                repository.createAppoint(itemValues)
            }, {
                errorMessageEvent.value =  Event(it ?: "")
            })
        }else{
            val id = alterId
            if(id!=null){
                itemValues.id = id
                doRequestWithLoading({
                    repository.updateAppointment(itemValues)
                },{
                    showToast("修改成功")
                    modifySuccessEvent.value = Event(true)
                    loadingState.value = Event(true)
                } )
            }
        }
    }

}
