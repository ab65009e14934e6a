/*
 * Presents the third annex summary as justified HTML in a WebView, with buttons and a menu for
 * moving between screens. onCreate fills the page from a fixed string. next and back step to
 * Annex4 and Annex2. onOptionsItemSelected maps every menu id to a target screen. No fields are
 * kept, and each navigation launches a new activity instance through a plain Intent.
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

public class Annex3 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex3);
        // The WebView can be found only once setContentView has inflated the activity_annex3
        // layout.
        WebView webView = findViewById(R.id.webView1);
        // The curly-quote escapes and br tags stay in the string and are interpreted when the
        // WebView renders the HTML.
        String text="<br><b><u>Prevention of Pollution by Harmful Substances Carried by Sea in Packaged Form (entered into force 1 July 1992)</u></b><br>" +
                " \u2022 Contains general requirements for the issuing of detailed standards on packing, marking, labelling, documentation, stowage, quantity limitations, exceptions and notifications.<br>" +
                " \u2022 For the purpose of this Annex, \u201charmful substances\u201d are those substances which are identified as marine pollutants in the International Maritime Dangerous Goods Code (IMDG Code) or which meet the criteria in the Appendix of Annex III.";
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String html = "<html><body style='text-align:justify;'>%s</body></html>";
        // The summary replaces %s inside a body styled with text-align:justify. Locale.US keeps
        // the formatting from depending on the user's locale.
        String myData = String.format(Locale.US, html, text);
        // Loading with empty base and history URLs means the page is built only from the formatted
        // string.
        webView.loadDataWithBaseURL("", myData, mimeType, encoding, "");
    }
    /**
     * Moves forward to Annex4 without calling finish, so this screen remains on the stack.
     */
    public void next(View view) {
        Intent intent0 = new Intent(this, Annex4.class);
        startActivity(intent0);
    }
    /**
     * Moves back by starting a new Annex2, not by returning to an existing one.
     */
    public void back(View view) {
        Intent intent = new Intent(this, Annex2.class);
        startActivity(intent);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        // Returning true is what makes the popup_menu items visible.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The id is tested against each menu id in turn, and the first match starts its activity.
        // Picking annex3 here stacks another Annex3 on top.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // false tells the framework that the item was not consumed, although the screen has
            // already been launched.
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
        // Every temp item is routed to IntroTest. The | operator evaluates all four tests yet
        // yields the same boolean as ||.
        if(id == R.id.temp1 | id == R.id.temp2 |id == R.id.temp3 | id == R.id.temp4){
            Intent intent = new Intent(this, IntroTest.class);
            startActivity(intent);
            return false;
        }
        // Ids that no branch recognises get the superclass's standard handling.
        return super.onOptionsItemSelected(item);
    }
}
