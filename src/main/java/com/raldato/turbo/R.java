package com.raldato.turbo;

// sprite indexes into TurboAssetManifest used by the in-run HUD (not Android resources)
public final class R {
    public static final class drawable {
        public static final int h_combo_bg = 162; // combo_panel.png
        public static final int h_combo_num = 305; // score_numlist.png, 10-digit strip
        public static final int h_timer_bg = 440; // test_time_panel.png
        public static final int h_timer_meter = 441; // test_time_piece.png
        public static final int h_fall_boy = 193; // fall_boy.png
        public static final int h_fall_girl = 194; // fall_girl.png
        public static final int h_item_glass = 309; // shell_flag_bg.png
        public static final int h_item_green = 310; // shell_flag_enlace.png
        public static final int h_item_blue = 311; // shell_flag_snow.png
        public static final int h_item_red = 312; // shell_flag_swap.png
        public static final int h_item_shine = 683; // tips_bullet_ready.png
    }
}
