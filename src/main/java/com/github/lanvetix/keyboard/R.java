package com.github.lanvetix.keyboard;

public final class R {
    public static final class color {
        public static final int keyboard_background = 2131099800;
        public static final int keyboard_key_frontend_color_normal = 2131099803;
        public static final int keyboard_key_frontend_color_pressed = 2131099804;
        public static final int keyboard_key_text = 2131099805;
    }

    public static final class dimen {
        public static final int keyboard_key_gap = 2131165367;
        public static final int keyboard_key_height = 2131165368;
        public static final int keyboard_key_radius = 2131165369;
    }

    public static final class drawable {
        public static final int keyboard_bg_key = 2131230891;
        public static final int keyboard_bg_number = 2131230892;
        public static final int keyboard_key_bg_normal = 2131230893;
        public static final int keyboard_key_bg_pressed = 2131230894;
    }

    public static final class id {
        public static final int keyboard_commit = 2131296606;
        public static final int keyboard_number_0 = 2131296607;
        public static final int keyboard_number_1 = 2131296608;
        public static final int keyboard_number_2 = 2131296609;
        public static final int keyboard_number_3 = 2131296610;
        public static final int keyboard_number_4 = 2131296611;
        public static final int keyboard_number_5 = 2131296612;
        public static final int keyboard_number_6 = 2131296613;
        public static final int keyboard_view = 2131296614;
    }

    public static final class layout {
        public static final int keyboard_password = 2131427480;
        public static final int keyboard_vehicle_plate = 2131427481;
    }

    public static final class mipmap {
        public static final int keyboard_icon_done = 2131558499;
    }

    public static final class style {
        public static final int KeyboardInputNumber = 2131755182;
        public static final int KeyboardInputNumber_Password = 2131755183;
        public static final int keyboard_dialog = 2131755415;
    }

    public static final class xml {
        public static final int keyboard_numbers = 2131886083;
        public static final int keyboard_vehicle_code = 2131886084;
        public static final int keyboard_vehicle_number = 2131886085;
        public static final int keyboard_vehicle_number_extra = 2131886086;
        public static final int keyboard_vehicle_province_0 = 2131886087;
        public static final int keyboard_vehicle_province_1 = 2131886088;
    }
}
