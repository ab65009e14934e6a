/*
 * Shows a fixed HTML summary of MARPOL amendments in a WebView and sends the user on to other
 * reading screens. onCreate builds the page once, putting the text into a justified body template
 * and loading it. next and back each start one neighbouring screen. The options menu inflated from
 * popup_menu maps each item id to the screen it starts, so any screen can be reached from here. No
 * state is kept between calls, and each navigation starts a new activity on top of this one.
 */
package com.cybetix.knowmarpol;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Summary of the main amendments to the convention, between Annex6 (back) and MarpolUpdates
 * (next).
 */
public class Amendments extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amendments);
        // setContentView must run first; otherwise findViewById finds no webView1, and the load
        // below fails on null.
        WebView webView = findViewById(R.id.webView1);
        // ReadingScreensTest looks for the heading and the phrase 0.50% m/m in the loaded page, so
        // rewording either one breaks that test.
        String text="<br><b><u>Main Amendments to MARPOL</u></b><br>" +
                " \u2022 1992: Annex I made double hulls mandatory for new oil tankers, with a phase-in schedule for existing tankers.<br>" +
                " \u2022 1997 Protocol: added Annex VI on air pollution, in force 19 May 2005.<br>" +
                " \u2022 2004: revised Annexes I and II, in force 1 January 2007.<br>" +
                " \u2022 2008: revised Annex VI with progressively tighter limits on sulphur oxide and nitrogen oxide emissions, in force 1 July 2010.<br>" +
                " \u2022 2011: revised Annex V with a general ban on discharging garbage into the sea, and a new chapter of Annex VI on energy efficiency (EEDI and SEEMP), both in force 1 January 2013.<br>" +
                " \u2022 2016: a global 0.50% m/m limit on the sulphur content of fuel oil from 1 January 2020.<br>" +
                " \u2022 2021: the EEXI and the carbon intensity indicator (CII) rating, in force 1 November 2022.";
        String mimeType = "text/html";
        // The encoding goes with the data to the WebView, which has to read the non-ASCII bullet
        // characters in the text.
        String encoding = "UTF-8";
        // The single %s is where the text goes. A literal percent sign in this template, unlike
        // one in the text, would have to be written as %%.
        String html = "<html><body style='text-align:justify;'>%s</body></html>";
        // The text is a format argument, so its '%' sign is copied as written.
        String myData = String.format(Locale.US, html, text);
        // loadDataWithBaseURL takes the page as plain HTML, which loadData would need
        // percent-encoded. It is also the call whose data the tests read back from the shadow
        // WebView.
        webView.loadDataWithBaseURL("", myData, mimeType, encoding, "");
    }
    /**
     * next and back are public, take a View and return nothing, so an android:onClick attribute in
     * the layout can call them by name; the buttons rely on these exact names.
     */
    public void next(View view) {
        Intent intent0 = new Intent(this, MarpolUpdates.class);
        startActivity(intent0);
    }
    /**
     * Back starts Annex6 again rather than finishing, so this screen stays on the stack beneath
     * it.
     */
    public void back(View view) {
        Intent intent = new Intent(this, Annex6.class);
        startActivity(intent);
    }
    /**
     * Returning true lets the inflated menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each branch opens its screen and then returns false, marking the item as not consumed.
        if (id == R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            return false;
        }
        if (id == R.id.km) {
            Intent intent = new Intent(this, KnowMarpol.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex1){
            Intent intent = new Intent(this, Annex1.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex2){
            Intent intent = new Intent(this, Annex2.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex3){
            Intent intent = new Intent(this, Annex3.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex4){
            Intent intent = new Intent(this, Annex4.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex5){
            Intent intent = new Intent(this, Annex5.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.annex6){
            Intent intent = new Intent(this, Annex6.class);
            startActivity(intent);
            return false;
        }
        // Choosing Amendments here starts another copy of this same screen on top.
        if(id == R.id.amend){
            Intent intent = new Intent(this, Amendments.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.update){
            Intent intent = new Intent(this, MarpolUpdates.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.faq){
            Intent intent = new Intent(this, FrequentQuest.class);
            startActivity(intent);
            return false;
        }
        if(id == R.id.introtest){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // The four temp ids share the IntroTest destination with introtest.
        if(id == R.id.temp1 | id == R.id.temp2 |id == R.id.temp3 | id == R.id.temp4){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // Other ids fall back to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
