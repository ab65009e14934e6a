/*
 * Shows the result of a 50-question test and lets a user who passes request a certificate by
 * email. onCreate restores the saved name and email, stamps the current time, and reads the SCORE
 * extra. It then derives the percentage, which decides both the message and whether the
 * certificate button appears. certificate checks the two fields, then sendEmail builds a text
 * summary and hands it to SendCertificate. sendEmail relies on onCreate having already set
 * formattedDate, percent and the labels.
 */
package com.cybetix.knowmarpol;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Score extends AppCompatActivity {

    private static final String TAG = "";
    TextView tv_total, tv_correct, tv_percent, tv_date, tv_recc;
    EditText et_name, et_email;
    SimpleDateFormat df;
    /**
     * Set once when the screen opens, so the emailed date is the load time, not the send time.
     */
    String formattedDate;
    /**
     * Always gives two decimals: 80.0 formats as 80.00 and 78 as 78.00.
     */
    DecimalFormat precision = new DecimalFormat("0.00");
    /**
     * Computed once in onCreate and reused by sendEmail, so the emailed figure matches the one on
     * screen.
     */
    double percent;
    Button cert;
    String report;
    Uri pdfUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        et_name = findViewById(R.id.et_userid);
        et_email = findViewById(R.id.et_email);
        tv_date = findViewById(R.id.tv_date);
        tv_total = findViewById(R.id.tv_total);
        tv_correct = findViewById(R.id.tv_correct);
        tv_percent = findViewById(R.id.tv_percent);
        tv_recc = findViewById(R.id.tv_rec);
        cert = findViewById(R.id.cert);

        // Missing keys fall back to empty strings, which leave the fields blank so that
        // certificate() will ask for them.
        SharedPreferences prefs = getSharedPreferences("checkbox", MODE_PRIVATE);
        String restoredText = prefs.getString("name", "");
        String restoredUserName = prefs.getString("username", "");
        // Strips the label prefix a saved name may carry, so "Name of the participant: X" becomes
        // "X". A name without the prefix is unchanged.
        restoredText = restoredText.replace("Name of the participant: ", "");
        et_name.setText(restoredText);
        // The email field is filled from the username key, not from a separate email key.
        et_email.setText(restoredUserName);

        Calendar c = Calendar.getInstance();
        // Day-month-year with 24-hour time, using the device's default locale and time zone.
        df = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
        formattedDate = df.format(c.getTime());
        tv_date.setText(formattedDate);

        // The total of 50 also appears in the percent divisor and in the email text, and all three
        // must change together.
        tv_total.setText("50");

        Intent intent = getIntent();

        // A missing extra gives 0, which shows 0.00% and the retake message.
        int score = intent.getIntExtra("SCORE", 0);

        tv_correct.setText(String.valueOf(score));

        // The score is parsed back from the label. For example, 40 correct gives 40 / 50 * 100 =
        // 80.0, exactly the pass mark, and 39 gives 78.0.
        percent = (Double.parseDouble(tv_correct.getText().toString()) / 50) * 100;
        tv_percent.setText(precision.format(percent) + "%");

        // The two checks split cleanly at 80. Below 80 shows the retake message and leaves the
        // button as the layout sets it; 80 or above shows the success text and makes the button
        // visible.
        if (percent < 80) {
            tv_recc.setText("Take another test to score above 80% and get the Certificate.");
        }

        if (percent > 80 || percent == 80) {
            tv_recc.setText("Congratulations! You have successfully completed Know MARPOL course.");
            cert.setVisibility(View.VISIBLE);
        }
    }

    public void back(View v) {

        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.popup_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same routing as the other screens. Each match starts its activity and returns false, and
        // temp1 to temp4 open IntroTest just as introtest does.
        int id = item.getItemId();
        if (id == R.id.home) {
            Intent i = new Intent(Score.this, MainActivity.class);
            startActivity(i);
            return false;
        } else if (id == R.id.km) {
            Intent i = new Intent(Score.this, KnowMarpol.class);
            startActivity(i);
            return false;
        } else if (id == R.id.annex1) {
            Intent i = new Intent(Score.this, Annex1.class);
            startActivity(i);
            return false;
        } else if (id == R.id.annex2) {
            Intent i = new Intent(Score.this, Annex2.class);
            startActivity(i);
            return false;
        } else if (id == R.id.annex3) {
            Intent i = new Intent(Score.this, Annex3.class);
            startActivity(i);
            return false;
        } else if (id == R.id.annex4) {
            Intent i = new Intent(Score.this, Annex4.class);
            startActivity(i);
            return false;
        } else if (id == R.id.annex5) {
            Intent i = new Intent(Score.this, Annex5.class);
            startActivity(i);
            return false;
        } else if (id == R.id.annex6) {
            Intent i = new Intent(Score.this, Annex6.class);
            startActivity(i);
            return false;
        } else if (id == R.id.amend) {
            Intent i = new Intent(Score.this, Amendments.class);
            startActivity(i);
            return false;
        } else if (id == R.id.update) {
            Intent i = new Intent(Score.this, MarpolUpdates.class);
            startActivity(i);
            return false;
        } else if (id == R.id.faq) {
            Intent i = new Intent(Score.this, FrequentQuest.class);
            startActivity(i);
            return false;
        } else if (id == R.id.introtest) {
            Intent i = new Intent(Score.this, IntroTest.class);
            startActivity(i);
            return false;
        } else if (id == R.id.temp1) {
            Intent i = new Intent(Score.this, IntroTest.class);
            startActivity(i);
            return false;
        } else if (id == R.id.temp2) {

            Intent i = new Intent(Score.this, IntroTest.class);
            startActivity(i);
            return false;
        } else if (id == R.id.temp3) {
            Intent i = new Intent(Score.this, IntroTest.class);
            startActivity(i);
            return false;
        } else if (id == R.id.temp4) {
            Intent i = new Intent(Score.this, IntroTest.class);
            startActivity(i);
            return false;
        }
        // Reached only for ids that no branch above matched.
        return super.onOptionsItemSelected(item);
    }

    public void certificate(View v) {
        // The name is checked before the email, so each tap marks only the first empty field. Both
        // fields must be non-empty before anything is sent.
        if (TextUtils.isEmpty(et_name.getText())) {
            Toast.makeText(this, "Fill Details", Toast.LENGTH_SHORT).show();
            et_name.setError("Name is required!");
        } else if (TextUtils.isEmpty(et_email.getText())) {
            Toast.makeText(this, "Fill Details", Toast.LENGTH_SHORT).show();
            et_email.setError("Email is required!");
        } else {
            sendEmail();
        }
    }

    private void sendEmail() {
        Toast.makeText(this, "Sending...", Toast.LENGTH_SHORT).show();
        String msg1;
        // The name and email are read as currently typed, which may differ from the restored
        // values. The other figures come from the labels and fields set in onCreate.
        msg1 = "Know MARPOL Certificate, Templates and Answer Sheet request has been made by the candidate with details as below: \n" + "Name: " + et_name.getText().toString() + "\n" + "Email ID: " + et_email.getText().toString() + "\n" + "Date: " + formattedDate + "\n" + "Total Questions: " + "50" + "\n" + "Correct Answers: " + tv_correct.getText().toString() + "\n" + "Percentage Obtained: " + precision.format(percent) + "%" + "\n" + " Recommendation: " + tv_recc.getText().toString();
        SendCertificate sendCertificate = new SendCertificate(Score.this, "certificates@mail.example", "Request for certificate", msg1);
        // The success toast follows execute() directly, and this method neither waits for nor
        // checks any result.
        sendCertificate.execute();
        Toast.makeText(this, "Request for certificate sent successfully, we shall get back to you soon.", Toast.LENGTH_SHORT).show();
    }
}
