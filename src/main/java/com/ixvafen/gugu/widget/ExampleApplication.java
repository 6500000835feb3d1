/*
 * Application subclass holding two app-wide static liveness settings: a LivenessTypeEnum list and
 * the isLivenessRandom flag, which starts false.
 */
package com.ixvafen.gugu.widget;

import android.app.Application;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class ExampleApplication extends Application {

    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();

    public static boolean isLivenessRandom = false;
}
