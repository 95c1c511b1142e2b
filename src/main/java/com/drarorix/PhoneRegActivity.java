/*
 * Reuses the e-mail registration screen but replaces the send button's listener. The code then
 * goes out as an SMS to the number typed in the userName field. The inherited sentCode and sentTo
 * fields, set here, are what the code check later compares against.
 */
package com.drarorix;

import android.Manifest;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

/**
 * Registers a phone number: the same screen as the e-mail registration, with the code sent by SMS.
 */
public class PhoneRegActivity extends EmailRegActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A refused permission shows up only when sending, as the exception's text in a toast.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SEND_SMS}, 1);
        final EditText phone = findViewById(R.id.userName);
        findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = phone.getText().toString().trim();
                // Surrounding spaces are trimmed first, so a number of only spaces counts as
                // empty.
                if (number.isEmpty()) {
                    Toast.makeText(PhoneRegActivity.this, "请输入内容", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Both fields are set before the send is tried, so a failed send still replaces
                // the previous code and number.
                sentCode = generateVerifyCode();
                sentTo = number;
                try {
                    SmsManager.getDefault().sendTextMessage(number, null, "您的验证码为：" + sentCode, null, null);
                    Toast.makeText(PhoneRegActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(PhoneRegActivity.this, e.toString(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
