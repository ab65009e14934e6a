/*
 * Presents a short introduction to the MARPOL convention as justified HTML in a WebView, as the
 * step between MainActivity and Annex1. onCreate formats the text into an HTML page and loads it.
 * next starts Annex1 and back starts MainActivity. The options menu is the popup_menu resource,
 * and onOptionsItemSelected starts the activity tied to each item id, leaving unknown ids to the
 * superclass.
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

public class KnowMarpol extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_know_marpol);
        WebView knowmap=findViewById(R.id.webView1);
        String short1=String.format(Locale.US,"<html><body style='text-align:justify;'>%s</body></html>","<br><b><u>The\u00a0International Convention for the Prevention of Pollution from Ships,</u></b><br>1973 as modified by the Protocol of 1978\u00a0(MARPOL 73/78, MARPOL is short for\u00a0pollution and 73/78 short for the years 1973 and 1978) is one of the most important international marine\u00a0environmental conventions. It was developed by the\u00a0International Maritime Organization\u00a0to minimize pollution of the oceans and seas, including\u00a0dumping, oil and air pollution. The objective of this convention is to preserve the marine environment to eliminate pollution by oil and other harmful substances and to minimize accidental spillage of such substances.<br><br>The original MARPOL was signed on 17 February 1973, but did not come into force at the signing date. The current convention is a combination of 1973 Convention and the 1978 Protocol,\u00a0which entered force on 2 October 1983. As of January 2018, 156 states are parties to the convention, being\u00a0flag states\u00a0of 99.42% of the world's shipping tonnage.<br><br>All ships flagged under countries that are signatories to MARPOL are subject to its requirements, regardless of where they sail and member nations are responsible for vessels registered on their national ship registry.");
        // UTF-8 is declared so that the non-breaking spaces come through intact. The empty base
        // and history URLs leave the page without an origin, which is enough because the markup
        // references nothing external.
        knowmap.loadDataWithBaseURL("",short1,"text/html", "UTF-8", "");

    }

    /**
     * Moves forward to Annex1 after this overview, keeping this activity open beneath it since
     * finish() is not called.
     */
    public void next(View view) {
        startActivity(new Intent(KnowMarpol.this,Annex1.class));
    }

    /**
     * Returns to the home screen by starting MainActivity as a new activity rather than by calling
     * finish() on this one.
     */
    public void back(View view) {
        startActivity(new Intent(KnowMarpol.this,MainActivity.class));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuinfl=getMenuInflater();
        menuinfl.inflate(R.menu.popup_menu,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // As on the other screens, each case starts its target activity and returns false. Here
        // the km item starts another KnowMarpol on top of this one, and the four temp items lead
        // to IntroTest, like introtest does.
        switch(item.getItemId())
        {
            case R.id.home:
                startActivity(new Intent(KnowMarpol.this,MainActivity.class));
                return false;
            case R.id.km:
                startActivity(new Intent(KnowMarpol.this,KnowMarpol.class));
                return false;
            case R.id.annex1:
                startActivity(new Intent(KnowMarpol.this,Annex1.class));
                return false;
            case R.id.annex2:
                startActivity(new Intent(KnowMarpol.this,Annex2.class));
                return false;
            case R.id.annex3:
                startActivity(new Intent(KnowMarpol.this,Annex3.class));
                return false;
            case R.id.annex4:
                startActivity(new Intent(KnowMarpol.this,Annex4.class));
                return false;
            case R.id.annex5:
                startActivity(new Intent(KnowMarpol.this,Annex5.class));
                return false;
            case R.id.annex6:
                startActivity(new Intent(KnowMarpol.this,Annex6.class));
                return false;
            case R.id.amend:
                startActivity(new Intent(KnowMarpol.this,Amendments.class));
                return false;
            case R.id.update:
                startActivity(new Intent(KnowMarpol.this,MarpolUpdates.class));
                return false;
            case R.id.faq:
                startActivity(new Intent(KnowMarpol.this,FrequentQuest.class));
                return false;
            case R.id.introtest:
                startActivity(new Intent(KnowMarpol.this,IntroTest.class));
                return false;
            case R.id.temp1:
                startActivity(new Intent(KnowMarpol.this,IntroTest.class));
                return false;
            case R.id.temp2:
                startActivity(new Intent(KnowMarpol.this,IntroTest.class));
                return false;
            case R.id.temp3:
                startActivity(new Intent(KnowMarpol.this,IntroTest.class));
                return false;
            case R.id.temp4:
                startActivity(new Intent(KnowMarpol.this,IntroTest.class));
                return false;
        }
        return super.onOptionsItemSelected(item);
    }
}
