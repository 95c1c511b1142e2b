/*
 * Registers an account by email: the send button generates a six-digit code, mails it to the typed
 * address on a worker thread and remembers both the code and the address, and the register button
 * inserts a user row only when the typed code and address match what was sent. The fields sentCode
 * and sentTo are the only state the two handlers share, so a send must happen before registering
 * can succeed, and each send replaces the previous code. After a successful insert the login
 * screen is started.
 */
package com.drarorix;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.security.SecureRandom;
import java.util.Random;

public class EmailRegActivity extends AppCompatActivity {
    MyHelper myHelper;
    SQLiteDatabase db;
    Intent intent;
    /**
     * Code from the last send. It stays empty until the first send, and the register check uses
     * that to refuse registration before any code exists.
     */
    String sentCode = "";
    /**
     * Trimmed address the last code was mailed to. It is compared with the current input so that a
     * code only works for that address.
     */
    String sentTo = "";
    private EditText userName, yzm, userpassword;
    private Button send, reday,back;

    //生成6位数字验证码
    public static String generateVerifyCode() {
        // Draws each of six digits independently from 0–9 with SecureRandom, so leading zeros are
        // kept as characters; for example, draws 0,4,2,9,1,7 give "042917". The result always has
        // six characters.
        Random random = new SecureRandom();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_reg);

        myHelper = new MyHelper(this);
        userName = findViewById(R.id.userName);
        yzm = findViewById(R.id.yzm);
        userpassword = findViewById(R.id.userpassword);

        send = findViewById(R.id.send);
        reday = findViewById(R.id.reday);

        back=findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailRegActivity.this.finish();
            }
        });
        //发送验证码
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
             final   String email = userName.getText().toString().trim();
                // A new code is generated and stored in sentCode on every tap, before the empty
                // check, and sentTo is set to the trimmed address.
                final  String code = sentCode = generateVerifyCode();
                sentTo = email;
                // The generated code always has six digits, so in practice this check stops only
                // an empty address.
                if (email.isEmpty() || code.isEmpty()) {
                    Toast.makeText(EmailRegActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                /**
                 * qq邮箱，授权码（在开启smtp中获取）
                 */
                SendmailUtil.authenticCode = "YOUR_SMTP_AUTH_CODE";

                /**
                 * 发信服务器
                 */
                SendmailUtil.HOST = "smtp.qq.com";

                /**
                 * 发出者的邮箱
                 */
                SendmailUtil.from = "sender@mail.example";
                // Mail goes out off the main thread because Android forbids network I/O on it. The
                // SendmailUtil static settings above are assigned on the UI thread before this
                // worker starts.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            /**
                             * 收件人的邮箱
                             */
                            SendmailUtil sendmailUtil = new SendmailUtil(email);
                            //发送验证码
                            sendmailUtil.sendTextEmail(code);
                            // Toasts are posted back with runOnUiThread because the worker thread
                            // cannot touch the UI directly.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(EmailRegActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } catch (Exception e) {
                            // On any failure the exception text is shown to the user and the stack
                            // trace is printed. sentCode keeps the new value even though the mail
                            // may not have arrived.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(EmailRegActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                                }
                            });

                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
        //注册
        reday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 未发送验证码时不允许注册，验证码只对发送到的账号有效
                if (!sentCode.isEmpty() && yzm.getText().toString().equals( sentCode) && userName.getText().toString().trim().equals(sentTo)){
                    ContentValues values = new ContentValues();
                    db = myHelper.getWritableDatabase();
                    values.put("account", userName.getText().toString());
                    // The password column stores the value returned by MyHelper.hash for the typed
                    // password, not the typed text.
                    values.put("password", MyHelper.hash(userpassword.getText().toString()));
                    db.insert("user", null, values);
                    Toast.makeText(EmailRegActivity.this.getApplication(), "您已验证成功,注册成功，请登录~~", Toast.LENGTH_SHORT).show();
                   // Opens the login screen on top of this one; this activity is not finished, so
                   // pressing back returns here.
                   Intent intent=new Intent(EmailRegActivity.this,LoginActivity.class);
                   startActivity(intent);
                }
                else{
                    // The same message covers three cases: no code sent yet, a wrong code, and an
                    // address changed since sending.
                    Toast.makeText(EmailRegActivity.this, "验证码错误", Toast.LENGTH_SHORT).show();
                }
            }
        });
        }


}
