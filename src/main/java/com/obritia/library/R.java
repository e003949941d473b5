package com.obritia.library;

public final class R {
    private R() {
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CircularProgressButton = {
                0x7f0300c8, 0x7f0300c9, 0x7f0300ca,
                0x7f0300cb, 0x7f0300cc, 0x7f0300cd,
                0x7f0300ce, 0x7f0300cf, 0x7f0300d0,
                0x7f0300d1, 0x7f0300d2, 0x7f0300d3,
                0x7f0300d4, 0x7f0300d5, 0x7f0300d6
        };

        public static final int CircularProgressButton_cpb_btnBackgroudType = 0;
        public static final int CircularProgressButton_cpb_colorIndicator = 1;
        public static final int CircularProgressButton_cpb_colorIndicatorBackground = 2;
        public static final int CircularProgressButton_cpb_colorProgress = 3;
        public static final int CircularProgressButton_cpb_cornerRadius = 4;
        public static final int CircularProgressButton_cpb_iconComplete = 5;
        public static final int CircularProgressButton_cpb_iconError = 6;
        public static final int CircularProgressButton_cpb_paddingProgress = 7;
        public static final int CircularProgressButton_cpb_selectorComplete = 8;
        public static final int CircularProgressButton_cpb_selectorError = 9;
        public static final int CircularProgressButton_cpb_selectorIdle = 10;
        public static final int CircularProgressButton_cpb_textComplete = 11;
        public static final int CircularProgressButton_cpb_textError = 12;
        public static final int CircularProgressButton_cpb_textIdle = 13;
        public static final int CircularProgressButton_cpb_textProgress = 14;

        public static final int[] MarkdownView = {
                0x7f0300ff, 0x7f03019b, 0x7f0301d3
        };
        public static final int MarkdownView_escapeHtml = 0;
        public static final int MarkdownView_markdown = 1;
        public static final int MarkdownView_rawFile = 2;

        public static final int[] SmoothCheckBox = {
                0x7f0300ae, 0x7f0300af, 0x7f0300b0,
                0x7f0300b1, 0x7f0300f6, 0x7f030219
        };
        public static final int SmoothCheckBox_color_checked = 0;
        public static final int SmoothCheckBox_color_tick = 1;
        public static final int SmoothCheckBox_color_unchecked = 2;
        public static final int SmoothCheckBox_color_unchecked_stroke = 3;
        public static final int SmoothCheckBox_duration = 4;
        public static final int SmoothCheckBox_stroke_width = 5;

    }

    public static final class attr {
        public static final int color_checked = 0x7f0300ae;
        public static final int color_tick = 0x7f0300af;
        public static final int color_unchecked = 0x7f0300b0;
        public static final int color_unchecked_stroke = 0x7f0300b1;
        public static final int cpb_btnBackgroudType = 0x7f0300c8;
        public static final int cpb_colorIndicator = 0x7f0300c9;
        public static final int cpb_colorIndicatorBackground = 0x7f0300ca;
        public static final int cpb_colorProgress = 0x7f0300cb;
        public static final int cpb_cornerRadius = 0x7f0300cc;
        public static final int cpb_iconComplete = 0x7f0300cd;
        public static final int cpb_iconError = 0x7f0300ce;
        public static final int cpb_paddingProgress = 0x7f0300cf;
        public static final int cpb_selectorComplete = 0x7f0300d0;
        public static final int cpb_selectorError = 0x7f0300d1;
        public static final int cpb_selectorIdle = 0x7f0300d2;
        public static final int cpb_textComplete = 0x7f0300d3;
        public static final int cpb_textError = 0x7f0300d4;
        public static final int cpb_textIdle = 0x7f0300d5;
        public static final int cpb_textProgress = 0x7f0300d6;
        public static final int duration = 0x7f0300f6;
        public static final int markdown = 0x7f03019b;
        public static final int rawFile = 0x7f0301d3;
        public static final int stroke_width = 0x7f030219;

        private attr() {
        }
    }

}
