package bellarex.dp.ua.horoscope;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static int app_icon_background = 2131099677;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_icon_foreground = 2131230867;
    }

    public static final class id {
        private id() {}

        public static int aboutFragment = 2131361806;

        public static int aboutSubscriptionFragment = 2131361807;

        public static int aboutTextView = 2131361808;

        public static int action_choseSignFragment_to_horoscopeFragment = 2131361850;

        public static int action_choseSignFragment_to_subscriptionFragment = 2131361851;

        public static int action_compatibilityFragment_to_computeSignsFragment = 2131361852;

        public static int action_settingsFragment_to_chooseLanguageDialog = 2131361862;

        public static int action_settingsFragment_to_chooseSignDialog = 2131361863;

        public static int action_settingsFragment_to_chooseThemeDialog = 2131361864;

        public static int action_settingsFragment_to_subscriptionFragment = 2131361865;

        public static int action_subscriptionFragment_to_aboutSubscriptionFragment = 2131361866;

        public static int bottomNavView = 2131361893;

        public static int chooseLanguageDialog = 2131361912;

        public static int chooseSignDialog = 2131361913;

        public static int chooseThemeDialog = 2131361914;

        public static int choseSignFragment = 2131361915;

        public static int compatibilityFragment = 2131361923;

        public static int computeSignsFragment = 2131361925;

        public static int currencyTextView = 2131361935;

        public static int emailGroup = 2131361971;

        public static int emailIconImageView = 2131361972;

        public static int emailTextView = 2131361973;

        public static int exitImageView = 2131361979;

        public static int graph_main = 2131362003;

        public static int horoscopeFragment = 2131362013;

        public static int horoscopeTabLayout = 2131362015;

        public static int horoscopeTextView = 2131362016;

        public static int ic_man = 2131362017;

        public static int ic_woman = 2131362018;

        public static int infoImageView = 2131362028;

        public static int informationTextView = 2131362029;

        public static int iv_plus = 2131362035;

        public static int languageBottomTextView = 2131362039;

        public static int languageGroup = 2131362040;

        public static int languageIconImageView = 2131362041;

        public static int languageTopTextView = 2131362042;

        public static int logoImageView = 2131362054;

        public static int man_sign = 2131362057;

        public static int man_sign_back = 2131362058;

        public static int man_text = 2131362059;

        public static int materialButton = 2131362063;

        public static int moreGroup = 2131362095;

        public static int moreIconImageView = 2131362096;

        public static int moreTextView = 2131362097;

        public static int navHostFragment = 2131362123;

        public static int notificationBottomTextView = 2131362137;

        public static int notificationSwitch = 2131362138;

        public static int notificationTopTextView = 2131362139;

        public static int offerDialogFragment = 2131362144;

        public static int priceTextView = 2131362166;

        public static int privacyTextView = 2131362167;

        public static int progress = 2131362168;

        public static int progressBackground = 2131362169;

        public static int rateGroup = 2131362173;

        public static int rateIconImageView = 2131362174;

        public static int rateTextView = 2131362175;

        public static int recommendedTextView = 2131362177;

        public static int recyclerCarousel = 2131362179;

        public static int recyclerCarouselMan = 2131362180;

        public static int recyclerCarouselWomen = 2131362181;

        public static int settingsFragment = 2131362227;

        public static int shareImageView = 2131362228;

        public static int signArrowImageView = 2131362233;

        public static int signBottomTextView = 2131362234;

        public static int signDateTextView = 2131362236;

        public static int signGroup = 2131362237;

        public static int signIconImageView = 2131362238;

        public static int signIconImageViewMan = 2131362239;

        public static int signIconImageViewWomen = 2131362240;

        public static int signManNameTextView = 2131362242;

        public static int signNameTextView = 2131362243;

        public static int signNameTextViewMan = 2131362244;

        public static int signNameTextViewWomen = 2131362245;

        public static int signRecycler = 2131362246;

        public static int signTopTextView = 2131362247;

        public static int signWoManNameTextView = 2131362248;

        public static int statusTextView = 2131362276;

        public static int subTextView = 2131362279;

        public static int subscriptionButton = 2131362282;

        public static int subscriptionFragment = 2131362283;

        public static int subscriptionPremiumLayout = 2131362284;

        public static int subscriptionUsualLayout = 2131362285;

        public static int tabLayout = 2131362286;

        public static int termsTextView = 2131362301;

        public static int themeBottomText = 2131362318;

        public static int themeGroup = 2131362319;

        public static int themeIconImageView = 2131362320;

        public static int themeTopText = 2131362321;

        public static int titleTextView = 2131362325;

        public static int topBorderLayout = 2131362329;

        public static int viewPager = 2131362345;

        public static int viewPagerTabLayout = 2131362346;

        public static int woman_sign = 2131362358;

        public static int woman_sign_back = 2131362359;

        public static int woman_text = 2131362360;
    }

    public static final class layout {
        private layout() {}

        public static int activity_main = 2131558428;

        public static int dialog_proposition_subscription = 2131558448;

        public static int fragment_about = 2131558449;

        public static int fragment_about_subscription = 2131558450;

        public static int fragment_chose_sign = 2131558451;

        public static int fragment_compatibility = 2131558452;

        public static int fragment_compute = 2131558453;

        public static int fragment_horoscope = 2131558454;

        public static int fragment_settings = 2131558455;

        public static int fragment_subscriptions = 2131558456;

        public static int layout_premium = 2131558458;

        public static int layout_settings_premium = 2131558459;

        public static int layout_settings_started = 2131558460;

        public static int layout_starter = 2131558461;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_menu = 2131689472;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int app_icon = 2131755008;

        public static int app_icon_round = 2131755009;
    }

    public static final class navigation {
        private navigation() {}

        public static int graph_main = 2131820544;
    }

    public static final class string {
        private string() {}

        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017259;

        public static int default_web_client_id = 2132017282;

        public static int firebase_database_url = 2132017295;

        public static int gcm_defaultSenderId = 2132017297;

        public static int google_api_key = 2132017312;

        public static int google_app_id = 2132017313;

        public static int google_crash_reporting_api_key = 2132017314;

        public static int google_storage_bucket = 2132017315;

        public static int project_id = 2132017491;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132213760;

        public static int data_extraction_rules = 2132213761;

        public static int locales_config = 2132213763;
    }
}
