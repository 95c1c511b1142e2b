/*
 * Builds one plain-text message on each call and sends it to the address given at construction.
 * Each send uses a new JavaMail session that authenticates with the static from and authenticCode.
 * Those static fields are shared by all instances and must be set before sendTextEmail runs.
 */
package com.drarorix;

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
 * Sends the verification code by SMTP. The system properties mail.smtp.host and mail.smtp.port,
 * when set, take the place of HOST and the default port.
 */
public class SendmailUtil {
    public static String authenticCode;
    public static String HOST;
    public static String from;
    private final String to;

    public SendmailUtil(String to) {
        this.to = to;
    }

    public void sendTextEmail(String code) throws MessagingException {
        Properties props = new Properties();
        // The properties are read on every send, so a change between sends applies at once. The
        // port is 25 unless overridden.
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", HOST));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "25"));
        props.put("mail.smtp.auth", "true");
        // Connecting and each socket read are limited to 10 seconds, so an unreachable server
        // fails with an exception instead of hanging.
        props.put("mail.smtp.connectiontimeout", "10000");
        props.put("mail.smtp.timeout", "10000");
        Session session = Session.getInstance(props, new Authenticator() {
            @Override
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(from, authenticCode);
            }
        });
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        message.setRecipient(Message.RecipientType.TO, new InternetAddress(to));
        message.setSubject("验证码", "UTF-8");
        message.setText("您的验证码为：" + code + "，请勿泄露给他人。", "UTF-8");
        // Transport.send connects, sends and closes, and throws MessagingException on failure.
        // Callers must handle that exception.
        Transport.send(message);
    }
}
