/*
 * Builds the navigation requests that leave the task screen. Each nested class pairs one
 * navigation action ID with the values it carries, and getArguments copies those values into a
 * Bundle under fixed string keys. The companion object's factory functions are the entry points.
 * They return each request typed only as NavDirections, and destinations that need no values get
 * the library's ActionOnlyNavDirections with empty arguments. Every class defines equals, hashCode
 * and toString over all its carried values, so requests built from equal inputs compare and hash
 * alike. Array-valued requests route those three through java.util.Arrays, because a Kotlin array
 * compares by reference.
 */
package app.filter

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ProviderModel

import java.util.Arrays

/**
 * Holds no state of its own; the nested request classes and the companion factory are reached
 * through its name.
 */
class TaskFragmentDirections {

    /**
     * 跳到任务详情页
     */
    class ActionToTaskDetailFragment (val id: String) : NavDirections {

        /**
         * The qualified this names the request rather than the Bundle that apply makes the
         * receiver. The receiving side must read the value back under the same key "id".
         */
        override fun getArguments() = Bundle().apply {
            putString("id", this@ActionToTaskDetailFragment.id)
        }

        override fun getActionId() = R.id.action_taskFragment_to_taskDetailFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            // For the same instance, the identity check skips all field comparison. Otherwise a
            // non-matching type returns false before any property is read.
            if (this !== other) {
                if (other !is ActionToTaskDetailFragment) {
                    return false
                }
                if (id != other.id) {
                    return false
                }
            }
            return true
        }

        /**
         * Hashes only id, the one field equals compares, so equal requests always hash alike.
         */
        override fun hashCode(): Int = id.hashCode()

        override fun toString() = "ActionTaskFragmentToTaskDetailFragment(id=$id)"
    }

    /**
     * 任务页去选择作业工序
     */
    class ActionToWorkProcessFragment (val serviceDetailId: String) : NavDirections {

        companion object{
            /**
             * As a public const, the argument key can be referred to by name wherever
             * serviceDetailId is read back out of the Bundle.
             */
            const val WORK_PRODUCE_ID = "serviceDetailId"
        }

        override fun getArguments() = Bundle().apply {
            putString(WORK_PRODUCE_ID, serviceDetailId)
        }

        override fun getActionId() = R.id.action_taskFragment_to_workProcessFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ActionToWorkProcessFragment) {
                    return false
                }
                if (serviceDetailId != other.serviceDetailId) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int = serviceDetailId.hashCode()

        override fun toString() = "ActionTaskFragmentToWorkProcessFragment(serviceDetailId=$serviceDetailId)"
    }

    /**
     * 任务页跳到装修页
     */
    class ActionToRenovateFragment (val appointmentId: String,
                                    val stageName: String,
                                    val actionName: String) : NavDirections {
        /**
         * Each value goes in with its property name as the key. Since all three are non-null
         * Strings, every key always holds a string.
         */
        override fun getArguments() = Bundle().apply {
            putString("appointmentId", this@ActionToRenovateFragment.appointmentId)
            putString("stageName", this@ActionToRenovateFragment.stageName)
            putString("actionName", this@ActionToRenovateFragment.actionName)
        }

        override fun getActionId() = R.id.action_taskFragment_to_renovateFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ActionToRenovateFragment) {
                    return false
                }
                if (appointmentId != other.appointmentId) {
                    return false
                }
                if (stageName != other.stageName) {
                    return false
                }
                if (actionName != other.actionName) {
                    return false
                }
            }
            return true
        }

        /**
         * Standard 31-multiplier combine: with hashes a, s and n for appointmentId, stageName and
         * actionName, the result is 31*(31*a + s) + n in wrapping Int arithmetic. Swapping
         * stageName and actionName therefore usually changes the hash even though both requests
         * would still be compared field by field.
         */
        override fun hashCode(): Int {
            var _result = appointmentId.hashCode()
            _result = 31 * _result + stageName.hashCode()
            _result = 31 * _result + actionName.hashCode()
            return _result
        }

        override fun toString() = "ActionTaskFragmentToRenovateFragment(appointmentId=$appointmentId, " +
        "stageName=$stageName, actionName=$actionName)"
    }

    /**
     * 任务页跳到需求页
     */
    class ActionToRequirementFragment (val name: String?,
                                       val phone: String?,
                                       val customerId: String?,
                                       val address: String?,
                                       val city: String?) : NavDirections {
        /**
         * All five values are nullable and are put as they are, so a null property still creates
         * its key, holding a null value.
         */
        override fun getArguments() = Bundle().apply {
            putString("name", this@ActionToRequirementFragment.name)
            putString("phone", this@ActionToRequirementFragment.phone)
            putString("customerId", this@ActionToRequirementFragment.customerId)
            putString("address", this@ActionToRequirementFragment.address)
            putString("city", this@ActionToRequirementFragment.city)
        }

        override fun getActionId() = R.id.action_taskFragment_to_requirementFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            // Kotlin's != on String? calls equals null-safely, so two null fields count as equal,
            // and a null never equals a non-null string.
            if (this !== other) {
                if (other !is ActionToRequirementFragment) {
                    return false
                }
                if (name != other.name) {
                    return false
                }
                if (phone != other.phone) {
                    return false
                }
                if (customerId != other.customerId) {
                    return false
                }
                if (address != other.address) {
                    return false
                }
                if (city != other.city) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            // On a nullable String, hashCode is Kotlin's Any?.hashCode extension, which yields 0
            // for null. With all five fields null, every step computes 31*0 + 0, and the result is
            // 0.
            var _result = name.hashCode()
            _result = 31 * _result + phone.hashCode()
            _result = 31 * _result + customerId.hashCode()
            _result = 31 * _result + address.hashCode()
            _result = 31 * _result + city.hashCode()
            return _result
        }

        override fun toString() = "ActionTaskFragmentToRequirementFragment(name=$name, phone=$phone, " +
        "customerId=$customerId, address=$address, city=$city)"
    }

    /**
     * 任务页跳到物品申请页
     */
    class ActionToThingsApplyFragment (val menuType: String,
                                       val menuName: String) : NavDirections {
        companion object {
            /**
             * These keys are snake_case, unlike the property-name keys of the other requests, so
             * the receiving side has to read with these constants.
             */
            const val MENU_TYPE = "menu_type"
            const val MENU_NAME = "menu_name"
        }

        override fun getArguments() = Bundle().apply {
            putString(MENU_TYPE, this@ActionToThingsApplyFragment.menuType)
            putString(MENU_NAME, this@ActionToThingsApplyFragment.menuName)
        }

        override fun getActionId() = R.id.action_taskFragment_to_thingsApplyFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ActionToThingsApplyFragment) {
                    return false
                }
                if (menuType != other.menuType) {
                    return false
                }
                if (menuName != other.menuName) {
                    return false
                }
            }
            return true
        }

        /**
         * Two-field combine, e.g. menuType "a" (hash 97) and menuName "b" (hash 98) give 31*97 +
         * 98 = 3105.
         */
        override fun hashCode(): Int {
            var _result = menuType.hashCode()
            _result = 31 * _result + menuName.hashCode()
            return _result
        }

        override fun toString() = "ActionTaskFragmentToThingsApplyFragment(menuType=$menuType, " +
        "menuName=$menuName)"
    }

    /**
     * 任务页跳到添加需求页
     */
    class ActionToAddRequirementFragment (val customerName: String?,
                                          val customerPhone: String?,
                                          val customerId: String?,
                                          val address: String?,
                                          val city: String?) : NavDirections {
        /**
         * Here the name and phone keys are customerName and customerPhone. customerId, address and
         * city use the same key strings as ActionToRequirementFragment, and nulls are stored the
         * same way.
         */
        override fun getArguments() = Bundle().apply {
            putString("customerName", this@ActionToAddRequirementFragment.customerName)
            putString("customerPhone", this@ActionToAddRequirementFragment.customerPhone)
            putString("customerId", this@ActionToAddRequirementFragment.customerId)
            putString("address", this@ActionToAddRequirementFragment.address)
            putString("city", this@ActionToAddRequirementFragment.city)
        }

        override fun getActionId() = R.id.action_taskFragment_to_addRequirementFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ActionToAddRequirementFragment) {
                    return false
                }
                if (customerName != other.customerName) {
                    return false
                }
                if (customerPhone != other.customerPhone) {
                    return false
                }
                if (customerId != other.customerId) {
                    return false
                }
                if (address != other.address) {
                    return false
                }
                if (city != other.city) {
                    return false
                }
            }
            return true
        }

        override fun hashCode(): Int {
            var _result = customerName.hashCode()
            _result = 31 * _result + customerPhone.hashCode()
            _result = 31 * _result + customerId.hashCode()
            _result = 31 * _result + address.hashCode()
            _result = 31 * _result + city.hashCode()
            return _result
        }

        override fun toString() = "ActionTaskFragmentToAddRequirementFragment(customerName=$customerName, " +
        "customerPhone=$customerPhone, customerId=$customerId, address=$address, city=$city)"
    }

    /**
     * 跳到地图页
     */
    class ActionToMapFragment (val workerName: Array<String>) : NavDirections {
        override fun getArguments() = Bundle().apply {
            // Stored under "workerName" as a String array; an empty array is accepted and simply
            // carries no names.
            putStringArray("workerName", this@ActionToMapFragment.workerName)
        }

        override fun getActionId() = R.id.action_taskFragment_to_mapFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ActionToMapFragment) {
                    return false
                }
                // Arrays.equals compares lengths and then each element with equals. Plain != would
                // compare array references, so two requests built from separate arrays with the
                // same names would differ.
                if (!Arrays.equals(workerName, other.workerName)) {
                    return false
                }
            }
            return true
        }

        /**
         * Arrays.hashCode combines the element hashes, keeping hashCode consistent with the
         * content-based equals above.
         */
        override fun hashCode(): Int = Arrays.hashCode(workerName)

        /**
         * Arrays.toString prints the elements, e.g. workerName=[a, b], instead of the array's
         * identity string.
         */
        override fun toString() = "ActionTaskFragmentToMapFragment(workerName=${Arrays.toString(workerName)})"
    }

    /**
     * 跳到选择服务商页
     */
    class ActionToSelectProviderFragment (val providers: Array<ProviderModel>?) : NavDirections {
        override fun getArguments() = Bundle().apply {
            // providers may be null. ProviderModel has to be Parcelable for putParcelableArray to
            // accept the array.
            putParcelableArray("providers", this@ActionToSelectProviderFragment.providers)
        }

        override fun getActionId() = R.id.action_taskFragment_to_selectProviderFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ActionToSelectProviderFragment) {
                    return false
                }
                // Arrays.equals treats two null arrays as equal and a null and a non-null array as
                // unequal. Elements are matched with ProviderModel's equals.
                if (!Arrays.equals(providers, other.providers)) {
                    return false
                }
            }
            return true
        }

        /**
         * Arrays.hashCode returns 0 for a null array, so every request with null providers hashes
         * to 0.
         */
        override fun hashCode(): Int = Arrays.hashCode(providers)

        override fun toString(): String {
            // Arrays.toString renders a null array as "null", giving
            // "ActionTaskFragmentToSelectProviderFragment(providers=null)".
            return "ActionTaskFragmentToSelectProviderFragment(providers=" +
            "${Arrays.toString(providers)})"
        }
    }

    /**
     * Each factory function returns the NavDirections interface, so callers never name the
     * concrete request classes. Destinations with arguments get one of the nested request classes.
     * The rest wrap only an action ID in ActionOnlyNavDirections, which has no arguments and needs
     * no custom equality.
     */
    companion object TaskFragmentDirectionsFactory {

        /**
         * 跳到任务详情页
         */
        fun actionToTaskDetail(id: String): NavDirections = ActionToTaskDetailFragment(id)

        /**
         * 任务页去选择作业工序
         */
        fun actionToWorkProcess(serviceDetailId: String): NavDirections = ActionToWorkProcessFragment(serviceDetailId)

        /**
         * 跳到装修页
         */
        fun actionToRenovate(appointmentId: String, stageName: String, actionName: String): NavDirections = ActionToRenovateFragment(appointmentId, stageName, actionName)

        /**
         * 跳到需求页
         */
        fun actionToRequirement(name: String?, phone: String?, customerId: String?, address: String?, city: String?): NavDirections = ActionToRequirementFragment(name, phone, customerId, address, city)

        /**
         * 跳到物品申请页
         */
        fun actionToThingsApply(menuType: String, menuName: String): NavDirections = ActionToThingsApplyFragment(menuType, menuName)

        /**
         * 跳到添加需求页
         */
        fun actionToAddRequirement(customerName: String?, customerPhone: String?, customerId: String?, address: String?, city: String?): NavDirections = ActionToAddRequirementFragment(customerName, customerPhone, customerId, address, city)

        /**
         * 跳到地图页
         */
        fun actionToMap(workerName: Array<String>): NavDirections = ActionToMapFragment(workerName)

        /**
         * 跳到选择服务商页
         */
        fun actionToSelectProvider(providers: Array<ProviderModel>?): NavDirections = ActionToSelectProviderFragment(providers)

        /**
         * 跳到今日看板
         */
        fun actionToTodayBoard(): NavDirections = ActionOnlyNavDirections(R.id.action_taskFragment_to_todayBoardFragment)

        /**
         * 跳到投诉管理页
         */
        fun actionToComplainManage(): NavDirections = ActionOnlyNavDirections(R.id.action_taskFragment_to_complainManageFragment)

        /**
         * 跳到健康码管理页
         */
        fun actionToHealthCodeManager(): NavDirections = ActionOnlyNavDirections(R.id.action_taskFragment_to_healthCodeManagerFragment)

        /**
         * 跳到新待办页
         */
        fun actionToTodoNew(): NavDirections = ActionOnlyNavDirections(R.id.action_taskFragment_to_todoNewFragment)

        /**
         * 跳到客户标签页
         */
        fun actionToCustomerTag(customerId: String): NavDirections = ActionToCustomerTagFragment(customerId)

        /**
         * 跳去拼团
         */
        fun actionToGroupBuy(): NavDirections = ActionOnlyNavDirections(R.id.action_taskFragment_to_groupBuyFragment)

        /**
         * 跳到服务卡领取页
         */
        fun actionToServiceCardClaim(): NavDirections = ActionOnlyNavDirections(R.id.action_taskFragment_to_serviceCardClaimFragment)
    }


    /**
     * 跳到客户标签页
     */
    class ActionToCustomerTagFragment (val customerId: String) : NavDirections {
        /**
         * customerId is stored under the same key string as in the two requirement requests.
         */
        override fun getArguments() = Bundle().apply {
            putString("customerId", this@ActionToCustomerTagFragment.customerId)
        }

        override fun getActionId() = R.id.action_taskFragment_to_customerTagFragment

        /**
         * Returns true if the other has all the same property values as the current instance
         * otherwise false
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is ActionToCustomerTagFragment) {
                    return false
                }
                if (customerId != other.customerId) {
                    return false
                }
            }
            return true
        }

        /**
         * Hash of the single carried field, consistent with equals.
         */
        override fun hashCode(): Int = customerId.hashCode()

        override fun toString() = "ActionTaskFragmentToCustomerTagFragment(customerId=$customerId)"
    }
}
