package com.ixvafen.gugu.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.exifinterface.media.ExifInterface;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Where a photo was taken, from its EXIF data.
 */
public class ImageInfoUtil {

    /** "lat" and "lng" of the photo; empty when the file carries no location. */
    public static HashMap<String, Double> getLatLng(String path) {
        HashMap<String, Double> map = new HashMap<>();
        try {
            double[] latLng = new ExifInterface(path).getLatLong();
            if (latLng != null) {
                map.put("lat", latLng[0]);
                map.put("lng", latLng[1]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /** The address line of the photo's location; "" without a location or a geocoder answer. */
    public static String getAddress(Context context, String path) {
        HashMap<String, Double> latLng = getLatLng(path);
        if (latLng.isEmpty()) {
            return "";
        }
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(latLng.get("lat"), latLng.get("lng"), 1);
            if (list != null && !list.isEmpty()) {
                return list.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
