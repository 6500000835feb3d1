// Stand-in for Baidu's UiSettings: the map's gesture settings (the app only fetches it).
package com.baidu.mapapi.map;

public final class UiSettings {
    UiSettings() {
    }
}
