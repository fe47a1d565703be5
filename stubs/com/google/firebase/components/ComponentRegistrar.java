package com.google.firebase.components;

import java.util.List;

/** Stand-in for Firebase's ComponentRegistrar: gives its components. */
public interface ComponentRegistrar {
    List<o5.b_2<?>> getComponents();
}
