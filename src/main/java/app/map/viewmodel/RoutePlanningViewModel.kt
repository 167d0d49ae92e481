/*
 * A BaseViewModel subclass that has no state or methods of its own.
 */
package app.map.viewmodel

import cn.velteto.housekeeper.ui.BaseViewModel

class RoutePlanningViewModel() : BaseViewModel() {

}
