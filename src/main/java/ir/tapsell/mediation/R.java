package ir.tapsell.mediation;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int bg_rounded_corners = 2131230842;
        public static int bg_rounded_corners_green = 2131230843;
        public static int bg_rounded_corners_stroke = 2131230844;
        public static int bg_rounded_corners_top = 2131230845;
        public static int logo_gdpr_tapsell = 2131230988;
    }

    public static final class id {
        public static int imgLogo = 2131362055;
        public static int rvContent = 2131362211;
        public static int rvHeader = 2131362212;
        public static int tapsell_native_ad_cta = 2131362288;
        public static int tapsell_native_ad_description = 2131362289;
        public static int tapsell_native_ad_logo = 2131362290;
        public static int tapsell_native_ad_media = 2131362291;
        public static int tapsell_native_ad_sponsored = 2131362292;
        public static int tapsell_native_ad_title = 2131362293;
        public static int tvDescription = 2131362343;
        public static int tvLink = 2131362344;
        public static int tvNo = 2131362345;
        public static int tvTitle = 2131362346;
        public static int tvYes = 2131362347;
    }

    public static final class layout {
        public static int dialog_user_consent = 2131558447;
        public static int native_ad_template = 2131558511;
    }

    public static final class string {
        public static int description_link = 2131886149;
        public static int gdpr_description = 2131886217;
        public static int gdpr_no_see_ads_that_are_less_relevant = 2131886218;
        public static int gdpr_see_more = 2131886219;
        public static int gdpr_title = 2131886220;
        public static int gdpr_yes_continue_to_see_relevant_ads = 2131886221;
        public static int tapsell_string = 2131886355;
    }
}
