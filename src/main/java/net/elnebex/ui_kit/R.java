package net.elnebex.ui_kit;

public final class R {
    private R() {
    }

    public static final class font {
        public static int inter = 2131296256;
        public static int inter_medium = 2131296257;

        private font() {
        }
    }

    public static final class array {
        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;

        private array() {
        }
    }

    public static final class bool {
        public static int isLight = 2131034117;
        public static int isNight = 2131034118;

        private bool() {
        }
    }

    public static final class color {
        public static int background_main = 2131099680;
        public static int background_splash = 2131099683;
        public static int black = 2131099684;
        public static int bottom_nav_active = 2131099685;
        public static int bottom_nav_inactive = 2131099686;
        public static int bottom_nav_selector = 2131099687;
        public static int color_background_ad = 2131099706;
        public static int color_background_dialog = 2131099707;
        public static int color_button_dialog = 2131099708;
        public static int color_material_divider = 2131099709;
        public static int compute_gender_color = 2131099721;
        public static int compute_icon_color = 2131099722;
        public static int offer_description_color = 2131100396;
        public static int offer_header_color = 2131100397;
        public static int offer_image_color = 2131100398;
        public static int offer_post_color = 2131100399;
        public static int plus_color = 2131100400;
        public static int radio_button_not_checked = 2131100409;
        public static int round_bg_stroke = 2131100412;
        public static int selector_subscription = 2131100417;
        public static int selector_switch_thumb = 2131100418;
        public static int selector_switch_track = 2131100419;
        public static int share_color = 2131100420;
        public static int sign_border = 2131100421;
        public static int sign_icon = 2131100422;
        public static int sign_main_text = 2131100423;
        public static int sign_text = 2131100424;
        public static int star_color = 2131100425;
        public static int subscription_back = 2131100426;
        public static int subscription_bg_color = 2131100427;
        public static int subscription_bg_star_color = 2131100428;
        public static int subscription_border = 2131100429;
        public static int subscription_off = 2131100430;
        public static int subscription_off_icon = 2131100431;
        public static int subscription_on_icon = 2131100432;
        public static int subscription_prem_button = 2131100433;
        public static int subscription_prem_image = 2131100434;
        public static int subscription_prem_selector = 2131100435;
        public static int subscription_prem_selector_off = 2131100436;
        public static int subscription_prem_selector_text = 2131100437;
        public static int subscription_prem_selector_text_off = 2131100438;
        public static int subscription_prem_text = 2131100439;
        public static int subscription_prem_text_buttom = 2131100440;
        public static int subscription_premium_text = 2131100441;
        public static int subscription_text_button_off = 2131100442;
        public static int subscription_text_main_off = 2131100443;
        public static int subscription_text_sub_off = 2131100444;
        public static int subscription_top_border = 2131100445;
        public static int subscription_usual_text = 2131100446;
        public static int switch_turned_off_thumb = 2131100453;
        public static int switch_turned_off_track = 2131100454;
        public static int switch_turned_on_track = 2131100455;
        public static int tab_fragment_text = 2131100456;
        public static int tab_layout_selected_item = 2131100457;
        public static int teal_700 = 2131100458;
        public static int transparent = 2131100461;
        public static int white = 2131100462;

        private color() {
        }
    }

    public static final class drawable {
        public static int aquarius = 2131230868;
        public static int aries = 2131230869;
        public static int bg_main = 2131230872;
        public static int bg_premium_topborder = 2131230873;
        public static int bg_round = 2131230874;
        public static int bg_round_premium = 2131230875;
        public static int bg_settings_premium = 2131230876;
        public static int bg_sign = 2131230877;
        public static int bg_subscription = 2131230878;
        public static int bg_tab_subscription = 2131230879;
        public static int cancer = 2131230888;
        public static int capricorn = 2131230889;
        public static int compute_highlight = 2131230911;
        public static int gemini = 2131230917;
        public static int highlight = 2131230920;
        public static int ic_about = 2131230921;
        public static int ic_aquarius_size_24 = 2131230922;
        public static int ic_arch = 2131230923;
        public static int ic_aries_size_24 = 2131230924;
        public static int ic_arrow = 2131230925;
        public static int ic_back = 2131230927;
        public static int ic_cancer_size_24 = 2131230934;
        public static int ic_capricorn_size_24 = 2131230935;
        public static int ic_compiability = 2131230938;
        public static int ic_female = 2131230939;
        public static int ic_female_size_16 = 2131230940;
        public static int ic_gemini_size_24 = 2131230941;
        public static int ic_horoscope = 2131230942;
        public static int ic_info = 2131230943;
        public static int ic_language = 2131230945;
        public static int ic_leo_size_24 = 2131230946;
        public static int ic_libra_size_24 = 2131230947;
        public static int ic_mail = 2131230951;
        public static int ic_male = 2131230952;
        public static int ic_male_size_16 = 2131230953;
        public static int ic_non_sub = 2131230958;
        public static int ic_notifications = 2131230959;
        public static int ic_options = 2131230960;
        public static int ic_pisces_size_24 = 2131230961;
        public static int ic_plus = 2131230962;
        public static int ic_rate = 2131230963;
        public static int ic_sagittarius_size_24 = 2131230964;
        public static int ic_scorpio_size_24 = 2131230965;
        public static int ic_share = 2131230967;
        public static int ic_sign = 2131230968;
        public static int ic_splash_animated = 2131230969;
        public static int ic_star = 2131230970;
        public static int ic_sub = 2131230971;
        public static int ic_taurus_size_24 = 2131230972;
        public static int ic_theme = 2131230973;
        public static int ic_thumb = 2131230974;
        public static int ic_virgo_size_24 = 2131230975;
        public static int ic_vrg = 2131230976;
        public static int leo = 2131230978;
        public static int libra = 2131230979;
        public static int pisces = 2131231051;
        public static int sagittarius = 2131231052;
        public static int scorpio = 2131231053;
        public static int tab_indicator = 2131231054;
        public static int taurus = 2131231055;
        public static int virgo = 2131231059;

        private drawable() {
        }
    }

    public static final class id {
        public static int chooseButton = 2131361911;
        public static int highlight = 2131362009;
        public static int horoscopeImageView = 2131362014;
        public static int horoscopeTextView = 2131362016;
        public static int materialTextView = 2131362064;
        public static int periodTextView = 2131362159;
        public static int premiumTextView = 2131362164;
        public static int priceTextView = 2131362166;
        public static int signConstraintLayout = 2131362235;
        public static int signDateTextView = 2131362236;
        public static int signIconImageView = 2131362238;
        public static int signImageView = 2131362241;
        public static int signNameTextView = 2131362243;

        private id() {
        }
    }

    public static final class layout {
        public static int item_chose_sign = 2131558457;
        public static int tab_horoscope = 2131558524;
        public static int tab_premium = 2131558525;
        public static int tab_sign = 2131558526;
        public static int tab_sign_small = 2131558527;

        private layout() {
        }
    }

    public static final class style {
        public static int BottomNavigationView = 2132082976;
        public static int TabTextAppearance = 2132083090;
        public static int Theme_App_Starting = 2132083211;
        public static int Theme_Horoscope = 2132083240;
        public static int Theme_Horoscope_SettingsDialog = 2132083241;
        public static int Theme_Horoscope_SettingsDialog_Button = 2132083242;
        public static int Theme_Horoscope_SettingsDialog_Title = 2132083243;
        public static int customTabLayout = 2132083807;

        private style() {
        }
    }
}
