/*
 * Produces a random longitude or latitude inside given bounds, as a decimal string rounded to six
 * places.
 */
package com.ixvafen.gugu.util;

import java.math.BigDecimal;
import java.util.Random;

public class RandomLocationUtils {

    //返回随机经度或纬度
    public static String randomCoordinate(double start_lug, double end_lug, double start_lat, double end_lat, String type) {
        String coordinate = "";
        Random random = new Random();
        // Each value is uniform between start and end. Both values are computed, but only one is
        // returned.
        double random_lug = start_lug + Math.random() * (end_lug - start_lug);
        double random_lat = start_lat + Math.random() * (end_lat - start_lat);
        BigDecimal lugdec = new BigDecimal(random_lug);
        BigDecimal latdec = new BigDecimal(random_lat);
        // For example, 116.3974125 rounds half-up to "116.397413".
        String random_lug_str = lugdec.setScale(6, BigDecimal.ROUND_HALF_UP).toString();
        String random_lat_str = latdec.setScale(6, BigDecimal.ROUND_HALF_UP).toString();

        // Only the exact string "Lon" selects longitude. Any other type returns latitude.
        if (type.equals("Lon"))
            coordinate = random_lug_str;
        else
            coordinate = random_lat_str;

        return coordinate;

    }
}
