/*
 * Static helpers over a BaiduMap: distance between two points, a zoom level chosen from a
 * distance, switching to satellite tiles, and reading the visible corners.
 */
package com.ixvafen.gugu.util;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

public class MapUtils {

    // 百度地图距离计算
    public static double getDistance(LatLng sourceLatLng, LatLng targetLatLng){
        return DistanceUtil.getDistance(sourceLatLng,targetLatLng);
    }

    // 根据距离计算地图缩放级别
    public static int getZoomLevel(double distance) {
        int[] distanceArr = new int[]{10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000,
                20000, 25000, 50000, 100000, 200000, 500000, 1000000, 2000000};
        int zoomLevel = 3;
        for (int i = 0; i < distanceArr.length; i++) {
            if ((distanceArr[i] - distance) > 0.0) {
                // Uses the first threshold above the distance. For example, 150 stops at 200
                // (i=4), giving 24-4=20. The largest threshold gives 7, and 2000000 or more keeps
                // the default 3.
                zoomLevel = 18 - i + 6;
                break;
            }
        }
        return zoomLevel;
    }

    // 百度地图设置卫星地图显示
    public static void setSatelliteMap(BaiduMap mBaiduMap) {
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
    }

    // 计算当前视角坐标范围
    public static LatLng[] getMapBounds(BaiduMap mBaiduMap) {
        LatLngBounds llb = mBaiduMap.getMapStatus().bound;
        LatLng ne = llb.northeast;
        LatLng sw =llb.southwest;
        // Returns the north-west corner first, then the south-east corner.
        return new LatLng[]{new LatLng(ne.latitude, sw.longitude),
                new LatLng(sw.latitude, ne.longitude)};
    }
}
