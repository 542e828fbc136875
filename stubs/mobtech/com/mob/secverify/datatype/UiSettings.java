/*
 * Stand-in for MobTech SecVerify (com.mob.secverify): looks of the one-tap authorisation page, made
 * with UiSettings.Builder. Kept as given; the page itself never opens here.
 */
package com.mob.secverify.datatype;

public class UiSettings {
    private final boolean immersiveTheme;
    private final boolean checkboxDefaultState;
    private final int agreementTextSizeRes;
    private final boolean immersiveStatusTextColorBlack;

    private UiSettings(Builder b) {
        this.immersiveTheme = b.immersiveTheme;
        this.checkboxDefaultState = b.checkboxDefaultState;
        this.agreementTextSizeRes = b.agreementTextSizeRes;
        this.immersiveStatusTextColorBlack = b.immersiveStatusTextColorBlack;
    }

    public boolean isImmersiveTheme() {
        return immersiveTheme;
    }

    public boolean getCheckboxDefaultState() {
        return checkboxDefaultState;
    }

    public int getAgreementTextSizeRes() {
        return agreementTextSizeRes;
    }

    public boolean isImmersiveStatusTextColorBlack() {
        return immersiveStatusTextColorBlack;
    }

    public static class Builder {
        private boolean immersiveTheme;
        private boolean checkboxDefaultState;
        private int agreementTextSizeRes;
        private boolean immersiveStatusTextColorBlack;

        public Builder setImmersiveTheme(boolean immersive) {
            this.immersiveTheme = immersive;
            return this;
        }

        public Builder setCheckboxDefaultState(boolean checked) {
            this.checkboxDefaultState = checked;
            return this;
        }

        /** A dimension resource id. */
        public Builder setAgreementTextSize(int dimenResId) {
            this.agreementTextSizeRes = dimenResId;
            return this;
        }

        public Builder setImmersiveStatusTextColorBlack(boolean black) {
            this.immersiveStatusTextColorBlack = black;
            return this;
        }

        public UiSettings build() {
            return new UiSettings(this);
        }
    }
}
