/*
 * Tests the Score screen shown at the end of the quiz. It checks the percentage and recommendation
 * for a given number of right answers, the checks on the name and email fields, and the
 * certificate request mail. Each test runs a GreenMail SMTP server on localhost and points
 * SendCertificate at it through system properties, so the real mail is received and read back.
 * Score is built from an intent holding SCORE, as the quiz sends it.
 */
package com.cybetix.knowmarpol;

import static com.cybetix.knowmarpol.Screens.assertOpened;
import static com.cybetix.knowmarpol.Screens.tap;
import static com.cybetix.knowmarpol.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import jakarta.mail.Message;
import jakarta.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    private GreenMail smtp;

    @Before
    public void startLocalSmtpServer() {
        // Port 0 lets the server take a free port, which is read back below.
        smtp = new GreenMail(new ServerSetup(0, "localhost", ServerSetup.PROTOCOL_SMTP));
        // The server accepts the login from Config, so the authenticated send succeeds.
        smtp.setUser(Config.EMAIL, Config.EMAIL, Config.PASSWORD);
        smtp.start();
        System.setProperty("mail.smtp.host", "localhost");
        System.setProperty("mail.smtp.port", String.valueOf(smtp.getSmtp().getPort()));
    }

    @After
    public void stopLocalSmtpServer() {
        smtp.stop();
        // Clearing the properties sends later code back to the host derived from Config.EMAIL.
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
    }

    private static Score finishedQuiz(int right) {
        return Robolectric.buildActivity(Score.class,
                new Intent().putExtra("SCORE", right)).setup().get();
    }

    @Test
    public void aPassRequestsTheCertificateByMailWithTheSavedDetails() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("checkbox", Context.MODE_PRIVATE).edit()
                .putString("name", "Name of the participant: Ann Lee")
                .putString("username", "ann@ship.example").commit();
        Score score = finishedQuiz(45);
        // The name was saved with a leading label, and the field shows it without that label.
        assertEquals("Ann Lee", text(score, R.id.et_userid));
        assertEquals("ann@ship.example", text(score, R.id.et_email));
        // 45 of 50 is 90, shown with two decimals.
        assertEquals("90.00%", text(score, R.id.tv_percent));

        tap(score, "Request Certificate");
        // The mail goes out on a background task, so the test waits up to ten seconds for it.
        assertTrue(smtp.waitForIncomingEmail(10_000, 1));
        MimeMessage[] mails = smtp.getReceivedMessages();
        assertEquals(1, mails.length);
        // The request goes to a fixed address, not to the participant's email.
        assertEquals("certificates@mail.example", mails[0].getRecipients(Message.RecipientType.TO)[0].toString());
        assertEquals(Config.EMAIL, mails[0].getFrom()[0].toString());
        assertEquals("Request for certificate", mails[0].getSubject());
        String body = GreenMailUtil.getBody(mails[0]);
        for (String line : new String[] {"Name: Ann Lee", "Email ID: ann@ship.example",
                "Date: " + text(score, R.id.tv_date), "Total Questions: 50", "Correct Answers: 45",
                "Percentage Obtained: 90.00%",
                "Recommendation: Congratulations! You have successfully completed Know MARPOL course."}) {
            assertTrue(body, body.contains(line));
        }

        tap(score, "Back");
        assertOpened(score, MainActivity.class);
    }

    @Test
    public void anEmptyNameThenAnEmptyEmailStopsTheRequest() throws Exception {
        Score score = finishedQuiz(50);
        EditText name = score.findViewById(R.id.et_userid);
        EditText email = score.findViewById(R.id.et_email);

        // The name is checked first, and the email error appears only once a name is present.
        tap(score, "Request Certificate");
        assertEquals("Fill Details", ShadowToast.getTextOfLatestToast());
        assertEquals("Name is required!", name.getError().toString());

        name.setText("Ann Lee");
        tap(score, "Request Certificate");
        assertEquals("Fill Details", ShadowToast.getTextOfLatestToast());
        assertEquals("Email is required!", email.getError().toString());
        assertEquals(2, ShadowToast.shownToastCount());
        // Two refused taps mean two toasts and no mail within half a second.
        assertFalse(smtp.waitForIncomingEmail(500, 1));
    }

    @Test
    public void theCertificateIsOfferedFromFortyRightAnswers() {
        Score below = finishedQuiz(39);
        assertEquals("78.00%", text(below, R.id.tv_percent));
        assertEquals("Take another test to score above 80% and get the Certificate.", text(below, R.id.tv_rec));
        assertEquals(View.GONE, below.findViewById(R.id.cert).getVisibility());

        Score pass = finishedQuiz(40);
        assertEquals("50", text(pass, R.id.tv_total));
        assertEquals("40", text(pass, R.id.tv_correct));
        assertEquals("80.00%", text(pass, R.id.tv_percent));
        assertEquals("Congratulations! You have successfully completed Know MARPOL course.", text(pass, R.id.tv_rec));
        assertEquals(View.VISIBLE, pass.findViewById(R.id.cert).getVisibility());
    }
}
