package androidx.core;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alpha = 2130903086;
        public static final int font = 2130903301;
        public static final int fontProviderAuthority = 2130903303;
        public static final int fontProviderCerts = 2130903304;
        public static final int fontProviderFetchStrategy = 2130903305;
        public static final int fontProviderFetchTimeout = 2130903306;
        public static final int fontProviderPackage = 2130903307;
        public static final int fontProviderQuery = 2130903308;
        public static final int fontStyle = 2130903309;
        public static final int fontVariationSettings = 2130903310;
        public static final int fontWeight = 2130903311;
        public static final int ttcIndex = 2130903615;

        private attr() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034305;
        public static final int notification_icon_bg_color = 2131034306;
        public static final int ripple_material_light = 2131034337;
        public static final int secondary_text_default_material_light = 2131034342;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131099733;
        public static final int compat_button_inset_vertical_material = 2131099734;
        public static final int compat_button_padding_horizontal_material = 2131099735;
        public static final int compat_button_padding_vertical_material = 2131099736;
        public static final int compat_control_corner_material = 2131099737;
        public static final int compat_notification_large_icon_max_height = 2131099738;
        public static final int compat_notification_large_icon_max_width = 2131099739;
        public static final int notification_action_icon_size = 2131099812;
        public static final int notification_action_text_size = 2131099813;
        public static final int notification_big_circle_margin = 2131099814;
        public static final int notification_content_margin_start = 2131099815;
        public static final int notification_large_icon_height = 2131099816;
        public static final int notification_large_icon_width = 2131099817;
        public static final int notification_main_column_padding_top = 2131099818;
        public static final int notification_media_narrow_margin = 2131099819;
        public static final int notification_right_icon_size = 2131099820;
        public static final int notification_right_side_padding_top = 2131099821;
        public static final int notification_small_icon_background_padding = 2131099822;
        public static final int notification_small_icon_size_as_large = 2131099823;
        public static final int notification_subtext_size = 2131099824;
        public static final int notification_top_pad = 2131099825;
        public static final int notification_top_pad_large_text = 2131099826;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165658;
        public static final int notification_bg = 2131165659;
        public static final int notification_bg_low = 2131165660;
        public static final int notification_bg_low_normal = 2131165661;
        public static final int notification_bg_low_pressed = 2131165662;
        public static final int notification_bg_normal = 2131165663;
        public static final int notification_bg_normal_pressed = 2131165664;
        public static final int notification_icon_background = 2131165665;
        public static final int notification_template_icon_bg = 2131165666;
        public static final int notification_template_icon_low_bg = 2131165667;
        public static final int notification_tile_bg = 2131165668;
        public static final int notify_panel_notification_icon_bg = 2131165669;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131230737;
        public static final int action_divider = 2131230739;
        public static final int action_image = 2131230740;
        public static final int action_text = 2131230746;
        public static final int actions = 2131230747;
        public static final int async = 2131230766;
        public static final int blocking = 2131230787;
        public static final int chronometer = 2131230891;
        public static final int forever = 2131230986;
        public static final int icon = 2131231004;
        public static final int icon_group = 2131231005;
        public static final int info = 2131231016;
        public static final int italic = 2131231018;
        public static final int line1 = 2131231110;
        public static final int line3 = 2131231111;
        public static final int normal = 2131231140;
        public static final int notification_background = 2131231141;
        public static final int notification_main_column = 2131231142;
        public static final int notification_main_column_container = 2131231143;
        public static final int right_icon = 2131231243;
        public static final int right_side = 2131231244;
        public static final int tag_transition_group = 2131231355;
        public static final int tag_unhandled_key_event_manager = 2131231356;
        public static final int tag_unhandled_key_listeners = 2131231357;
        public static final int text = 2131231359;
        public static final int text2 = 2131231360;
        public static final int time = 2131231371;
        public static final int title = 2131231381;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296262;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131361930;
        public static final int notification_action_tombstone = 2131361931;
        public static final int notification_template_custom_big = 2131361938;
        public static final int notification_template_icon_group = 2131361939;
        public static final int notification_template_part_chronometer = 2131361943;
        public static final int notification_template_part_time = 2131361944;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131559003;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131624218;
        public static final int TextAppearance_Compat_Notification_Info = 2131624219;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131624221;
        public static final int TextAppearance_Compat_Notification_Time = 2131624224;
        public static final int TextAppearance_Compat_Notification_Title = 2131624226;
        public static final int Widget_Compat_NotificationActionContainer = 2131624335;
        public static final int Widget_Compat_NotificationActionText = 2131624336;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ColorStateListItem_alpha = 2;
        public static final int ColorStateListItem_android_alpha = 1;
        public static final int ColorStateListItem_android_color = 0;
        public static final int[] ColorStateListItem = {16843173, 16843551, 2130903086};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903301, 2130903309, 2130903310, 2130903311, 2130903615};
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {2130903303, 2130903304, 2130903305, 2130903306, 2130903307, 2130903308};
        public static final int GradientColorItem_android_color = 0;
        public static final int GradientColorItem_android_offset = 1;
        public static final int[] GradientColorItem = {16843173, 16844052};
        public static final int GradientColor_android_centerColor = 7;
        public static final int GradientColor_android_centerX = 3;
        public static final int GradientColor_android_centerY = 4;
        public static final int GradientColor_android_endColor = 1;
        public static final int GradientColor_android_endX = 10;
        public static final int GradientColor_android_endY = 11;
        public static final int GradientColor_android_gradientRadius = 5;
        public static final int GradientColor_android_startColor = 0;
        public static final int GradientColor_android_startX = 8;
        public static final int GradientColor_android_startY = 9;
        public static final int GradientColor_android_tileMode = 6;
        public static final int GradientColor_android_type = 2;
        public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        private styleable() {
        }
    }
}
