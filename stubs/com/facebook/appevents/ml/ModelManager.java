package com.facebook.appevents.ml;

import java.io.File;

/** Stand-in for the Facebook SDK's ModelManager: a task handler gets its model and rules file. */
public class ModelManager {
    public static class TaskHandler {
        public Model model;
        public File ruleFile;

        public static final class Companion {
            /** The rules file finished downloading: the handler keeps the model with it. */
            public static void a(TaskHandler handler, Model model, File file) {
                handler.model = model;
                handler.ruleFile = file;
            }
        }
    }
}
