/*
 * Launch screen that uses the "firstTime" flag in the "MyPref" preferences to decide how to open
 * MainActivity. On the first run it holds the splash for two seconds; later runs go straight on.
 */
package com.evreno.pakistanifoodrecipes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.AppsBit.bodybuilding.tips_bodybuilding_diet.R;

public class Splash extends Activity {
    SharedPreferences prefs;
    Boolean firstTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        prefs = getSharedPreferences("MyPref",
                MODE_PRIVATE);

        firstTime = prefs.getBoolean("firstTime", true);



        if(firstTime)
        {
            // The flag is written as false on the worker thread before the 2000 ms sleep, so a run
            // cut short during the wait is not treated as a first run again.
            Thread th = new Thread(){
                @Override
                public void run() {
                    SharedPreferences.Editor edtr = prefs.edit();
                    firstTime = false;
                    edtr.putBoolean("firstTime", firstTime);
                    edtr.apply();
                    try {
                        sleep(2000);
                    }catch (InterruptedException e)
                    {
                        e.printStackTrace();
                    }finally {
                        Intent intent = new Intent(Splash.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }

                }
            };
            th.start();
        }else {
            Intent intent = new Intent(Splash.this, MainActivity.class);
            startActivity(intent);
            finish();
        }
    }
}
