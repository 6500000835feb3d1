/*
 * Nests a name with a list of CityBean, each holding its own name and a list of area strings, and
 * offers the outer name as the picker view's text.
 */
package com.ixvafen.gugu.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Implements IPickerViewData, which requires getPickerViewText below.
 */
public class JsonCityBean implements IPickerViewData {
    private String name;
    /**
     * The field is named city but its accessors are getCityList and setCityList, so mapping by
     * field name and mapping by accessor name see different property names.
     */
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }

    /**
     * Returns the raw name, so an instance whose name was never set gives a null label.
     */
    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
