package com.velnovio.qipa;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
