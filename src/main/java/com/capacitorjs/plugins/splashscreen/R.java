package com.capacitorjs.plugins.splashscreen;

public final class R {
   private R() {}

   public static final class style {
      public static int capacitor_default_style = 2131755388;
      public static int capacitor_full_screen_style = 2131755389;
      public static int capacitor_immersive_style = 2131755390;

      private style() {}
   }
}
