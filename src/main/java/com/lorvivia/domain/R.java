package com.lorvivia.domain;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_crop_adapted = 2131231205;
        public static final int ic_crop_adapted_landscape = 2131231206;
        public static final int ic_crop_original = 2131231207;

        private drawable() {
        }
    }

    public static final class string {
        public static final int image_type_landscape = 2131886413;
        public static final int image_type_original = 2131886414;
        public static final int image_type_portrait = 2131886415;
        public static final int image_type_preview = 2131886416;

        private string() {
        }
    }
}
