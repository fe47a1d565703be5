package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class LaunchSplashTask implements Runnable {
   public final int a;
   public final Object b;
   public final Object c;


   /**
    * kind must match how run() casts target and argument.
    */
   public LaunchSplashTask(int kind,Object target, Object argument) {
      this.a=kind;
      this.b = target;
      this.c = argument;
   }

   // a selects which deferred call to run
   @Override
   public final void run() {
      // Any kind other than 0 to 2 runs LaunchFadeInListener.a, so c must then be a
      // SplashScreenSettings.
      switch (a){
         case 0:{
            SplashScreen.j((SplashScreen)this.b, (AppCompatActivity)c);

         }
            break;
         case 1:{
                  SplashScreen.a((SplashScreen)this.b, (AppCompatActivity)c);

         }
            break;
         case 2:SplashScreen.f((SplashScreen)this.b, (AppCompatActivity)c);

            break;
         default:LaunchFadeInListener.a((LaunchFadeInListener)this.b, (SplashScreenSettings)c);

      }
   }
}
