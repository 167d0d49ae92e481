// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind wheel module, not served): an item
// that gives the text the options picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
