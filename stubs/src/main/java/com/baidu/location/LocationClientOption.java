// Stand-in for Baidu's LocationClientOption: the settings of a location request, kept as set.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {Hight_Accuracy, Battery_Saving, Device_Sensors}

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps, needAddress, onceLocation;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /**
     * These setters ignore their argument in this stub, unlike Baidu's LocationClientOption, which
     * keeps each choice for its location requests.
     */
    public void setIsNeedLocationPoiList(boolean b) {
    }

    public void setIsNeedLocationDescribe(boolean b) {
    }

    public void setNeedDeviceDirect(boolean b) {
    }

    public void setLocationNotify(boolean b) {
    }

    public void setIgnoreKillProcess(boolean b) {
    }

    public void SetIgnoreCacheException(boolean b) {
    }

    public void setWifiCacheTimeOut(int ms) {
    }

    public void setEnableSimulateGps(boolean b) {
    }
}
