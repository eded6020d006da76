package ir.tapsell.mediation.adapter.legacy;

public final class R {

    public static final class id {

        public static int legacy_native_ad_banner = 0x7f0a0116;

        public static int legacy_native_ad_cta = 0x7f0a0117;

        public static int legacy_native_ad_description = 0x7f0a0118;

        public static int legacy_native_ad_logo = 0x7f0a0119;

        public static int legacy_native_ad_sponsored = 0x7f0a011a;

        public static int legacy_native_ad_title = 0x7f0a011b;

        public static int legacy_native_ad_video = 0x7f0a011c;
    }

    public static final class layout {

        public static int native_layout = 0x7f0d0070;
    }

    private R() {
    }
}
