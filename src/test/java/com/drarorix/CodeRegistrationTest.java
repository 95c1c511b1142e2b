/*
 * Drives PhoneRegActivity and EmailRegActivity under Robolectric up to sending a six-digit code,
 * then through the shared checks in registersOnlyWith. The SMS test reads the sent text from the
 * shadow SmsManager. The e-mail tests point SendmailUtil at a local port through system
 * properties, either a GreenMail server or a port with nothing listening. tearDown clears those
 * properties and stops the server so that nothing carries into the next test.
 */
package com.drarorix;

import static com.drarorix.AppTest.assertStarted;
import static com.drarorix.AppTest.await;
import static com.drarorix.AppTest.click;
import static com.drarorix.AppTest.password;
import static com.drarorix.AppTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Registration by a code sent to the phone (SMS) or the e-mail address (SMTP). */
@RunWith(RobolectricTestRunner.class)
public class CodeRegistrationTest {
    /**
     * Only the test that starts a server sets this field. It stays null otherwise, which tearDown
     * checks for.
     */
    private GreenMail greenMail;

    @After
    public void tearDown() {
        System.clearProperty("mail.smtp.host");
        System.clearProperty("mail.smtp.port");
        if (greenMail != null) {
            greenMail.stop();
        }
    }

    /**
     * Takes the first run of six digits, for example 123456 out of 您的验证码为：123456。 If there is
     * none, it fails and shows the whole text.
     */
    private static String code(String text) {
        Matcher m = Pattern.compile("\\d{6}").matcher(text);
        assertTrue(text, m.find());
        return m.group();
    }

    private static void register(Activity activity, String code) {
        type(activity, R.id.yzm, code);
        type(activity, R.id.userpassword, "secret");
        click(activity, R.id.reday);
    }

    /**
     * A wrong code, or the code for another account, is refused and stores nothing; the code that
     * was sent registers the account it was sent to, with its password hashed.
     */
    private static void registersOnlyWith(Activity activity, String code, String account) {
        // Chooses a six-digit code that surely differs from the real one: 000000, or 111111 when
        // the real code is 000000.
        register(activity, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(password(account));

        // This is the right code with the wrong account. The prefix 9 changes the account, and the
        // code must work only for the address it was sent to.
        type(activity, R.id.userName, "9" + account);
        register(activity, code);
        assertNull(password("9" + account));

        type(activity, R.id.userName, account);
        register(activity, code);
        // The stored value must be a matching hash rather than the plain password, and a success
        // moves on to LoginActivity.
        assertTrue(MyHelper.matches("secret", password(account)));
        assertStarted(activity, LoginActivity.class);
    }

    /**
     * SendmailUtil reads these before its HOST field and port 25.
     */
    private static void useSmtp(int port) {
        System.setProperty("mail.smtp.host", "127.0.0.1");
        System.setProperty("mail.smtp.port", String.valueOf(port));
    }

    @Test
    public void phoneCodeBySmsRegistersTheNumber() {
        // The permission is granted in advance, but the activity must still ask for it itself,
        // which the next line checks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SEND_SMS);
        PhoneRegActivity phone = Robolectric.buildActivity(PhoneRegActivity.class).setup().get();
        assertEquals(Manifest.permission.SEND_SMS, shadowOf(phone).getLastRequestedPermission().requestedPermissions[0]);
        type(phone, R.id.userName, "13800000000");
        click(phone, R.id.send);

        ShadowSmsManager.TextSmsParams sms = shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams();
        assertEquals("13800000000", sms.getDestinationAddress());
        registersOnlyWith(phone, code(sms.getText()), "13800000000");
    }

    @Test
    public void emailCodeBySmtpRegistersTheAddress() throws Exception {
        greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        greenMail.start();
        greenMail.setUser("sender@mail.example", "YOUR_SMTP_AUTH_CODE");
        useSmtp(greenMail.getSmtp().getPort());

        EmailRegActivity email = Robolectric.buildActivity(EmailRegActivity.class).setup().get();
        type(email, R.id.userName, "user@lamp.example");
        click(email, R.id.send);
        // After the message arrives, await runs the main looper until the success toast appears.
        assertTrue(greenMail.waitForIncomingEmail(20000, 1));
        await(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("user@lamp.example", greenMail.getReceivedMessages()[0].getAllRecipients()[0].toString());
        String code = code(new String(greenMail.getReceivedMessages()[0].getInputStream().readAllBytes(), StandardCharsets.UTF_8));

        registersOnlyWith(email, code, "user@lamp.example");
    }

    @Test
    public void emailWithNoServerShowsTheErrorAndStoresNothing() throws Exception {
        int port;
        // Binding port 0 gets a free port, and the socket is closed at once, so connecting there
        // is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        useSmtp(port);

        EmailRegActivity email = Robolectric.buildActivity(EmailRegActivity.class).setup().get();
        type(email, R.id.userName, "user@lamp.example");
        click(email, R.id.send);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the exception text, so it names MailConnectException, and no row may
        // exist for the address.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("MailConnectException"));
        assertNull(password("user@lamp.example"));
    }
}
