package com.capacitorjs.plugins.splashscreen;

import androidx.appcompat.app.AppCompatActivity;

public final class LaunchSplashTask implements Runnable {
   public final int kind;
   public final Object target;
   public final Object argument;


   /**
    * kind must match how run() casts target and argument.
    */
   public LaunchSplashTask(int kind,Object target, Object argument) {
      this.kind=kind;
      this.target = target;
      this.argument = argument;
   }

   // kind selects which deferred call to run
   @Override
   public final void run() {
      // Any kind other than 0 to 2 runs LaunchFadeInListener.scheduleAutoHide, so argument must then be a
      // SplashScreenSettings.
      switch (kind){
         case 0:{
            SplashScreen.showLaunchSplash((SplashScreen)this.target, (AppCompatActivity)argument);

         }
            break;
         case 1:{
                  SplashScreen.hideLaunchSplash((SplashScreen)this.target, (AppCompatActivity)argument);

         }
            break;
         case 2:SplashScreen.applyLaunchBarStyle((SplashScreen)this.target, (AppCompatActivity)argument);

            break;
         default:LaunchFadeInListener.scheduleAutoHide((LaunchFadeInListener)this.target, (SplashScreenSettings)argument);

      }
   }
}
