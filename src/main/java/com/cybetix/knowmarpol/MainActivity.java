/*
 * Home screen: shows a short description of the app as white, justified text on a coloured WebView
 * and offers one step forward, to KnowMarpol. onCreate follows the same format-then-load pattern
 * as the other screens and adds a background colour. The options menu uses popup_menu, with one
 * case per item id and the superclass handling any other id.
 */
package com.cybetix.knowmarpol;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        WebView home=findViewById(R.id.webView1);

        // The font tag makes the page text white, so it stays readable only because of the
        // background colour set on the WebView two lines below. The app text is the %s argument
        // and is wrapped in a justified body.
        String homedet=String.format(Locale.US,"<html><font color='white'><body  style='text-align:justify; '>%s</body></font></html>","<br>This app is your companion to keep you updated with MARPOL knowledge and provide basic guidance on MARPOL implementation as well help you to comply with international convention requirements.<br>Users are welcome to download and use this mobile app for informational and educational purposes only.<br>This APP provides an overview on The Marine Pollution Prevention.<br>Source of information: IMO-MARPOL & Various Open Marine Studies.");
        home.loadDataWithBaseURL("",homedet,"text/html", "UTF-8", "");
        // Paints the WebView with the home colour resource so the white text shows against it.
        // getColor resolves the resource id to the packed colour int that setBackgroundColor
        // expects.
        home.setBackgroundColor(getResources().getColor(R.color.home));

    }

    /**
     * The only forward step from the home screen, opening KnowMarpol. Unlike the other screens,
     * this class has no back handler.
     */
    public void next(View view) {
        Intent i = new Intent(MainActivity.this,KnowMarpol.class);
        // Start the second Activity
        startActivity(i);
    }

    /**
     * Overrides the framework callback even without the annotation. Returning true displays the
     * popup_menu items as the options menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinfl=getMenuInflater();
        menuinfl.inflate(R.menu.popup_menu,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item starts another MainActivity on top of this one. Every case returns false
        // after starting its target, and ids not listed go to the superclass.
        switch(item.getItemId())
        {
            case R.id.home:
                startActivity(new Intent(MainActivity.this,MainActivity.class));
                return false;
            case R.id.km:
                startActivity(new Intent(MainActivity.this,KnowMarpol.class));
                return false;
            case R.id.annex1:
                startActivity(new Intent(MainActivity.this,Annex1.class));
                return false;
            case R.id.annex2:
                startActivity(new Intent(MainActivity.this,Annex2.class));
                return false;
            case R.id.annex3:
                startActivity(new Intent(MainActivity.this,Annex3.class));
                return false;
            case R.id.annex4:
                startActivity(new Intent(MainActivity.this,Annex4.class));
                return false;
            case R.id.annex5:
                startActivity(new Intent(MainActivity.this,Annex5.class));
                return false;
            case R.id.annex6:
                startActivity(new Intent(MainActivity.this,Annex6.class));
                return false;
            case R.id.amend:
                startActivity(new Intent(MainActivity.this,Amendments.class));
                return false;
            case R.id.update:
                startActivity(new Intent(MainActivity.this,MarpolUpdates.class));
                return false;
            case R.id.faq:
                startActivity(new Intent(MainActivity.this,FrequentQuest.class));
                return false;
            case R.id.introtest:
                startActivity(new Intent(MainActivity.this,IntroTest.class));
                return false;
            case R.id.temp1:
                startActivity(new Intent(MainActivity.this,IntroTest.class));
                return false;
            case R.id.temp2:
                startActivity(new Intent(MainActivity.this,IntroTest.class));
                return false;
            case R.id.temp3:
                startActivity(new Intent(MainActivity.this,IntroTest.class));
                return false;
            case R.id.temp4:
                startActivity(new Intent(MainActivity.this,IntroTest.class));
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
