/*
 * Models the data needed to build a form that creates or edits an appointment: addresses, service
 * basics grouped under string keys, providers and service types. Each form row is an
 * AppointComponent whose displayType is one of the string kinds in its companion. Companion
 * factories build the fixed rows, such as the two type headers, source, remarks and the provider
 * picker. Values the user enters live in var properties declared in class bodies, so equals,
 * hashCode and copy of these data classes ignore them. Option and SavedValue hold the choices and
 * the previously stored values that components refer to.
 */
package cn.velteto.housekeeper.data.model

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 创建新约单或修改预约单的数据模型
 */
data class AppointCreateModel(
        var addresses: List<AppointAddress>? = null,//预约地址的列表
        val serviceBasics: Map<String, List<ServiceBasic>>? = null,//对应字典中预约单的service type以及service basic
        val providers: ArrayList<ProviderModel>? = null,//对应字典中供应商的信息
        var serviceTypes: List<ServiceType>? = null//用于修改约单、或者是自定义添加type
) {
    /**
     * A service basic with its template components; createHeader turns a list of these into header
     * options using id and name.
     */
    data class ServiceBasic(
            val id: String,
            val name: String,
            val components: List<AppointComponent>? = null//模版的component
    )

    /**
     * createTopHeader reads id and title from each entry, and a null title becomes an empty option
     * label.
     */
    data class ServiceType(
            val id: String,
            val title: String? = null,
            val mainType: String? = null
    )

    /**
     * Parcelable through Parcelize, so every constructor property goes into the parcel; the lint
     * suppression covers the generated creator.
     */
    @SuppressLint("ParcelCreator")
    @Parcelize
    data class AppointAddress(
            val addressId: String,
            val address: String? = null,
            val city: String? = null,
            val district: String? = null,
            val detailAddress: String? = null,
            val province: String? = null,
            val isDefault: Boolean? = false,
            val isActive: Boolean? = true,
            val receiver: String,     //联系人
            val phone: String,//联系电话
            val location: String
    ) : Parcelable {

        /**
         * Joins province, city, district and address with one space each, using empty text for
         * null, and leaves out detailAddress. Example: province "A", city null, district "C",
         * address "D" gives "A  C D", with two spaces where the city would be.
         */
        fun getTotalAddress(): String {
            val stringBuilder = StringBuilder()
                    .append(province ?: "")
                    .append(' ')
                    .append(city ?: "")
                    .append(' ')
                    .append(district ?: "")
                    .append(' ')
                    .append(address ?: "")
            return stringBuilder.toString()
        }

        companion object {
            /**
             * 用于创建时添加地址的假id
             */
            const val FAKE_ID = "-999"

            /**
             * Builds a blank address with FAKE_ID and empty receiver, phone and location; every
             * other field keeps its default.
             */
            fun createAdd(): AppointAddress{
                return AppointAddress(FAKE_ID, receiver = "", phone = "", location = "")
            }
        }
    }

    /**
     * 模版的每个component
     */
    data class AppointComponent(
            val displayType: String,
            val defaultValue: String? = null,
            val index: String? = null,
            val label: String? = null,
            val nameLang: String? = null,
            val options: List<Option>? = null,//单选与多选的选项
            val required: Boolean? = null,//是否是必选项
            val savedValues: List<SavedValue>? = null,//原来保存的值(修改约单用的)
            val editable: Boolean? = true
    ) {

        /**
         * 输入的值
         */
        var editValue: String? = null

        /**
         * Service basic id
         * 用来在数据修改时查找AppointService
         * 如果为null就是预定义类型component
         */
        var serviceBasicId: String? = null

        /**
         * 记录时间片段的开始时间
         */
        var startTime: String? = null

        /**
         * 记录时间片段的结束时间
         */
        var endTime: String? = null

        /**
         * 记录准供应商
         */
        var providers: List<ProviderModel>? = null

        /**
         * 记录地址
         */
        var addresses: List<AppointAddress>? = null

        /**
         * 记录大类型选择的postion
         */
        var selectPos = 0

        companion object {
            /**
             * Holds the same "-999" text as AppointAddress.FAKE_ID, so an id check alone cannot
             * tell a placeholder option or provider from a placeholder address.
             */
            const val PLEASE_SELECT_ID = "-999"
            const val PLEASE_SELECT_NAME = "请选择"

            const val TOP_HEADER_LABEL = "预约类型"
            const val HEADER_LABEL = "详细类型"
            const val LABEL_SOURCE = "来源"

            /**
             * These are the values for displayType, and each factory below sets one of them.
             */
            const val HEADER = "HEADER"//1.下拉框
            const val ADDRESS = "ADDRESS"//2.地址的选择
            const val DATETIME = "DATETIME"//3.时间片段
            const val INPUT = "INPUT"//4.输入框
            const val PROVIDER = "PROVIDER"//5.供应商的显示
            const val MULTI_EDIT = "MULTI_EDIT"//6.多行文本输入框
            const val RADIO = "RADIO"//7.单选框
            const val CHECKBOX = "CHECKBOX"//8.多选框
            const val SINGLEDATE = "SINGLEDATE"//9.预约日期
            const val SINGLEDATETIME = "SINGLEDATETIME"//10.预约日期时间
            const val END = "END"//11.类型选择后的first_end分隔符

            /**
             * 创建不可编辑的文本输入component
             */
            fun createText(label: String, value: String?) = AppointComponent(displayType = INPUT, label = label, editable = false).apply {
                // Set after construction because editValue is a body property, not a constructor
                // parameter.
                this.editValue = value
            }

            /**
             * 创建顶部的类型选择component
             */
            fun createTopHeader(sbList: List<ServiceType>): AppointComponent {
                // The placeholder always sits at index 0, so the list has one more entry than
                // sbList: two service types give three options.
                val options = arrayListOf<Option>(Option(id = PLEASE_SELECT_ID, option = PLEASE_SELECT_NAME))
                options.addAll(sbList.map { option -> Option(id = option.id, option = option.title ?: "") })
                return AppointComponent(displayType = HEADER, label = TOP_HEADER_LABEL,
                        options = options)
            }

            /**
             * 创建详细类型选择component
             */
            fun createHeader(sbList: List<ServiceBasic>): AppointComponent {
                // Same layout as the top header: the placeholder comes first, then one option per
                // service basic in list order.
                val options = arrayListOf<Option>(Option(id = PLEASE_SELECT_ID, option = PLEASE_SELECT_NAME))
                options.addAll(sbList.map { option -> Option(id = option.id, option = option.name) })
                return AppointComponent(displayType = HEADER, label = HEADER_LABEL,
                        options = options)
            }

            /**
             * 创建来源输入component
             */
            fun createSource(value: String?) = AppointComponent(displayType = INPUT, label = LABEL_SOURCE, required = false).apply {
                this.editValue = value
            }

            /**
             * Carries only displayType END, and every other field keeps its default.
             */
            fun createEnd() = AppointComponent(displayType = END)

            /**
             * Remark是来自用户的
             */
            fun createRemark() = AppointComponent(displayType = MULTI_EDIT, label = "备注", required = false, editable = false)

            /**
             * 客服备注
             */
            fun createRemarkEx() = AppointComponent(displayType = MULTI_EDIT, label = "客服备注", required = false)

            /**
             * 供应商选择
             */
            fun createProvider(list: List<ProviderModel>) = AppointComponent(displayType = PROVIDER, label = "供应商", required = true).apply {
                // A new list is built on each call, with the placeholder provider first and then
                // the given providers in order, so an empty input still yields one entry.
                this.providers = arrayListOf(ProviderModel(PLEASE_SELECT_ID, PLEASE_SELECT_NAME, null)).apply {
                    this.addAll(list)
                }
            }
        }
    }

    data class Option(
            val id: String,
            val option: String,
            val value: String? = null,
            val index: String? = null,
            val componentInstanceId: String? = null
    ) {
        /**
         * Declared in the body, so it is not part of equals, hashCode or copy and is false again
         * on any copy.
         */
        var checked = false

        /**
         * Returns only the option text, so turning an Option into a string shows its label rather
         * than the full data class form.
         */
        override fun toString(): String {
            return option
        }
    }

    /**
     * Every field is nullable and defaults to null, so any subset of fields can be present.
     */
    data class SavedValue(
            val appointmentId: String? = null,
            val componentInstanceId: String? = null,
            val componentOption: String? = null,
            val componentOptionId: String? = null,
            val createdBy: String? = null,
            val dateCreated: String? = null,
            val dateUpdated: String? = null,
            val id: String? = null,
            val updatedBy: String? = null,
            val value: String? = null,
            val virtualSkuId: String? = null
    )
}
