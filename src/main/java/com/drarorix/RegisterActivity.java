/*
 * Creates an account directly, without any code. The button checks both fields, inserts a user row
 * through MyHelper with the hashed password and image 0, then closes the screen.
 */
package com.drarorix;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class RegisterActivity extends AppCompatActivity {
    EditText et_account;
    EditText et_password;
    MyHelper myHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        this.et_account = findViewById(R.id.et_account);
        this.et_password = findViewById(R.id.et_password);
        this.myHelper = new MyHelper(this);
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String account = RegisterActivity.this.et_account.getText().toString();
                String password = RegisterActivity.this.et_password.getText().toString();
                // Only empty strings are refused. Nothing is trimmed, so input made of spaces
                // passes.
                if (account.isEmpty() || password.isEmpty()) {
                    Toast.makeText(RegisterActivity.this, "请输入账号或者密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                SQLiteDatabase db = RegisterActivity.this.myHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("account", account);
                // The row stores a salted hash, so a later check has to use MyHelper.matches
                // rather than comparing strings.
                values.put("password", MyHelper.hash(password));
                values.put("image", 0);
                db.insert("user", null, values);
                // The database is closed right after the single insert. getWritableDatabase opens
                // it again on the next click.
                db.close();
                Toast.makeText(RegisterActivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                RegisterActivity.this.finish();
            }
        });
    }
}
