/*
 * Holds integer ids for drawable entries as compile-time constants, in the same form as DimenIds:
 * one public static final int per name, with no methods and no shared state. Every value has the
 * upper sixteen bits 0x7F08, and the values rise strictly in declaration order. The fields are
 * therefore distinct from each other and from every DimenIds field. Being constant expressions,
 * they are inlined into reading classes at compile time and can serve as case labels in a switch.
 */
package app.res;

/** Drawable resource ids. */
public final class DrawableIds {
    /**
     * Lowest value in the class. From here the abc_ fields climb by one each up to abc_vector_test
     * at 0x7F08005B, giving 0x5B - 0x06 + 1 = 86 values. Within that run the field at position n,
     * counted from zero, is 0x7F080006 + n; for example, abc_btn_check_material at position 3 is
     * 0x7F080009.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7F080006;

    public static final int abc_action_bar_item_background_material = 0x7F080007;

    public static final int abc_btn_borderless_material = 0x7F080008;

    public static final int abc_btn_check_material = 0x7F080009;

    /**
     * This field and abc_btn_check_material sit one apart only because of their declaration order.
     * Any code that needs either one should name it directly rather than add or subtract 1 from
     * the other.
     */
    public static final int abc_btn_check_material_anim = 0x7F08000A;

    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F08000B;

    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F08000C;

    public static final int abc_btn_colored_material = 0x7F08000D;

    public static final int abc_btn_default_mtrl_shape = 0x7F08000E;

    public static final int abc_btn_radio_material = 0x7F08000F;

    public static final int abc_btn_radio_material_anim = 0x7F080010;

    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F080011;

    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F080012;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F080013;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F080014;

    public static final int abc_cab_background_internal_bg = 0x7F080015;

    public static final int abc_cab_background_top_material = 0x7F080016;

    public static final int abc_cab_background_top_mtrl_alpha = 0x7F080017;

    public static final int abc_control_background_material = 0x7F080018;

    public static final int abc_dialog_material_background = 0x7F080019;

    public static final int abc_edit_text_material = 0x7F08001A;

    public static final int abc_ic_ab_back_material = 0x7F08001B;

    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F08001C;

    public static final int abc_ic_clear_material = 0x7F08001D;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F08001E;

    public static final int abc_ic_go_search_api_material = 0x7F08001F;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F080020;

    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F080021;

    public static final int abc_ic_menu_overflow_material = 0x7F080022;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F080023;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F080024;

    public static final int abc_ic_menu_share_mtrl_alpha = 0x7F080025;

    public static final int abc_ic_search_api_material = 0x7F080026;

    public static final int abc_ic_star_black_16dp = 0x7F080027;

    public static final int abc_ic_star_black_36dp = 0x7F080028;

    public static final int abc_ic_star_black_48dp = 0x7F080029;

    public static final int abc_ic_star_half_black_16dp = 0x7F08002A;

    public static final int abc_ic_star_half_black_36dp = 0x7F08002B;

    public static final int abc_ic_star_half_black_48dp = 0x7F08002C;

    public static final int abc_ic_voice_search_api_material = 0x7F08002D;

    public static final int abc_item_background_holo_dark = 0x7F08002E;

    public static final int abc_item_background_holo_light = 0x7F08002F;

    public static final int abc_list_divider_material = 0x7F080030;

    public static final int abc_list_divider_mtrl_alpha = 0x7F080031;

    public static final int abc_list_focused_holo = 0x7F080032;

    public static final int abc_list_longpressed_holo = 0x7F080033;

    public static final int abc_list_pressed_holo_dark = 0x7F080034;

    public static final int abc_list_pressed_holo_light = 0x7F080035;

    public static final int abc_list_selector_background_transition_holo_dark = 0x7F080036;

    public static final int abc_list_selector_background_transition_holo_light = 0x7F080037;

    public static final int abc_list_selector_disabled_holo_dark = 0x7F080038;

    public static final int abc_list_selector_disabled_holo_light = 0x7F080039;

    public static final int abc_list_selector_holo_dark = 0x7F08003A;

    public static final int abc_list_selector_holo_light = 0x7F08003B;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F08003C;

    public static final int abc_popup_background_mtrl_mult = 0x7F08003D;

    public static final int abc_ratingbar_indicator_material = 0x7F08003E;

    public static final int abc_ratingbar_material = 0x7F08003F;

    public static final int abc_ratingbar_small_material = 0x7F080040;

    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F080041;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F080042;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F080043;

    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F080044;

    public static final int abc_scrubber_track_mtrl_alpha = 0x7F080045;

    public static final int abc_seekbar_thumb_material = 0x7F080046;

    public static final int abc_seekbar_tick_mark_material = 0x7F080047;

    public static final int abc_seekbar_track_material = 0x7F080048;

    public static final int abc_spinner_mtrl_am_alpha = 0x7F080049;

    public static final int abc_spinner_textfield_background_material = 0x7F08004A;

    public static final int abc_switch_thumb_material = 0x7F08004B;

    public static final int abc_switch_track_mtrl_alpha = 0x7F08004C;

    public static final int abc_tab_indicator_material = 0x7F08004D;

    public static final int abc_tab_indicator_mtrl_alpha = 0x7F08004E;

    public static final int abc_text_cursor_material = 0x7F08004F;

    public static final int abc_text_select_handle_left_mtrl_dark = 0x7F080050;

    public static final int abc_text_select_handle_left_mtrl_light = 0x7F080051;

    public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F080052;

    public static final int abc_text_select_handle_middle_mtrl_light = 0x7F080053;

    public static final int abc_text_select_handle_right_mtrl_dark = 0x7F080054;

    public static final int abc_text_select_handle_right_mtrl_light = 0x7F080055;

    public static final int abc_textfield_activated_mtrl_alpha = 0x7F080056;

    public static final int abc_textfield_default_mtrl_alpha = 0x7F080057;

    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F080058;

    public static final int abc_textfield_search_default_mtrl_alpha = 0x7F080059;

    public static final int abc_textfield_search_material = 0x7F08005A;

    public static final int abc_vector_test = 0x7F08005B;

    /**
     * The sequence jumps from 0x7F08005B to 0x7F080066, a step of 11. Ids must therefore be taken
     * from the named fields and never computed from an index or a neighbour.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F080066;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F080067;

    public static final int btn_checkbox_unchecked_mtrl = 0x7F080068;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F080069;

    /**
     * The radio fields continue the btn_ run one apart, from 0x7F08006A to 0x7F08006D, after the
     * four checkbox fields at 0x7F080066 through 0x7F080069.
     */
    public static final int btn_radio_off_mtrl = 0x7F08006A;

    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F08006B;

    public static final int btn_radio_on_mtrl = 0x7F08006C;

    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F08006D;

    /**
     * Another jump, from 0x7F08006D to 0x7F0800E1. The notification fields then run without a
     * break to 0x7F0800EC, which is twelve values.
     */
    public static final int notification_action_background = 0x7F0800E1;

    public static final int notification_bg = 0x7F0800E2;

    public static final int notification_bg_low = 0x7F0800E3;

    public static final int notification_bg_low_normal = 0x7F0800E4;

    public static final int notification_bg_low_pressed = 0x7F0800E5;

    public static final int notification_bg_normal = 0x7F0800E6;

    public static final int notification_bg_normal_pressed = 0x7F0800E7;

    public static final int notification_icon_background = 0x7F0800E8;

    public static final int notification_template_icon_bg = 0x7F0800E9;

    public static final int notification_template_icon_low_bg = 0x7F0800EA;

    public static final int notification_tile_bg = 0x7F0800EB;

    /**
     * This name has a different prefix from the notification_ fields above, but its value,
     * 0x7F0800EC, continues their run directly after notification_tile_bg.
     */
    public static final int notify_panel_notification_icon_bg = 0x7F0800EC;

    /**
     * The values jump by 20 here, from 0x7F0800EC to 0x7F080100, and the two tooltip fields then
     * sit one apart.
     */
    public static final int tooltip_frame_dark = 0x7F080100;

    /**
     * Highest value in the class. With the lowest at 0x7F080006, the span covers 0x101 - 0x006 + 1
     * = 252 possible values, while the class declares 108 fields.
     */
    public static final int tooltip_frame_light = 0x7F080101;
}
