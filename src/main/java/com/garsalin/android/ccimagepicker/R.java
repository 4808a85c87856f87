package com.garsalin.android.ccimagepicker;

public final class R {
	public static final class string {
		public static final int cancel = 2131166248;
		public static final int ok = 2131166247;
		public static final int waiting = 2131166249;
	}
}
