package com.capacitorjs.plugins.splashscreen;

/** Told when a show or hide of the splash has finished. */
public interface SplashListener {
    void completed();

    void error();
}
