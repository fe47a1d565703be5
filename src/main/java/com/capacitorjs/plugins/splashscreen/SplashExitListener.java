package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

import splash.ExitListener;
import splash.SplashView;

public final class SplashExitListener implements ExitListener {
   public final SplashScreen a;
   public final AppCompatActivity b;

   public SplashExitListener(SplashScreen  splashScreen, AppCompatActivity activity){
      this.a = splashScreen;
      this.b = activity;
   }

   @Override
   public final void onExit(SplashView splashScreenView){
      SplashScreen.d(this.a, splashScreenView, this.b);
   }
}
