package com.dortero.cornedbeef;

public final class R {
    
    private R() {
    }

    public static final class id {
        public static final int coach_mark_content = 0x7f0a0247;
        public static final int top_arrow = 0x7f0a0937;
        public static final int bottom_arrow = 0x7f0a01a8;
    }

    public static final class anim {
        public static final int coach_mark_hide = 0x7f010018;
        public static final int coach_mark_overshoot_interpolator = 0x7f010019;
        public static final int coach_mark_show = 0x7f01001a;
    }

    public static final class color {
        public static final int default_colour = 0x7f0600a8;
        public static final int transluscent_background = 0x7f06034d;
        public static final int white = 0x7f060386;
    }

    public static final class dimen {
        public static final int bubble_coach_mark_horizontal_padding = 0x7f0702fa;
        public static final int bubble_coach_mark_vertical_padding = 0x7f0702fb;
        public static final int coach_mark_border_radius = 0x7f070302;
        public static final int highlight_coach_mark_stroke_width = 0x7f070379;
        public static final int punchhole_coach_mark_gap = 0x7f070551;
        public static final int punchhole_coach_mark_horizontal_padding = 0x7f070552;
        public static final int punchhole_coach_mark_vertical_padding = 0x7f070553;
    }

    public static final class drawable {
        public static final int bubble_coach_mark_bg = 0x7f0800e3;
        public static final int highlight_coach_mark_bg = 0x7f080238;
        public static final int ic_pointy_mark_down = 0x7f0802b6;
        public static final int ic_pointy_mark_up = 0x7f0802b7;
    }

    public static final class layout {
        public static final int bubble_coach_mark = 0x7f0d003c;
        public static final int highlight_coach_mark = 0x7f0d00fa;
        public static final int layered_coach_mark = 0x7f0d0115;
        public static final int punchhole_coach_mark = 0x7f0d01b6;
    }

    public static final class string {
        public static final int app_name = 0x7f14005b;
    }

    public static final class style {
        public static final int CoachMarkAnimation = 0x7f15011d;
    }
}
