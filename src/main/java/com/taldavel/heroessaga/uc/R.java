package com.taldavel.heroessaga.uc;

public final class R {

	public static final class attr {
	}

	public static final class drawable {
		public static final int cgi = 0x7f020000;
		public static final int ic_richpush_actionbar_back = 0x7f020001;
		public static final int ic_richpush_actionbar_divider = 0x7f020002;
		public static final int icon = 0x7f020003;
		public static final int richpush_btn_selector = 0x7f020004;
	}

	public static final class id {
		public static final int RelativeLayout1 = 0x7f070004;
		public static final int actionbarLayoutId = 0x7f070000;
		public static final int imageView1 = 0x7f070005;
		public static final int imgRichpushBtnBack = 0x7f070001;
		public static final int imgView = 0x7f070002;
		public static final int tvRichpushTitle = 0x7f070003;
	}

	public static final class layout {
		public static final int jpush_richpush_actionbar_layout = 0x7f030000;
		public static final int mainlogo = 0x7f030001;
	}

	public static final class raw {
		public static final int bdspeech_recognition_cancel = 0x7f040000;
		public static final int bdspeech_recognition_error = 0x7f040001;
		public static final int bdspeech_recognition_start = 0x7f040002;
		public static final int bdspeech_recognition_success = 0x7f040003;
		public static final int bdspeech_speech_end = 0x7f040004;
	}

	public static final class string {
		public static final int app_name = 0x7f050000;
	}

	public static final class style {
		public static final int activityTheme = 0x7f060000;
	}
}
