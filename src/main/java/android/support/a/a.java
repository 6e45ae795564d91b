package android.support.a;

/**
 * Static final int fields are compile-time constants that get copied into the classes that use
 * them, so changing a value here does not update classes already compiled against it.
 */
public final class a {
    /**
     * Each index constant is a position in the array with the matching prefix. For example,
     * FontFamilyFont_android_fontWeight = 1 selects the second entry of FontFamilyFont.
     */
    public static final class b {
        public static final int FontFamilyFont_android_font = 0;
        /**
         * Index values do not follow declaration order (fontStyle is 2, fontWeight is 1).
         * Reordering an array means updating every matching constant.
         */
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = new int[]{2130837634, 2130837635, 2130837636, 2130837637, 2130837638, 2130837639};
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130837632, 2130837640, 2130837641};
    }
    public static final class a_2 {
        public static final int action_container = 2131165203;
        public static final int action_divider = 2131165205;
        public static final int action_image = 2131165206;
        public static final int action_text = 2131165212;
        public static final int actions = 2131165213;
        public static final int async = 2131165220;
        public static final int blocking = 2131165225;
        public static final int chronometer = 2131165240;
        public static final int forever = 2131165270;
        public static final int icon = 2131165276;
        public static final int icon_group = 2131165277;
        public static final int info = 2131165280;
        public static final int italic = 2131165282;
        public static final int line1 = 2131165285;
        public static final int line3 = 2131165286;
        public static final int normal = 2131165298;
        public static final int notification_background = 2131165299;
        public static final int notification_main_column = 2131165300;
        public static final int notification_main_column_container = 2131165301;
        public static final int right_icon = 2131165310;
        public static final int right_side = 2131165311;
        public static final int tag_transition_group = 2131165358;
        public static final int text = 2131165359;
        public static final int text2 = 2131165360;
        public static final int time = 2131165363;
        public static final int title = 2131165364;
    }
}
