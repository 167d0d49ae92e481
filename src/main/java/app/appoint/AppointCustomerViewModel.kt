package app.appoint

import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.util.CityPicker
import cn.velteto.housekeeper.data.model.AppointCustomerModel.Component
import cn.velteto.housekeeper.ui.BaseViewModel

/**
 * A form built of [Component] rows (the worker create/update screen). It holds the rows, the city
 * picked for the "province" row, and the events that the rows' clicks raise.
 */
open class AppointCustomerViewModel : BaseViewModel() {
    val components = MutableLiveData<List<Component>>()

    /** The city of the "province" row; the address screen searches in it. */
    var currentCity: String? = null

    /** Writes the picked "province city area" into every "province" row. */
    val cityPicker = CityPicker(object : CityPicker.CityPickerListener {
        override fun onCityPicked(province: String, city: String, area: String) {
            currentCity = city
            components.value?.forEach {
                if (it.componentConfig.name == Component.PROVINCE) {
                    it.dataChoosed.value = "$province $city $area"
                }
            }
        }
    })

    /** A "location" row was clicked: the address is picked on the address screen. */
    val addressEvent = MutableLiveData<Event<Component>>()

    /** A "province" row was clicked: the keyboard goes and the city picker shows. */
    val keyboardEvent = MutableLiveData<Event<Component>>()

    fun onComponentClick(component: Component?) {
        if (component != null && component.componentConfig.name == Component.LOCATION) {
            addressEvent.value = Event(component)
        }
    }

    fun selectComponent(component: Component?) {
        if (component != null) {
            keyboardEvent.value = Event(component)
        }
    }
}
