package com.talriro.dshglasses;

public final class R {
    private R() {
        // not instantiable
    }

    public static final class string {
        public static int app_name = 0x7f080001;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f090000;

        private style() {
        }
    }
}
