/*
 * Renders the second annex summary, two bullet-style paragraphs, as justified HTML in a WebView,
 * and wires the navigation around it. onCreate fills the page once from a fixed string. next and
 * back move along the annex chain to Annex3 and Annex1. The options menu jumps to any screen in
 * the set. Each move starts a fresh activity with a plain Intent, and nothing is kept between
 * calls.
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

public class Annex2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex2);
        // This must run after setContentView. Before that call the layout is not inflated, and the
        // lookup would find no view.
        WebView webView = findViewById(R.id.webView1);
        // The br separators and escaped characters go into the HTML body unchanged, so the two
        // points render as separate lines.
        String text="<br><b><u>Regulations for the Control of Pollution by Noxious Liquid Substances in Bulk\u00a0(entered into force 2 October 1983)</u></b><br>" +
                " \u2022 Details the discharge criteria and measures for the control of pollution by noxious liquid substances carried in bulk; some 250 substances were evaluated and included in the list appended to the Convention; the discharge of their residues is allowed only to reception facilities until certain concentrations and conditions (which vary with the category of substances) are complied with.<br>" +
                " \u2022 In any case, no discharge of residues containing noxious substances is permitted within 12 miles of the nearest land.";
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html><body style='text-align:justify;'>%s</body></html>";
        // The text fills the single %s slot in the template. It is not parsed as a format string,
        // so its contents need no escaping. Locale.US makes the output independent of the device
        // locale.
        String myData = String.format(Locale.US, html, text);
        // Both URLs are empty, so the content comes only from myData, read as text/html in UTF-8.
        webView.loadDataWithBaseURL("", myData, mimeType, encoding, "");
    }
    /**
     * The forward button always starts Annex3, with this screen left in place below it.
     */
    public void next(View view) {
        Intent intent0 = new Intent(this, Annex3.class);
        startActivity(intent0);
    }
    /**
     * The backward button starts a new Annex1 rather than finishing this screen, so the activity
     * stack grows with each move.
     */
    public void back(View view) {
        Intent intent = new Intent(this, Annex1.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        // The menu is shown only because this returns true.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The branches are checked in order, and the first matching id starts its screen and
        // returns. Choosing annex2 while on Annex2 opens a second copy.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Returning false marks the item as not consumed, after the navigation has already
            // happened.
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
        // temp1 to temp4 all open IntroTest. With the bitwise |, all four comparisons run, but the
        // boolean result equals that of ||.
        if(id == R.id.temp1 | id == R.id.temp2 |id == R.id.temp3 | id == R.id.temp4){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // Unmatched ids fall through to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }
}
