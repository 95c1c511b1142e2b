/*
 * Checks LoginActivity and RegisterActivity under Robolectric, and each test gets its own app
 * data. The seeded account 10001 with 123456 logs in, while wrong or empty input is refused. The
 * three links open the three registration screens, and a registered account can log in. A version
 * 1 plain password is hashed on upgrade, and an empty registration field stores nothing.
 */
package com.drarorix;

import static com.drarorix.AppTest.assertStarted;
import static com.drarorix.AppTest.click;
import static com.drarorix.AppTest.password;
import static com.drarorix.AppTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Builds a new LoginActivity, fills both fields and presses enter. The caller then checks the
     * toast and the started activity.
     */
    private LoginActivity login(String name, String pwd) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_name, name);
        type(login, R.id.et_pwd, pwd);
        click(login, R.id.btn_enter);
        return login;
    }

    @Test
    public void seededAccountOpensMain() {
        LoginActivity login = login("10001", "123456");
        assertStarted(login, MainActivity.class);
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // After a login, LoginActivity's static fields hold the account and the stored hash, not
        // the typed password.
        assertEquals("10001", LoginActivity.account);
        assertTrue(MyHelper.matches("123456", LoginActivity.password));
    }

    @Test
    public void wrongPairOrEmptyFieldIsRefused() {
        // The toast is the same whether the password is wrong or the account does not exist, and
        // no screen is started.
        LoginActivity login = login("10001", "654321");
        assertEquals("密码错误或账号不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        login = login("10001", "");
        assertEquals("请输入账号或者密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void linksOpenTheThreeRegistrations() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        assertStarted(login, RegisterActivity.class);
        // The views iv_wechat and iv_qq open phone and e-mail registration.
        click(login, R.id.iv_wechat);
        assertStarted(login, PhoneRegActivity.class);
        click(login, R.id.iv_qq);
        assertStarted(login, EmailRegActivity.class);
    }

    @Test
    public void registeredAccountLogsIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_account, "lamp");
        type(register, R.id.et_password, "pw1");
        click(register, R.id.btn_register);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Registration finishes its own screen and stores a hash that matches the typed password.
        assertTrue(register.isFinishing());
        assertTrue(MyHelper.matches("pw1", password("lamp")));

        assertStarted(login("lamp", "pw1"), MainActivity.class);
    }

    @Test
    public void plainPasswordKeptByVersion1IsHashedAndStillLogsIn() {
        // Writes a row with a plain password, then marks the file as version 1. The next MyHelper
        // open therefore runs onUpgrade before the login query.
        SQLiteDatabase db = new MyHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        db.execSQL("insert into user(account, password) values ('old', 'pw0')");
        db.setVersion(1);
        db.close();
        // Login still works after the upgrade. The row now passes matches, which a bare pw0
        // without a colon could not.
        assertStarted(login("old", "pw0"), MainActivity.class);
        assertTrue(MyHelper.matches("pw0", password("old")));
    }

    @Test
    public void registrationWithEmptyFieldStoresNothing() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.et_account, "lamp");
        click(register, R.id.btn_register);
        assertEquals("请输入账号或者密码", ShadowToast.getTextOfLatestToast());
        assertNull(password("lamp"));
    }
}
