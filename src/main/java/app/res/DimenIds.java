/*
 * Holds integer ids for dimension entries as compile-time constants, with one public static final
 * int per name and no methods or state beyond them. Every value shares the upper sixteen bits
 * 0x7F07, and the values rise strictly in declaration order. As a result, no two fields in the
 * class are equal, and none can equal a DrawableIds field, whose upper bits are 0x7F08. Each
 * initializer is a constant expression, so javac copies the value into any class that reads it,
 * and a changed value reaches those classes only once they are recompiled.
 */
package app.res;

/** Dimension resource ids. */
public final class DimenIds {
    /**
     * Lowest value in the class. The abc_ run that starts here climbs by one per field up to
     * 0x7F0702E1, so within this run an id equals 0x7F070294 plus its position counted from zero.
     * For example, abc_action_bar_default_padding_end_material at position 3 is 0x7F070294 + 3 =
     * 0x7F070297.
     */
    public static final int abc_action_bar_content_inset_material = 0x7F070294;

    public static final int abc_action_bar_content_inset_with_nav = 0x7F070295;

    public static final int abc_action_bar_default_height_material = 0x7F070296;

    public static final int abc_action_bar_default_padding_end_material = 0x7F070297;

    public static final int abc_action_bar_default_padding_start_material = 0x7F070298;

    public static final int abc_action_bar_elevation_material = 0x7F070299;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7F07029A;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7F07029B;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7F07029C;

    public static final int abc_action_bar_stacked_max_height = 0x7F07029D;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7F07029E;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F07029F;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7F0702A0;

    public static final int abc_action_button_min_height_material = 0x7F0702A1;

    public static final int abc_action_button_min_width_material = 0x7F0702A2;

    public static final int abc_action_button_min_width_overflow_material = 0x7F0702A3;

    public static final int abc_alert_dialog_button_bar_height = 0x7F0702A4;

    public static final int abc_alert_dialog_button_dimen = 0x7F0702A5;

    public static final int abc_button_inset_horizontal_material = 0x7F0702A6;

    public static final int abc_button_inset_vertical_material = 0x7F0702A7;

    public static final int abc_button_padding_horizontal_material = 0x7F0702A8;

    public static final int abc_button_padding_vertical_material = 0x7F0702A9;

    public static final int abc_cascading_menus_min_smallest_width = 0x7F0702AA;

    public static final int abc_config_prefDialogWidth = 0x7F0702AB;

    public static final int abc_control_corner_material = 0x7F0702AC;

    public static final int abc_control_inset_material = 0x7F0702AD;

    public static final int abc_control_padding_material = 0x7F0702AE;

    public static final int abc_dialog_corner_radius_material = 0x7F0702AF;

    public static final int abc_dialog_fixed_height_major = 0x7F0702B0;

    public static final int abc_dialog_fixed_height_minor = 0x7F0702B1;

    public static final int abc_dialog_fixed_width_major = 0x7F0702B2;

    public static final int abc_dialog_fixed_width_minor = 0x7F0702B3;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F0702B4;

    public static final int abc_dialog_list_padding_top_no_title = 0x7F0702B5;

    public static final int abc_dialog_min_width_major = 0x7F0702B6;

    public static final int abc_dialog_min_width_minor = 0x7F0702B7;

    public static final int abc_dialog_padding_material = 0x7F0702B8;

    public static final int abc_dialog_padding_top_material = 0x7F0702B9;

    public static final int abc_dialog_title_divider_material = 0x7F0702BA;

    public static final int abc_disabled_alpha_material_dark = 0x7F0702BB;

    public static final int abc_disabled_alpha_material_light = 0x7F0702BC;

    public static final int abc_dropdownitem_icon_width = 0x7F0702BD;

    public static final int abc_dropdownitem_text_padding_left = 0x7F0702BE;

    public static final int abc_dropdownitem_text_padding_right = 0x7F0702BF;

    public static final int abc_edit_text_inset_bottom_material = 0x7F0702C0;

    public static final int abc_edit_text_inset_horizontal_material = 0x7F0702C1;

    public static final int abc_edit_text_inset_top_material = 0x7F0702C2;

    public static final int abc_floating_window_z = 0x7F0702C3;

    public static final int abc_list_item_height_large_material = 0x7F0702C4;

    public static final int abc_list_item_height_material = 0x7F0702C5;

    public static final int abc_list_item_height_small_material = 0x7F0702C6;

    public static final int abc_list_item_padding_horizontal_material = 0x7F0702C7;

    public static final int abc_panel_menu_list_width = 0x7F0702C8;

    public static final int abc_progress_bar_height_material = 0x7F0702C9;

    public static final int abc_search_view_preferred_height = 0x7F0702CA;

    public static final int abc_search_view_preferred_width = 0x7F0702CB;

    public static final int abc_seekbar_track_background_height_material = 0x7F0702CC;

    public static final int abc_seekbar_track_progress_height_material = 0x7F0702CD;

    public static final int abc_select_dialog_padding_start_material = 0x7F0702CE;

    public static final int abc_switch_padding = 0x7F0702CF;

    /**
     * The text size fields continue the same step-of-one run, from 0x7F0702D0 through 0x7F0702E1,
     * which is 0xE1 - 0xD0 + 1 = 18 values for 18 fields.
     */
    public static final int abc_text_size_body_1_material = 0x7F0702D0;

    public static final int abc_text_size_body_2_material = 0x7F0702D1;

    public static final int abc_text_size_button_material = 0x7F0702D2;

    public static final int abc_text_size_caption_material = 0x7F0702D3;

    public static final int abc_text_size_display_1_material = 0x7F0702D4;

    public static final int abc_text_size_display_2_material = 0x7F0702D5;

    public static final int abc_text_size_display_3_material = 0x7F0702D6;

    public static final int abc_text_size_display_4_material = 0x7F0702D7;

    public static final int abc_text_size_headline_material = 0x7F0702D8;

    public static final int abc_text_size_large_material = 0x7F0702D9;

    public static final int abc_text_size_medium_material = 0x7F0702DA;

    public static final int abc_text_size_menu_header_material = 0x7F0702DB;

    public static final int abc_text_size_menu_material = 0x7F0702DC;

    public static final int abc_text_size_small_material = 0x7F0702DD;

    public static final int abc_text_size_subhead_material = 0x7F0702DE;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7F0702DF;

    public static final int abc_text_size_title_material = 0x7F0702E0;

    public static final int abc_text_size_title_material_toolbar = 0x7F0702E1;

    /**
     * The sequence jumps here from 0x7F0702E1 to 0x7F0702E9, a step of 8 rather than 1. Code must
     * therefore not compute an id from a neighbour's value or from a field's position, and should
     * read the named constant instead.
     */
    public static final int compat_button_inset_horizontal_material = 0x7F0702E9;

    public static final int compat_button_inset_vertical_material = 0x7F0702EA;

    public static final int compat_button_padding_horizontal_material = 0x7F0702EB;

    public static final int compat_button_padding_vertical_material = 0x7F0702EC;

    public static final int compat_control_corner_material = 0x7F0702ED;

    public static final int compat_notification_large_icon_max_height = 0x7F0702EE;

    public static final int compat_notification_large_icon_max_width = 0x7F0702EF;

    /**
     * Another jump, from 0x7F0702EF to 0x7F07031C. These two fields are separate constants from
     * abc_disabled_alpha_material_dark and _light at 0x7F0702BB and 0x7F0702BC, even though their
     * names differ only by the prefix.
     */
    public static final int disabled_alpha_material_dark = 0x7F07031C;

    public static final int disabled_alpha_material_light = 0x7F07031D;

    /**
     * The highlight and hint fields run without a break from 0x7F070333 to 0x7F070339, which is
     * seven consecutive values.
     */
    public static final int highlight_alpha_material_colored = 0x7F070333;

    public static final int highlight_alpha_material_dark = 0x7F070334;

    public static final int highlight_alpha_material_light = 0x7F070335;

    public static final int hint_alpha_material_dark = 0x7F070336;

    public static final int hint_alpha_material_light = 0x7F070337;

    public static final int hint_pressed_alpha_material_dark = 0x7F070338;

    public static final int hint_pressed_alpha_material_light = 0x7F070339;

    /**
     * The notification fields occupy 0x7F07036F through 0x7F07037D, which is 0x37D - 0x36F + 1 =
     * 15 consecutive values for 15 fields.
     */
    public static final int notification_action_icon_size = 0x7F07036F;

    public static final int notification_action_text_size = 0x7F070370;

    public static final int notification_big_circle_margin = 0x7F070371;

    public static final int notification_content_margin_start = 0x7F070372;

    public static final int notification_large_icon_height = 0x7F070373;

    public static final int notification_large_icon_width = 0x7F070374;

    public static final int notification_main_column_padding_top = 0x7F070375;

    public static final int notification_media_narrow_margin = 0x7F070376;

    public static final int notification_right_icon_size = 0x7F070377;

    public static final int notification_right_side_padding_top = 0x7F070378;

    public static final int notification_small_icon_background_padding = 0x7F070379;

    public static final int notification_small_icon_size_as_large = 0x7F07037A;

    public static final int notification_subtext_size = 0x7F07037B;

    public static final int notification_top_pad = 0x7F07037C;

    public static final int notification_top_pad_large_text = 0x7F07037D;

    /**
     * The tooltip fields start after a jump of five, from 0x7F07037D to 0x7F070382, and then run
     * one apart to 0x7F070389.
     */
    public static final int tooltip_corner_radius = 0x7F070382;

    public static final int tooltip_horizontal_padding = 0x7F070383;

    public static final int tooltip_margin = 0x7F070384;

    public static final int tooltip_precise_anchor_extra_offset = 0x7F070385;

    public static final int tooltip_precise_anchor_threshold = 0x7F070386;

    public static final int tooltip_vertical_padding = 0x7F070387;

    public static final int tooltip_y_offset_non_touch = 0x7F070388;

    /**
     * Highest value in the class. With the lowest at 0x7F070294, the span covers 0x389 - 0x294 + 1
     * = 246 possible values, while the class declares 117 fields; the difference comes from the
     * jumps noted above.
     */
    public static final int tooltip_y_offset_touch = 0x7F070389;
}
