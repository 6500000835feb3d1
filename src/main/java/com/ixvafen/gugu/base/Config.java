package com.ixvafen.gugu.base;

/**
 * The face-liveness SDK's licence settings. Like ApiConfig's app ids these are placeholders to be
 * set for a real deployment; the SDK refuses to start without a valid licence.
 */
public class Config {

    public static String licenseID = "YOUR_FACE_LICENSE_ID";

    public static String licenseFileName = "idl-license.face-android";
}
