/*
 * Holds a list of AddressesBean entries under data.addresses. Each entry implements Serializable,
 * so it can be written through standard Java object serialization. Each entry has setters for id,
 * address, lng and lat, so a caller can edit one before using it again; isSelect and addtime are
 * read-only ints.
 */
package com.ixvafen.gugu.bean;

import java.io.Serializable;
import java.util.List;

public class MyAddressBean {
    private MyAddressBean.DataBean data;

    public MyAddressBean.DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<MyAddressBean.DataBean.AddressesBean> addresses;

        public List<MyAddressBean.DataBean.AddressesBean> getAddresses() {
            return addresses;
        }

        /**
         * Declares no serialVersionUID, so the runtime derives one from the class structure.
         * Adding or removing a field changes that value, and instances serialized before the
         * change then fail to deserialize.
         */
        public static class AddressesBean implements Serializable {
            private int id;
            private String address;
            private int isSelect;
            private int addtime;
            private String lng;
            private String lat;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public int getIsSelect() {
                return isSelect;
            }

            public int getAddtime() {
                return addtime;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }
    }
}
