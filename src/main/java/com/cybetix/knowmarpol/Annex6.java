/*
 * Presents the sixth annex summary as justified HTML in a WebView and closes the annex sequence.
 * onCreate loads the page once from a constant string. next leaves the chain for Amendments, and
 * back returns to Annex5. The options menu maps each item to a target screen. There is no shared
 * state, and each move starts a new activity instance through a plain Intent.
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

public class Annex6 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex6);
        // The WebView can be looked up only after setContentView has inflated activity_annex6.
        WebView webView = findViewById(R.id.webView1);
        // The non-breaking-space escapes, br tags and bullet-style paragraph are emitted as is and
        // are interpreted by the WebView.
        String text="<br><b><u>Prevention of\u00a0 Air Pollution from Ships (entered into force 19 May 2005)</b></u><br>" +
                " \u2022 Sets limits on Sulphur oxide and nitrogen oxide emissions from ship exhausts and prohibits deliberate emissions of ozone depleting substances; designated emission control areas set more stringent standards for SOx, NOx and particulate matter. \u00a0A chapter adopted in 2011 covers\u00a0mandatory technical and operational energy efficiency measures aimed at\u00a0reducing\u00a0greenhouse gas emissions from ships.";
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html><body style='text-align:justify;'>%s</body></html>";
        // The summary fills the %s slot of the template and is never parsed as a format string.
        // Locale.US makes the formatting independent of the device locale.
        String myData = String.format(Locale.US, html, text);
        // No base URL and no history URL are given, so only myData is shown, as text/html in
        // UTF-8.
        webView.loadDataWithBaseURL("", myData, mimeType, encoding, "");
    }
    /**
     * The forward step goes to Amendments instead of another annex, since this is the last annex
     * screen.
     */
    public void next(View view) {
        Intent intent0 = new Intent(this, Amendments.class);
        startActivity(intent0);
    }
    /**
     * Starts a new Annex5 on top of this screen instead of finishing it.
     */
    public void back(View view) {
        Intent intent = new Intent(this, Annex5.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        // The popup_menu items are shown because true is returned.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids are matched one branch at a time, and the first hit launches its screen. Choosing
        // annex6 here opens another Annex6.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // The item is reported as not consumed by returning false, after navigation has
            // already started.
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
        // All four temp ids lead to IntroTest. The | operator runs every comparison and returns
        // the same value as ||.
        if(id == R.id.temp1 | id == R.id.temp2 |id == R.id.temp3 | id == R.id.temp4){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // Ids outside the branches above go to the inherited handler.
        return super.onOptionsItemSelected(item);
    }
}
