package com.symelor.volumecontrol;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int Transparent=0x7f060000;
        public static final int White=0x7f060001;
    }
    public static final class drawable {
        public static final int alarm=0x7f020000;
        public static final int alarm_pressed=0x7f020001;
        public static final int app_wall=0x7f020002;
        public static final int background_holo_dark=0x7f020003;
        public static final int btn_default_disabled_focused_holo_dark=0x7f020004;
        public static final int btn_default_disabled_focused_holo_light=0x7f020005;
        public static final int btn_default_disabled_holo_dark=0x7f020006;
        public static final int btn_default_disabled_holo_light=0x7f020007;
        public static final int btn_default_focused_holo_dark=0x7f020008;
        public static final int btn_default_focused_holo_light=0x7f020009;
        public static final int btn_default_holo_dark=0x7f02000a;
        public static final int btn_default_holo_light=0x7f02000b;
        public static final int btn_default_normal_holo_dark=0x7f02000c;
        public static final int btn_default_normal_holo_light=0x7f02000d;
        public static final int btn_default_pressed_holo_dark=0x7f02000e;
        public static final int btn_default_pressed_holo_light=0x7f02000f;
        public static final int codeswitch=0x7f020010;
        public static final int dialog_bottom_holo_dark=0x7f020011;
        public static final int dialog_bottom_holo_light=0x7f020012;
        public static final int dialog_full_holo_dark=0x7f020013;
        public static final int dialog_full_holo_light=0x7f020014;
        public static final int dialog_middle_holo_dark=0x7f020015;
        public static final int dialog_middle_holo_light=0x7f020016;
        public static final int dialog_top_holo_dark=0x7f020017;
        public static final int dialog_top_holo_light=0x7f020018;
        public static final int donate=0x7f020019;
        public static final int draw_alarm=0x7f02001a;
        public static final int draw_incall=0x7f02001b;
        public static final int draw_media=0x7f02001c;
        public static final int draw_notification=0x7f02001d;
        public static final int draw_ringtone=0x7f02001e;
        public static final int draw_settings=0x7f02001f;
        public static final int facebook=0x7f020020;
        public static final int googleplus=0x7f020021;
        public static final int icon=0x7f020022;
        public static final int incall=0x7f020023;
        public static final int incall_pressed=0x7f020024;
        public static final int info=0x7f020025;
        public static final int media=0x7f020026;
        public static final int media_pressed=0x7f020027;
        public static final int notification=0x7f020028;
        public static final int notification_pressed=0x7f020029;
        public static final int progress_bg_holo_dark=0x7f02002a;
        public static final int progress_bg_holo_light=0x7f02002b;
        public static final int progress_horizontal_holo_dark=0x7f02002c;
        public static final int progress_indeterminate_horizontal_holo=0x7f02002d;
        public static final int progress_large_holo=0x7f02002e;
        public static final int progress_medium_holo=0x7f02002f;
        public static final int progress_primary_holo_dark=0x7f020030;
        public static final int progress_primary_holo_light=0x7f020031;
        public static final int progress_secondary_holo_dark=0x7f020032;
        public static final int progress_secondary_holo_light=0x7f020033;
        public static final int progress_small_holo=0x7f020034;
        public static final int progressbar_indeterminate1=0x7f020035;
        public static final int progressbar_indeterminate2=0x7f020036;
        public static final int progressbar_indeterminate3=0x7f020037;
        public static final int progressbar_indeterminate_holo1=0x7f020038;
        public static final int progressbar_indeterminate_holo2=0x7f020039;
        public static final int progressbar_indeterminate_holo3=0x7f02003a;
        public static final int progressbar_indeterminate_holo4=0x7f02003b;
        public static final int progressbar_indeterminate_holo5=0x7f02003c;
        public static final int progressbar_indeterminate_holo6=0x7f02003d;
        public static final int progressbar_indeterminate_holo7=0x7f02003e;
        public static final int progressbar_indeterminate_holo8=0x7f02003f;
        public static final int push_icon=0x7f020040;
        public static final int rate=0x7f020041;
        public static final int ringtone=0x7f020042;
        public static final int ringtone_pressed=0x7f020043;
        public static final int scrubber_control_disabled_holo=0x7f020044;
        public static final int scrubber_control_focused_holo=0x7f020045;
        public static final int scrubber_control_normal_holo=0x7f020046;
        public static final int scrubber_control_pressed_holo=0x7f020047;
        public static final int scrubber_control_selector_holo=0x7f020048;
        public static final int scrubber_primary_holo=0x7f020049;
        public static final int scrubber_progress_horizontal_holo_dark=0x7f02004a;
        public static final int scrubber_secondary_holo=0x7f02004b;
        public static final int scrubber_track_holo_dark=0x7f02004c;
        public static final int scrubber_track_holo_light=0x7f02004d;
        public static final int settings=0x7f02004e;
        public static final int settings_pressed=0x7f02004f;
        public static final int spinner_16_inner_holo=0x7f020050;
        public static final int spinner_16_outer_holo=0x7f020051;
        public static final int spinner_48_inner_holo=0x7f020052;
        public static final int spinner_48_outer_holo=0x7f020053;
        public static final int spinner_76_inner_holo=0x7f020054;
        public static final int spinner_76_outer_holo=0x7f020055;
        public static final int wall=0x7f020056;
        public static final int wall2=0x7f020057;
    }
    public static final class id {
        public static final int dialogLayout=0x7f090008;
        public static final int imageView=0x7f090006;
        public static final int imageView1=0x7f09000f;
        public static final int imageViewAlarm=0x7f09001d;
        public static final int imageViewIcon=0x7f090001;
        public static final int imageViewIncall=0x7f090017;
        public static final int imageViewLogo=0x7f090004;
        public static final int imageViewMedia=0x7f09001a;
        public static final int imageViewNotification=0x7f090020;
        public static final int imageViewRingtone=0x7f090014;
        public static final int imageViewSettings=0x7f090025;
        public static final int imageViewVolume=0x7f090009;
        public static final int itemAbout=0x7f09002b;
        public static final int itemAppWall=0x7f090026;
        public static final int itemDonate=0x7f090029;
        public static final int itemFacebook=0x7f090027;
        public static final int itemGoogleplus=0x7f090028;
        public static final int itemRate=0x7f09002a;
        public static final int linearLayoutProgress=0x7f09000a;
        public static final int linearLayoutWidget=0x7f090024;
        public static final int linear_About=0x7f090000;
        public static final int mainLayout=0x7f09000e;
        public static final int progressBar1=0x7f090011;
        public static final int scrollView=0x7f090023;
        public static final int scrollView1=0x7f090012;
        public static final int scrollingLayout=0x7f090013;
        public static final int seekBarAlarm=0x7f09001f;
        public static final int seekBarIncall=0x7f090019;
        public static final int seekBarMedia=0x7f09001c;
        public static final int seekBarNotification=0x7f090022;
        public static final int seekBarRingtone=0x7f090016;
        public static final int seekBarVolume=0x7f09000c;
        public static final int textView=0x7f090007;
        public static final int textView1=0x7f09000d;
        public static final int textViewApp=0x7f090002;
        public static final int textViewLink=0x7f090005;
        public static final int textViewProgress=0x7f09000b;
        public static final int textViewVersion=0x7f090003;
        public static final int title=0x7f090010;
        public static final int tvProgressAlarm=0x7f09001e;
        public static final int tvProgressIncall=0x7f090018;
        public static final int tvProgressMedia=0x7f09001b;
        public static final int tvProgressNotification=0x7f090021;
        public static final int tvProgressRingtone=0x7f090015;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int airpush_notify=0x7f030001;
        public static final int change_volume=0x7f030002;
        public static final int widget_activity=0x7f030003;
        public static final int widget_layout=0x7f030004;
    }
    public static final class menu {
        public static final int menu=0x7f080000;
    }
    public static final class string {
        public static final int Version=0x7f050001;
        public static final int app_name=0x7f050000;
        public static final int dash=0x7f050002;
    }
    public static final class style {
        public static final int AlertDialogHoloDark=0x7f070002;
        public static final int AlertDialogHoloLight=0x7f070003;
        public static final int ButtonHoloDark=0x7f070004;
        public static final int ButtonHoloLight=0x7f070005;
        public static final int DialogHoloDark=0x7f070006;
        public static final int DialogHoloLight=0x7f070007;
        public static final int DialogTheme=0x7f070000;
        public static final int MyTheme=0x7f070001;
        public static final int ProgressBarHolo=0x7f07000a;
        public static final int ProgressBarHolo_Horizontal=0x7f070009;
        public static final int ProgressBarHolo_Large=0x7f07000c;
        public static final int ProgressBarHolo_Small=0x7f07000b;
        public static final int SeekBarHolo=0x7f070008;
    }
    public static final class xml {
        public static final int widget_provider=0x7f040000;
    }
}
