package com.lorvivia.lorvivia_parallax.ads;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int AdmobTranslucentTheme = 2131951617;

        private style() {
        }
    }
}
