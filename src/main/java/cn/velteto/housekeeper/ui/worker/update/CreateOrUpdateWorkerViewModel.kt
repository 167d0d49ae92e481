/*
 * Backs a form for creating or editing a housekeeper worker record. At construction it fetches the
 * working-category, work-type, label and specialty code lists. createData then turns those lists
 * and the current workerInfo into an ordered list of form components and publishes it through
 * components. submit walks those components by label, validates them, maps display text back to
 * codes and ids in a HousekeeperParam, uploads any local avatar and attachment files, and then
 * calls the create or update endpoint. The cached code lists and providers are shared between form
 * building and submit, so lookups depend on them being loaded first.
 */
package cn.velteto.housekeeper.ui.worker.update

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res.Event
import app.appoint.AppointCustomerViewModel
import app.core.housekeeper.HousekeeperRepository
import cn.velteto.housekeeper.data.model.AppointCustomerModel.Component
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.PoiModel
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.model.Specialty
import cn.velteto.housekeeper.data.model.WorkerInfoModel
import cn.velteto.housekeeper.data.params.HousekeeperParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * components, currentCity, cityPicker, showLoading, showToast and notifyCertFail are not declared
 * here and are used as inherited from AppointCustomerViewModel; this class only fills and reads
 * them.
 */
class CreateOrUpdateWorkerViewModel(private val repository: HousekeeperRepository)
    : AppointCustomerViewModel() {

    /**
     * Worker being edited; null means create mode. createData reads it at the moment it runs, and
     * submit uses it to pick the create or update call, so it must be set before the code lists
     * finish loading for its values to appear in the form.
     */
    var workerInfo: WorkerInfoModel? = null
    /**
     * Code lists are cached only on a fully successful load. submit maps a chosen display text
     * (codeValue) back to its code through them, so while they are still empty every lookup yields
     * "".
     */
    private var workingCategories: List<CommonCode> = ArrayList()
    private var workTypes: List<CommonCode> = ArrayList()
    private var houseKeeperLabels: List<CommonCode> = ArrayList()
    private var specialties: List<Specialty> = ArrayList()
    /**
     * Never loaded here; whatever the caller assigns before createData runs becomes the supplier
     * spinner options, and submit resolves the chosen name to an id through it.
     */
    var providers: List<ProviderModel> = ArrayList()


    /**
     * Prepends the "请选择" placeholder, e.g. ["A","B"] becomes ["请选择","A","B"]; submit turns that
     * placeholder back into an empty value, so required spinners left on it are rejected.
     */
    private fun withSelectPrompt(list: List<String>): List<String> {
        val all = ArrayList<String>()
        all.add("请选择")
        all.addAll(list)
        return all
    }

    fun createData(
        workerCategory: List<CommonCode>,
        workType: List<CommonCode>,
        houseKeeperLabel: List<CommonCode>,
        specialty: List<Specialty>
    ) {
        var text = ""
        // Region text is built unless province, city and district are all null or empty; with
        // province "P", city "Q" and district "R" it becomes "P Q R", which submit later splits on
        // spaces into exactly three parts.
        if (!(workerInfo?.province.isNullOrEmpty() && workerInfo?.city.isNullOrEmpty() && workerInfo?.district.isNullOrEmpty())) {
            // Only fills currentCity when nothing has set it yet, so an already chosen city is
            // kept.
            if (currentCity == null && workerInfo?.city != null) {
                // 未设置当前城市时，使用员工所在城市
                this.currentCity = workerInfo!!.city!!
            }
            text = "${workerInfo?.province ?: ""} ${workerInfo?.city ?: ""} ${workerInfo?.district ?: ""}"
        }
        // The order of this list is the on-screen order and also the order in which submit
        // validates, so the first invalid field in this sequence is the one reported. Labels
        // double as keys: submit and requiredLabels match on these exact strings.
        val data = listOf(
            Component.create("员工姓名", listOf(workerInfo?.name ?: ""), "INPUT") // 0
            , Component.create(
                "性别",
                listOf("请选择", "男", "女"),
                "spinner",
                workerInfo?.sex
            ) // 1
            , Component.create(
                "手机号码",
                listOf(workerInfo?.phone ?: ""),
                "INPUT"
            ) // 2
            , Component.create(
                "服务类型",
                withSelectPrompt(workerCategory.map { it.codeValue }),
                "spinner",
                workerInfo?.workingCategoryDesc
            ) // 3
            , Component.create(
                "婚姻状况",
                listOf("请选择", "已婚", "未婚"),
                "spinner",
                workerInfo?.marital
            ) // 4
            , Component.create(
                "教育程度",
                listOf(workerInfo?.qualification ?: ""),
                "INPUT"
            ) // 5
            , Component.create(
                "公安备案",
                listOf("请选择", "是", "否"),
                "spinner",
                workerInfo?.getGonganRegisteredStr()
            ) // 6
            , Component.create(
                "身份证号",
                listOf(workerInfo?.idno ?: ""),
                "INPUT"
            ) // 7
            , Component.create(
                "工作类型",
                withSelectPrompt(workType.map { it.codeValue }),
                "spinner",
                workerInfo?.workTypeDesc
            ) // 8
            , Component.create(
                "人员标签",
                withSelectPrompt(houseKeeperLabel.map { it.codeValue }),
                "spinner",
                workerInfo?.label
            ) // 9
            , Component.create(
                "供应商",
                withSelectPrompt(providers.map { it.name }),
                "spinner",
                workerInfo?.providerName
            ) // 10
            , Component.create(
                "服务证书",
                listOf(workerInfo?.certificate ?: ""),
                "INPUT"
            ) // 11
            , Component.create(
                "工作经验",
                listOf(workerInfo?.seniority ?: ""),
                "INPUT"
            ) // 12
            , Component.create(
                "休息时间",
                listOf(workerInfo?.offDay ?: ""),
                "INPUT"
            ) // 13
            , Component.create(
                "省市区",
                listOf(text),
                "province"
            ) // 14
            , Component.create(
                "详细地址",
                listOf(workerInfo?.address ?: ""),
                "location"
            ) // 15
            , Component.create(
                "服务专长",
                specialty.map { it.codeValue }.toCollection(ArrayList<String>()),
                "CHECKBOX",
                workerInfo?.specialty
            ) // 16
            , Component.create("备注", listOf(workerInfo?.remarks ?: ""), "multi_edit") // 17
            , Component.create("头像", listOf(workerInfo?.headPictureUrl ?: ""), "picture") // 18
            , Component.create("附件", workerInfo?.getPictures() ?: listOf(""), "picture") // 19
            , Component.create("", null, "empty")      // 20
        )

        // A fresh list of components is published, so values typed into a previous list are not
        // carried over if createData runs again.
        components.value = data

        // City picker data loads on the IO dispatcher, off the main thread; the form is already
        // published before this finishes.
        viewModelScope.launch(Dispatchers.IO) {
            // 初始化 城市选择属性
            cityPicker.loadData(getApplication<Application>())
        }
    }

    /**
     * 请求公共常量
     */
    private fun getPropertyTypes() {
        // 开启loading
        showLoading()
        viewModelScope.launch {
            try {
                // 请求各个属性列表
                val workingCategoryRes = repository.getCommonCodeValue2("working_category")
                val workTypeRes = repository.getCommonCodeValue2("work_type")
                val houseKeeperLabelRes = repository.getCommonCodeValue2("housekeeper_label")
                val specialtyRes = repository.getSpecialty()

                // All four must succeed; a single failure leaves the caches untouched and no form
                // is built.
                if (workingCategoryRes.isSuccessful() && workTypeRes.isSuccessful() && houseKeeperLabelRes.isSuccessful() && specialtyRes.isSuccessful()) {
                    workingCategories = workingCategoryRes.data ?: ArrayList()
                    workTypes = workTypeRes.data ?: ArrayList()
                    houseKeeperLabels = houseKeeperLabelRes.data ?: ArrayList()
                    specialties = specialtyRes.data ?: ArrayList()
                    createData(
                        workingCategories,
                        workTypes,
                        houseKeeperLabels,
                        specialties
                    )
                } else {
                    // Only the work-type response is checked for a certificate failure. This
                    // branch returns early and skips the hideLoading at the end, so it hides the
                    // loading itself.
                    if (workTypeRes.isCertFail()) {
                        hideLoading()
                        notifyCertFail()
                        return@launch
                    }
                    showToast("网络异常，请重试")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("网络异常，请重试")
            }

            // 关闭loading
            hideLoading()
        }
    }

    /**
     * Reads every form component in order and stops with a toast at the first missing required
     * field or malformed phone, ID or region value. Because forEach is inline, each return here
     * leaves submit itself, and nothing is sent. Once all fields are mapped into the param, the
     * network work runs in a coroutine.
     */
    fun submit() {
        val param = HousekeeperParam()
        components.value?.forEach {
            // Every component value is read as a string; the multi-choice specialty field is read
            // from checkData instead.
            var value = it.dataChoosed.value as String?
            if (value == "请选择") value = ""
            // The required check runs before the label switch, so the non-null assertions on phone
            // and ID below rely on both labels being in requiredLabels.
            if (value.isNullOrEmpty() && it.label in requiredLabels) {
                showToast(String.format("请填写${it.label}"))
                return
            }
            when (it.label) {
                "员工姓名" -> {
                    param.name = value
                }
                "性别" -> {
                    param.sex = value
                }
                "手机号码" -> {
                    // Only the trimmed length is checked: any 11-character text passes and
                    // anything shorter or longer is rejected; digits are not verified.
                    val phone = value!!.trim()
                    // 校验手机号格式
                    if (phone.length != 11) {
                        showToast("请填写正确的手机号码格式")
                        return
                    }
                    param.phone = phone
                }
                "服务类型" -> {
                    // With duplicate display texts the last matching entry wins; with no match,
                    // including an unloaded list, "" is sent.
                    param.workingCategory = workingCategories.lastOrNull { it.codeValue == value }?.code ?: ""
                }
                "婚姻状况" -> {
                    param.marital = value
                }
                "教育程度" -> {
                    param.qualification = value
                }
                "公安备案" -> {
                    // Only "是" gives true and "否" gives false; an empty value never reaches here
                    // because the field is required.
                    param.gonganRegistered = value == "是"
                }
                "身份证号" -> {
                    val idno = value!!.trim()
                    // 校验身份证号格式
                    if (idno.length != 15 && idno.length != 18) {
                        showToast("请填写正确的身份证格式")
                        return
                    }
                    param.idno = idno
                }
                "工作类型" -> {
                    param.workType = workTypes.lastOrNull { it.codeValue == value }?.code ?: ""
                }
                "人员标签" -> {
                    param.label = value
                }
                "供应商" -> {
                    param.providerId = providers.lastOrNull { it.name == value }?.id ?: ""
                }
                "服务证书" -> {
                    param.certificate = value
                }
                "工作经验" -> {
                    param.seniority = value
                }
                "休息时间" -> {
                    param.offDay = value
                }
                "省市区" -> {
                    value?.let {
                        if (it.isEmpty()) return@let
                        // Splits on single spaces, so a name containing a space yields more than
                        // three parts and is rejected. An empty city in "P  R" still splits to
                        // ["P", "", "R"] and passes with an empty city.
                        val split = it.split(" ")
                        if(split.size != 3){
                            showToast("不支持的省市区")
                            return
                        }
                        param.province = split[0]
                        param.city = split[1]
                        param.district = split[2]
                    }
                }
                "详细地址" -> {
                    param.address = value
                }
                "服务专长" -> {
                    // checkData holds comma-joined display texts, and each one is replaced in
                    // place by the matching specialty id. Text with no match stays as is, e.g.
                    // "A,B" with only A known as id 7 gives ["7","B"]. If nothing is checked, the
                    // list is left unset.
                    if (it.checkData.isNotEmpty()) {
                        val checks = ArrayList(it.checkData.split(","))
                        checks.forEachIndexed { index, label ->
                            for (specialty in specialties) {
                                if (label == specialty.codeValue) {
                                    checks[index] = specialty.id
                                    break
                                }
                            }
                        }
                        param.specialtyIdList = checks
                    }
                }
                "备注" -> {
                    param.remarks = value
                }
                "头像" -> {
                    param.headPictureUrl = value
                }
                "附件" -> {
                    // An empty value gives [""], which the upload step later drops because it
                    // neither starts with http nor exists as a file.
                    param.imageUrls = value?.split(",")
                }
            }
        }

        // 开启loading
        showLoading()
        // Uploads and the save call run in order in this coroutine; any exception aborts the save
        // with a generic network toast.
        viewModelScope.launch {
            try {
                val headPictureUrl = param.headPictureUrl
                // 上传头像
                if (!headPictureUrl.isNullOrEmpty() && !headPictureUrl.startsWith("http")) {
                    val file = File(headPictureUrl)
                    if (!file.exists()) {
                        param.headPictureUrl = null
                    } else {
                        // 上传成功，使用返回的文件url
                        param.headPictureUrl = repository.uploadAvator(file, "avatar")
                    }
                }

                val imageUrls = param.imageUrls
                if (imageUrls != null) {
                    val appendImage = ArrayList<String>()

                    // 带http的附件已在服务器上，不需要上传，只上传存在的本地文件
                    val localFiles = imageUrls.filter { !it.startsWith("http") }.map { File(it) }
                        .filter { it.exists() }
                    // Server URLs come first and newly uploaded URLs after them, so a mixed list
                    // does not keep its original order.
                    appendImage.addAll(imageUrls.filter { it.startsWith("http") })

                    // 添加上传后返回的图片地址
                    appendImage.addAll(
                        repository.uploadPictures(localFiles, "extra")
                    )
                    param.imageUrls = appendImage
                }

                // id comes from workerInfo, so it is null in create mode and whenever workerInfo
                // has no id; the success branch uses it to choose the message and whether to emit
                // savedId.
                param.id = workerInfo?.id
                val response =
                    if (workerInfo == null) {
                        // 调用创建接口
                        repository.createHousekeeper(param)
                    } else {
                        // 调用修改接口
                        repository.updateHousekeeper(param)
                    }

                // On success the loading is hidden here and again after the try block.
                if (response.isSuccessful()) {
                    hideLoading()
                    if (param.id == null) {
                        showToast("创建成功")
                    } else {
                        savedId.value = Event(param.id!!)
                        showToast("修改成功")
                    }
                    submitSuccess.value = Event(true)
                } else {
                    // Certificate failures go to notifyCertFail; any other failure shows the
                    // server's message.
                    if (response.isCertFail()) {
                        notifyCertFail()
                    } else {
                        showToast(response.message)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("网络异常，请重试")
            }
            hideLoading()
        }
    }

    /**
     * Set once per successful save; only this class posts it, and observers see it read-only
     * through submitSuccessLiveData.
     */
    private val submitSuccess = MutableLiveData<Event<Boolean>>()
    val submitSuccessLiveData: LiveData<Event<Boolean>>
        get() = submitSuccess

    /**
     * Carries the worker id only when the submitted param had an id; it is never set on a create.
     */
    private val savedId = MutableLiveData<Event<String>>()
    val savedIdLiveData: LiveData<Event<String>>
        get() = savedId

    /**
     * Writes the chosen place name into each component whose config name is "location"; in
     * createData only the 详细地址 entry is built with that type string.
     */
    fun fillLocation(item: PoiModel) {
        components.value?.forEach {
            if (it.componentConfig.name == "location") {
                it.dataChoosed.value = item.name
            }
        }
    }

    companion object {
        /**
         * Must match the labels in createData exactly; a component whose label is listed here
         * cannot be submitted empty or left on "请选择".
         */
        private val requiredLabels = listOf(
            "员工姓名", "性别", "手机号码", "服务类型", "身份证号", "供应商", "公安备案", "人员标签", "省市区", "详细地址"
        )
    }

    /**
     * Placed after the LiveData fields so they are already initialised when loading starts, since
     * Kotlin runs property initialisers and init blocks in declaration order.
     */
    init {
        getPropertyTypes()
    }
}
