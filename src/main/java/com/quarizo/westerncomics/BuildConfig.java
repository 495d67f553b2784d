package com.quarizo.westerncomics;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
