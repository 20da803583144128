package com.talvezo.babyfashionresort.dressup;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
