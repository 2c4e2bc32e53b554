package com.hp.mss.hpprint;

public final class R {
    private R() {
    }

    public static final class array {
        public static int paper_type_array;
        public static int plugin_makers;
        public static int plugin_names;

        private array() {
        }

        static {
            paper_type_array = 2130903042;
            plugin_makers = 2130903043;
            plugin_names = 2130903044;
        }
    }

    public static final class attr {
        public static int sizeFontColor;

        private attr() {
        }

        static {
            sizeFontColor = 2130773716;
        }
    }

    public static final class color {
        public static int HPFontColorBlue;
        public static int HPFontColorCarbonGrey;
        public static int HPFontColorDarkBlue;
        public static int HPFontColorDarkGrey;
        public static int HPFontColorGrey;
        public static int HPFontColorLightGrey;
        public static int HPFontColorWhite;
        public static int HPLightGreyBackground;
        public static int PluginBtnColorBlue;
        public static int PluginFontColorBlack;
        public static int PluginListViewDividerColor;
        public static int PluginMGDividerColor;
        public static int PluginMakerFontColor;
        public static int PluginNameFontColor;
        public static int PluginSubTitleBKColorGrey;
        public static int PluginToolbarBKColor;
        public static int PrintPreviewBG;

        private color() {
        }

        static {
            HPFontColorCarbonGrey = 2131099649;
            HPFontColorWhite = 2131099654;
            HPLightGreyBackground = 2131099655;
            PluginSubTitleBKColorGrey = 2131099662;
            PluginFontColorBlack = 2131099657;
            HPFontColorDarkBlue = 2131099650;
            HPFontColorBlue = 2131099648;
            HPFontColorDarkGrey = 2131099651;
            HPFontColorGrey = 2131099652;
            HPFontColorLightGrey = 2131099653;
            PluginNameFontColor = 2131099661;
            PluginMGDividerColor = 2131099659;
            PluginMakerFontColor = 2131099660;
            PluginListViewDividerColor = 2131099658;
            PluginToolbarBKColor = 2131099663;
            PrintPreviewBG = 2131099664;
            PluginBtnColorBlue = 2131099656;
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin;
        public static int activity_vertical_margin;

        private dimen() {
        }

        static {
            activity_vertical_margin = 2131166026;
            activity_horizontal_margin = 2131166025;
        }
    }

    public static final class drawable {
        public static int ann1;
        public static int brother;
        public static int canon;
        public static int disabled;
        public static int down_arrow;
        public static int downloading_arrow;
        public static int enable;
        public static int enabled;
        public static int epson;
        public static int hp;
        public static int ic_back_icon;
        public static int ic_green_question;
        public static int ic_help_icon;
        public static int ic_launcher;
        public static int ic_mobile_printing;
        public static int ic_mobile_printing_text;
        public static int ic_play;
        public static int ic_print_preview_print_button;
        public static int ic_print_service_help_enable;
        public static int ic_print_service_help_plugin_icon;
        public static int ic_printer_error_icon;
        public static int ic_printscreen_print_instructions;
        public static int ic_support;
        public static int ic_wifi_icon;
        public static int mopria;
        public static int other;
        public static int samsung;
        public static int update;
        public static int x;

        private drawable() {
        }

        static {
            ic_mobile_printing_text = 2131231499;
            ic_print_service_help_enable = 2131231523;
            ic_back_icon = 2131231390;
            ic_printer_error_icon = 2131231530;
            enable = 2131231282;
            enabled = 2131231283;
            disabled = 2131231275;
            ic_printscreen_print_instructions = 2131231535;
            ic_support = 2131231567;
            ic_play = 2131231517;
            ic_mobile_printing = 2131231498;
            ic_green_question = 2131231464;
            ic_help_icon = 2131231468;
            ann1 = 2131231022;
            ic_wifi_icon = 2131231583;
            x = 2131232092;
            hp = 2131231350;
            mopria = 2131231776;
            epson = 2131231284;
            samsung = 2131231878;
            canon = 2131231218;
            brother = 2131231205;
            other = 2131231841;
            update = 2131232087;
            down_arrow = 2131231277;
            ic_launcher = 2131231482;
            downloading_arrow = 2131231278;
            ic_print_preview_print_button = 2131231522;
            ic_print_service_help_plugin_icon = 2131231524;
        }
    }

    public static final class id {
        public static int action_help;
        public static int center_mark;
        public static int checkbox;
        public static int dialog_cancel_btn;
        public static int dialog_message;
        public static int dialog_ok_btn;
        public static int dialog_title;
        public static int list_divider;
        public static int paper_size_spinner;
        public static int paper_size_title;
        public static int plugin_maker_name;
        public static int plugin_manager_list_view;
        public static int plugin_manager_sub_toolbar;
        public static int plugin_name;
        public static int plugin_state;
        public static int plugin_state_frame;
        public static int preview_image_view;
        public static int print_btn;
        public static int print_help_activity_msg_1_link;
        public static int print_help_activity_msg_1_part_1;
        public static int print_help_activity_msg_1_part_2;
        public static int print_help_activity_msg_2;
        public static int print_help_activity_msg_3;
        public static int print_help_activity_title_1;
        public static int print_help_activity_title_2;
        public static int print_help_activity_title_bar_1;
        public static int print_help_activity_title_bar_2;
        public static int print_help_activity_title_bar_3;
        public static int print_preview_menu_print_help;
        public static int print_preview_menu_print_service_plugins;
        public static int print_preview_print_btn;
        public static int print_preview_selection;
        public static int print_service_help_msg_1;
        public static int print_service_help_msg_2;
        public static int print_service_help_title_1;
        public static int print_service_help_title_2;
        public static int print_service_help_title_3;
        public static int print_service_help_title_bar_1;
        public static int print_service_help_title_bar_2;
        public static int print_service_plugin_id;
        public static int text_layout;

        private id() {
        }

        static {
            print_help_activity_title_bar_1 = 2131362996;
            print_help_activity_msg_1_part_1 = 2131362990;
            print_service_help_msg_2 = 2131363004;
            print_service_help_msg_1 = 2131363003;
            print_preview_selection = 2131363002;
            paper_size_spinner = 2131362957;
            plugin_maker_name = 2131362973;
            center_mark = 2131362083;
            plugin_name = 2131362976;
            print_help_activity_title_bar_3 = 2131362998;
            dialog_message = 2131362180;
            print_help_activity_title_1 = 2131362994;
            print_preview_print_btn = 2131363001;
            plugin_manager_sub_toolbar = 2131362975;
            checkbox = 2131362089;
            dialog_title = 2131362182;
            print_help_activity_title_2 = 2131362995;
            print_help_activity_msg_1_link = 2131362989;
            print_preview_menu_print_service_plugins = 2131363000;
            plugin_manager_list_view = 2131362974;
            print_help_activity_msg_3 = 2131362993;
            print_service_help_title_3 = 2131363007;
            preview_image_view = 2131362983;
            print_service_help_title_1 = 2131363005;
            plugin_state = 2131362977;
            action_help = 2131361878;
            print_service_plugin_id = 2131363010;
            print_preview_menu_print_help = 2131362999;
            list_divider = 2131362635;
            dialog_cancel_btn = 2131362179;
            plugin_state_frame = 2131362978;
            paper_size_title = 2131362958;
            print_btn = 2131362988;
            print_help_activity_title_bar_2 = 2131362997;
            print_help_activity_msg_2 = 2131362992;
            print_service_help_title_bar_2 = 2131363009;
            text_layout = 2131363206;
            dialog_ok_btn = 2131362181;
            print_service_help_title_bar_1 = 2131363008;
            print_help_activity_msg_1_part_2 = 2131362991;
            print_service_help_title_2 = 2131363006;
        }
    }

    public static final class layout {
        public static int activity_print_help;
        public static int activity_print_plugin_manger;
        public static int activity_print_preview;
        public static int checkbox;
        public static int dialog_before_enable_tips;
        public static int item_print_plugin_service;
        public static int printer_service_plugin_information;

        private layout() {
        }

        static {
            checkbox = 2131558475;
            dialog_before_enable_tips = 2131558501;
            item_print_plugin_service = 2131558647;
            activity_print_plugin_manger = 2131558446;
            activity_print_help = 2131558445;
            printer_service_plugin_information = 2131558821;
            activity_print_preview = 2131558447;
        }
    }

    public static final class menu {
        public static int menu_print_plugin_manager;
        public static int menu_print_preview;

        private menu() {
        }

        static {
            menu_print_plugin_manager = 2131689481;
            menu_print_preview = 2131689482;
        }
    }

    public static final class string {
        public static int action_settings;
        public static int before_enable_tips;
        public static int before_enable_tips_title;
        public static int cancel;
        public static int continue_to_print;
        public static int disabled;
        public static int enable_hp_print_plugin_msg;
        public static int enabled;
        public static int hp_print_helper_header;
        public static int hp_print_plugin_alert_header;
        public static int install_hp_print_plugin_msg;
        public static int install_print_plugin_msg;
        public static int learn_about_mobile_print;
        public static int lib_font;
        public static int ok;
        public static int paper_size;
        public static int paper_type;
        public static int plugin_manager_sub_title;
        public static int plugin_manager_title;
        public static int preview_spinner_4x5;
        public static int preview_spinner_4x6;
        public static int preview_spinner_5x7;
        public static int preview_spinner_letter;
        public static int print_help_activity_msg_1_link;
        public static int print_help_activity_msg_1_part_1;
        public static int print_help_activity_msg_1_part_2;
        public static int print_help_activity_msg_2;
        public static int print_help_activity_msg_3;
        public static int print_help_activity_title_1;
        public static int print_help_activity_title_2;
        public static int print_help_activity_title_3;
        public static int print_preview_menu_help;
        public static int print_preview_menu_print_service_plugins;
        public static int print_preview_prompt;
        public static int print_service_help_msg_1;
        public static int print_service_help_msg_2;
        public static int print_service_help_title_1;
        public static int print_service_help_title_2;
        public static int set_print_job_data;
        public static int skip;
        public static int snap_shots_prompt_do_not_show;
        public static int snap_shots_prompt_header;
        public static int snap_shots_prompt_message;
        public static int snap_shots_prompt_ok;
        public static int support;
        public static int title_activity_print_help;
        public static int title_activity_print_place_holder;
        public static int title_activity_print_preview;
        public static int title_activity_print_service_plugin_info;
        public static int update_hp_print_plugin_msg;

        private string() {
        }

        static {
            paper_size = 2131952330;
            paper_type = 2131952331;
            print_preview_menu_print_service_plugins = 2131952393;
            preview_spinner_letter = 2131952379;
            update_hp_print_plugin_msg = 2131952716;
            print_help_activity_title_1 = 2131952387;
            print_help_activity_title_3 = 2131952389;
            title_activity_print_service_plugin_info = 2131952559;
            plugin_manager_title = 2131952364;
            hp_print_helper_header = 2131952126;
            print_help_activity_msg_2 = 2131952385;
            title_activity_print_help = 2131952556;
            preview_spinner_4x6 = 2131952377;
            hp_print_plugin_alert_header = 2131952127;
            skip = 2131952457;
            snap_shots_prompt_do_not_show = 2131952464;
            snap_shots_prompt_header = 2131952465;
            before_enable_tips_title = 2131951728;
            learn_about_mobile_print = 2131952147;
            plugin_manager_sub_title = 2131952363;
            snap_shots_prompt_message = 2131952466;
            title_activity_print_preview = 2131952558;
            print_help_activity_msg_3 = 2131952386;
            cancel = 2131951781;
            print_help_activity_title_2 = 2131952388;
            set_print_job_data = 2131952446;
            print_help_activity_msg_1_part_1 = 2131952383;
            enabled = 2131951925;
            enable_hp_print_plugin_msg = 2131951924;
            support = 2131952541;
            snap_shots_prompt_ok = 2131952467;
            print_help_activity_msg_1_part_2 = 2131952384;
            continue_to_print = 2131951860;
            print_service_help_title_1 = 2131952397;
            print_service_help_title_2 = 2131952398;
            print_service_help_msg_1 = 2131952395;
            print_service_help_msg_2 = 2131952396;
            before_enable_tips = 2131951727;
            disabled = 2131951887;
            lib_font = 2131952148;
            ok = 2131952324;
            print_help_activity_msg_1_link = 2131952382;
            print_preview_menu_help = 2131952392;
            install_hp_print_plugin_msg = 2131952142;
            print_preview_prompt = 2131952394;
            preview_spinner_4x5 = 2131952376;
            preview_spinner_5x7 = 2131952378;
            install_print_plugin_msg = 2131952143;
            title_activity_print_place_holder = 2131952557;
            action_settings = 2131951648;
        }
    }

    public static final class style {
        public static int AppCompatActionBar;
        public static int AppCompatActionBarTextStyle;
        public static int PluginManagerToolbarTitle;
        public static int PreviewTheme;
        public static int PrintHelp;
        public static int PrintServicePluginInformationTheme;
        public static int pagePreviewView;
        public static int previewBackGround;
        public static int previewPaperSizeSpinnerText;
        public static int previewSpinner;
        public static int previewSpinnerBG;
        public static int previewSpinnerText;
        public static int previewSupportText;
        public static int printServicePluginInformationStyle;

        private style() {
        }

        static {
            printServicePluginInformationStyle = 2132018737;
            AppCompatActionBarTextStyle = 2132017169;
            pagePreviewView = 2132018730;
            previewSpinnerText = 2132018735;
            previewSpinner = 2132018733;
            AppCompatActionBar = 2132017168;
            previewSupportText = 2132018736;
            previewBackGround = 2132018731;
            PluginManagerToolbarTitle = 2132017621;
            previewPaperSizeSpinnerText = 2132018732;
            PrintHelp = 2132017624;
            PrintServicePluginInformationTheme = 2132017625;
            previewSpinnerBG = 2132018734;
            PreviewTheme = 2132017622;
        }
    }

    public static final class styleable {
        public static int[] PagePreviewView;
        public static int PagePreviewView_sizeFontColor;

        private styleable() {
        }

        static {
            int[] iArr = new int[1];
            iArr[0] = 2130773716;
            PagePreviewView = iArr;
            PagePreviewView_sizeFontColor = 0;
        }
    }
}
