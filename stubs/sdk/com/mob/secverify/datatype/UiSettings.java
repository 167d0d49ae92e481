// Stand-in for SecVerify's UiSettings (not served): the look of the one-key sign-in page, kept as given
// (this stand-in shows no such page).
package com.mob.secverify.datatype;

import java.util.LinkedHashMap;
import java.util.Map;

public class UiSettings {
    private final Map<String, Object> settings;

    private UiSettings(Map<String, Object> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            settings.put(name, value);
            return this;
        }

        public Builder setImmersiveTheme(boolean value) {
            return put("ImmersiveTheme", value);
        }

        public Builder setImmersiveStatusTextColorBlack(boolean value) {
            return put("ImmersiveStatusTextColorBlack", value);
        }

        public Builder setSwitchAccHidden(boolean value) {
            return put("SwitchAccHidden", value);
        }

        public Builder setCheckboxDefaultState(boolean value) {
            return put("CheckboxDefaultState", value);
        }

        public Builder setNavCloseImgId(int value) {
            return put("NavCloseImgId", value);
        }

        public Builder setLoginBtnImgId(int value) {
            return put("LoginBtnImgId", value);
        }

        public Builder setLoginBtnTextSize(int value) {
            return put("LoginBtnTextSize", value);
        }

        public Builder setLoginBtnTextColorId(int value) {
            return put("LoginBtnTextColorId", value);
        }

        public Builder setCheckboxImgId(int value) {
            return put("CheckboxImgId", value);
        }

        public Builder setAgreementColorId(int value) {
            return put("AgreementColorId", value);
        }

        public Builder setAgreementTextSize(int value) {
            return put("AgreementTextSize", value);
        }

        public UiSettings build() {
            return new UiSettings(new LinkedHashMap<>(settings));
        }
    }
}
