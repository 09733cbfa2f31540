package com.briridor.common;

public final class R {
    private R() {
    }

    public static final class integer {
        private integer() {
        }

        public static final int debug_version_code = 2131427338;
        public static final int release_version_code = 2131427418;
    }

    public static final class string {
        private string() {
        }

        public static final int debug_build_date = 2132017393;
        public static final int debug_build_version = 2132017394;
        public static final int debug_comment = 2132017395;
        public static final int debug_full_version = 2132017396;
        public static final int debug_prerelease_number = 2132017397;
        public static final int debug_version = 2132017398;
        public static final int release_build_date = 2132017925;
        public static final int release_build_version = 2132017926;
        public static final int release_comment = 2132017927;
        public static final int release_full_version = 2132017928;
        public static final int release_prerelease_number = 2132017929;
        public static final int release_version = 2132017930;
    }
}
