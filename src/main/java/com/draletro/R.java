package com.draletro;

public final class R {

    public static final class color {
        public static int brand_bg = 0x7f060023;
        public static int brand_green = 0x7f060024;
        public static int brand_ink = 0x7f060025;
        public static int brand_muted = 0x7f060026;
        public static int notif_accent = 0x7f060307;
    }

    public static final class drawable {
        public static int brand_logo = 0x7f08007e;
        public static int ic_stat_notification = 0x7f08010a;
    }

    public static final class font {
        public static int iransansdn = 0x7f090001;
        public static int iransansdn_bold = 0x7f090002;
    }

    public static final class id {
        public static int errorText = 0x7f0a00a7;
        public static int errorView = 0x7f0a00a8;
        public static int loadingText = 0x7f0a0123;
        public static int retryBtn = 0x7f0a019a;
        public static int root = 0x7f0a01a0;
        public static int splash = 0x7f0a01ca;
        public static int webView = 0x7f0a023b;
    }

    public static final class layout {
        public static int activity_main = 0x7f0d001d;
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0f0000;
    }

    public static final class string {
        public static int app_name = 0x7f12001c;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12002f;
        public static int com_google_firebase_crashlytics_version_control_info = 0x7f120030;
        public static int connection_error = 0x7f120043;
        public static int connection_error_certificate = 0x7f120044;
        public static int download_failed = 0x7f120048;
        public static int download_started = 0x7f120049;
        public static int download_unsupported = 0x7f12004a;
        public static int firebase_database_url = 0x7f120087;
        public static int gcm_defaultSenderId = 0x7f120088;
        public static int google_api_key = 0x7f12008e;
        public static int google_app_id = 0x7f12008f;
        public static int google_crash_reporting_api_key = 0x7f120090;
        public static int google_storage_bucket = 0x7f120091;
        public static int loading = 0x7f120095;
        public static int media_album = 0x7f1200bc;
        public static int notif_action_failed = 0x7f1200fb;
        public static int notif_channel_id = 0x7f1200fc;
        public static int notif_channel_name = 0x7f1200fd;
        public static int notif_you = 0x7f1200fe;
        public static int project_id = 0x7f120104;
        public static int retry = 0x7f120105;
        public static int session_channel_id = 0x7f12010a;
        public static int session_channel_name = 0x7f12010b;
        public static int session_default_title = 0x7f12010c;
        public static int store_not_installed = 0x7f120110;
    }

    public static final class style {
        public static int AppTheme = 0x7f13000b;
    }

    public static final class xml {
        public static int data_extraction_rules = 0x7f150000;
        public static int file_paths = 0x7f150001;
        public static int network_security_config = 0x7f150002;
    }

    private R() {
    }
}
