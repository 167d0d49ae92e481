/*
 * Holds one appointment's customer and order details, plus form components whose values are plain
 * string lists. Each Component fills its LiveData selection and option list once, at construction,
 * from componentValue and defaultSelect. Views then read the checked options back as one
 * comma-joined string. AddressInfo turns a component's five-element value list into named address
 * fields and back.
 */
package cn.velteto.housekeeper.data.model

import androidx.lifecycle.MutableLiveData
import app.res.Event

data class AppointCustomerModel(
    val customerId : String? = null,
    val statusAlias2 : String?,
    val orderNo: String?,
    val name : String?,
    val phone : String?,
    var providerId : String?,
    val address : String?,
    val district : String?,
    val orderDuration : String?,
    val orderCategory : String?,
    val orderType : String?,
    val componentInstances : List<Component>?,
    val remark : String?,
    val remarkEx : String?,
    ) {

    /**
     * A null orderNo is shown as the text "null" after the label.
     */
    val orderNoWithLabel get() = "预约号：$orderNo"


    data class Component(
        val label : String?,
        val displayType : String?,
        val componentValue : List<String>?,
        val componentConfig : ComponentConfig,
        val defaultSelect : String? = null,// 默认选项"选项1 选项2"
    ) {
        var dataChoosed = MutableLiveData<String>()
        val isImg get() = displayType == "img"

        /**
         * The name comes from the first element of a five-element value list. For any other size,
         * AddressInfo has a null name, so this is false.
         */
        val addressShow get() = !address.name.isNullOrEmpty()
        val address get() = AddressInfo.create(componentValue)

        val editAddressStr get() = if (addressShow) "更换地址" else "编辑地址"

        var activityResult = MutableLiveData<Event<ActivityResultModel>>()

        //复选框的选项
        var options = MutableLiveData<List<Option>>()

        /**
         * Runs only for a non-empty componentValue. Otherwise dataChoosed and options keep a null
         * value.
         */
        init {
            if(!componentValue.isNullOrEmpty()) {
                // A spinner with defaultSelect takes the whole defaultSelect string as its
                // selection. Other components take the first value. With values [A, B] and
                // defaultSelect "B", a spinner selects "B" and any other type selects "A".
                if (defaultSelect != null && componentConfig.name == SPINNER) {
                    dataChoosed.value = defaultSelect
                } else {
                    dataChoosed.value = componentValue?.get(0)
                }
                var options1 = mutableListOf<Option>()
                componentValue.forEach {
                    // defaultSelect is split on single spaces, and each value in that list starts
                    // checked. With values [A, B, C] and defaultSelect "A C", A and C start
                    // checked.
                    if (defaultSelect?.split(" ")?.contains(it) == true) {
                        options1.add(Option(it, true))
                    } else {
                        options1.add(Option(it, false))
                    }
                }
                options.value = options1
            }
        }

        data class Option(val name : String, val defaultCheck : Boolean = false) {
            var checked = MutableLiveData<Boolean>().apply { value = defaultCheck }
        }

        //获取复选框的已勾选数据
        val checkData get() = options.value?.filter { it.checked.value == true }?.joinToString(",") { it.name } ?: ""
        /**
         * Gives "" for a null or empty list, otherwise all values joined with commas, whether or
         * not they are checked.
         */
        val data get() = if (componentValue.isNullOrEmpty()) "" else componentValue?.joinToString(",")

        data class ComponentConfig(
            val name : String?
        )

        companion object {
            const val EDIT = "INPUT"
            const val TIME = "DATETIME"
            const val CHECK_BOX = "CHECKBOX"
            const val RADIO = "RADIO"
            const val MULTI_EDIT = "multi_edit"
            const val SPINNER = "spinner"
            const val LOCATION = "location"
            const val PICTURE = "picture"
            const val EMPTY = "empty"
            const val ADDRESS = "ADDRESS"

            const val PROVINCE = "province"

            // Passes an empty displayType, so isImg is false, and type becomes the config name
            // that drives init.
            fun create(label: String?, options : List<String>?, type : String, defaultSelect: String? = null) =
                    Component(label, "", options, ComponentConfig(type), defaultSelect)

            // Only "checkBoxTpl" has a name; every other type gives "".
            fun typeToName(type : String) = when(type) {
                "checkBoxTpl" -> "多选"
                else -> ""
            }

            // The source's displayType becomes the config name here, while the component's own
            // displayType is left empty.
            fun create(ac : AppointCreateModel.AppointComponent) =
                    Component(ac.label, "", ac.options?.map { it.option } ,ComponentConfig(ac.displayType))
        }

    }

    data class AddressInfo(
        val name : String? = null,
        val phone : String? = null,
        val address : String? = null,
        val location : String? = null,
        val addressId : String? = null,
    ) {
        companion object {
            /**
             * Fields are read by position: name, phone, address, location, addressId.
             */
            fun create(addressList : List<String>?) =
                if (addressList?.size == 5)
                    AddressInfo(addressList[0], addressList[1], addressList[2], addressList[3], addressList[4])
                else AddressInfo()

            fun toAddressStr(address : AppointCreateModel.AppointAddress?) : List<String?> {
                    // A null address gives a one-element list, which create reads back as an empty
                    // AddressInfo.
                    return if (address == null) listOf("") else listOf(address.receiver, address.phone, address.getTotalAddress(), address.location, address.addressId)
            }

        }
    }


}
