package com.facebook.appevents.ml;

/** Stand-in for the Facebook SDK's on-device model: its use case name. */
public class Model {
    public final String useCase;

    public Model(String useCase) {
        this.useCase = useCase;
    }
}
