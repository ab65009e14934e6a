/*
 * Sends one plain-text mail by authenticated SMTP on a background thread, which keeps the network
 * call off the main thread. doInBackground sets up the session from the account in Config, builds
 * the message to the given address and sends it. A failure is only logged, and the task returns
 * nothing to its caller.
 */
package com.cybetix.knowmarpol;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one mail by SMTP off the main thread, from the account in Config. The server is the mail
 * provider's of Config.EMAIL unless the system properties mail.smtp.host and mail.smtp.port name
 * another one.
 */
public class SendCertificate extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "SendCertificate";
    private final String email;
    private final String subject;
    private final String message;

    public SendCertificate(Context context, String email, String subject, String message) {
        this.email = email;
        this.subject = subject;
        this.message = message;
    }

    @Override
    protected Void doInBackground(Void... params) {
        Properties props = new Properties();
        // The host is smtp. followed by everything after the '@', so an account ending in
        // @mail.example gives smtp.mail.example. With no '@', indexOf gives -1, and the whole
        // address follows smtp.
        String provider = "smtp." + Config.EMAIL.substring(Config.EMAIL.indexOf('@') + 1);
        // System properties take precedence over the derived host and port 587; ScoreTest uses
        // them to point the send at a local server.
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", provider));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "587"));
        props.put("mail.smtp.auth", "true");
        props.put("mail.smtp.starttls.enable", "true");
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(Config.EMAIL, Config.PASSWORD);
            }
        });
        try {
            MimeMessage mm = new MimeMessage(session);
            mm.setFrom(new InternetAddress(Config.EMAIL));
            mm.addRecipient(Message.RecipientType.TO, new InternetAddress(email));
            mm.setSubject(subject);
            mm.setText(message);
            // Transport.send connects, logs in through the Authenticator above, sends and closes,
            // and it blocks until all of that is done.
            Transport.send(mm);
        } catch (MessagingException e) {
            Log.e(TAG, "The certificate request was not sent", e);
        }
        return null;
    }
}
