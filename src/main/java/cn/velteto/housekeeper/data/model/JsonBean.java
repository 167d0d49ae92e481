/*
 * Carries one top-level entry of a three-level picker tree: a name plus a list of CityBean
 * children, each holding its own name and a list of area strings. The picker library reads the
 * text for each top-level option through getPickerViewText.
 */
package cn.velteto.housekeeper.data.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        //这里返回的是你想要显示的数据(选项选择器的每项文本格式化提供了接口)
        return name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    //市
    public static class CityBean{

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
