package com.taldavel.heroessaga.uc;

public final class BuildConfig {

	public static final boolean DEBUG = false;
}
