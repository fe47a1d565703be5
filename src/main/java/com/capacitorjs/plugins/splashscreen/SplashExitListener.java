package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

import splash.ExitListener;
import splash.SplashView;

public final class SplashExitListener implements ExitListener {
   public final SplashScreen splashScreen;
   public final AppCompatActivity activity;

   public SplashExitListener(SplashScreen  splashScreen, AppCompatActivity activity){
      this.splashScreen = splashScreen;
      this.activity = activity;
   }

   @Override
   public final void onExit(SplashView splashScreenView){
      SplashScreen.fadeOutSystemSplash(this.splashScreen, splashScreenView, this.activity);
   }
}
