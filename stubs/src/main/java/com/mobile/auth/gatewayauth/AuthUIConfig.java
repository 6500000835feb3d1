// Stand-in for Aliyun one-tap login's AuthUIConfig: the login page's look, kept as set (the page is never shown here).
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }


    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setNavText(String s) {
            return set("navText", s);
        }

        public Builder setNavColor(int c) {
            return set("navColor", c);
        }

        public Builder setLogoWidth(int w) {
            return set("logoWidth", w);
        }

        public Builder setLogoHeight(int h) {
            return set("logoHeight", h);
        }

        public Builder setLogoHidden(boolean b) {
            return set("logoHidden", b);
        }

        public Builder setNumberColor(int c) {
            return set("numberColor", c);
        }

        public Builder setLogBtnBackgroundPath(String path) {
            return set("logBtnBackgroundPath", path);
        }

        public Builder setLogBtnText(String s) {
            return set("logBtnText", s);
        }

        public Builder setLogBtnTextColor(int c) {
            return set("logBtnTextColor", c);
        }

        public Builder setSwitchAccHidden(boolean b) {
            return set("switchAccHidden", b);
        }

        public Builder setPrivacyState(boolean b) {
            return set("privacyState", b);
        }

        public Builder setStatusBarColor(int c) {
            return set("statusBarColor", c);
        }

        public Builder setAppPrivacyOne(String name, String url) {
            return set("appPrivacyOne", new String[]{name, url});
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            return set("appPrivacyTwo", new String[]{name, url});
        }

        public Builder setPrivacyOffsetY_B(int y) {
            return set("privacyOffsetY_B", y);
        }

        public Builder setCheckboxHidden(boolean b) {
            return set("checkboxHidden", b);
        }

        public Builder setScreenOrientation(int orientation) {
            return set("screenOrientation", orientation);
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
