/*
 * Login screen that checks typed credentials against rows of the local user table. On a match it
 * publishes the account, the stored password value and the avatar in static fields, then opens
 * MainActivity. On every creation it first inserts a default account row through MyHelper, then
 * wires links to the plain, phone and email registration screens. The login handler reopens the
 * database for reading and closes it after each attempt, and onDestroy closes the helper.
 */
package com.drarorix;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    /**
     * These static fields hold the logged-in user for other screens to read. They keep their
     * values after this activity ends and are overwritten by the next successful login.
     */
    public static String account;
    public static String password;
    public static int avatar;
    SQLiteDatabase db;
    Intent intent;
    EditText et_name;
    EditText et_pwd;
    MyHelper myHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        this.et_name = findViewById(R.id.et_name);
        this.et_pwd = findViewById(R.id.et_pwd);
        this.myHelper = new MyHelper(this);
        this.db = this.myHelper.getWritableDatabase();
        // A row with account 10001, the hash of 123456 and image 0 is inserted on every onCreate.
        ContentValues values = new ContentValues();
        values.put("account", "10001");
        values.put("password", MyHelper.hash("123456"));
        values.put("image", 0);
        this.db.insert("user", null, values);
        values.clear();
        findViewById(R.id.tv_register).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LoginActivity.this.intent = new Intent(LoginActivity.this, RegisterActivity.class);
                LoginActivity.this.startActivity(LoginActivity.this.intent);
            }
        });

        findViewById(R.id.iv_wechat).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LoginActivity.this.intent = new Intent(LoginActivity.this, PhoneRegActivity.class);
                LoginActivity.this.startActivity(LoginActivity.this.intent);
            }
        });
        findViewById(R.id.iv_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.intent = new Intent(LoginActivity.this, EmailRegActivity.class);
                LoginActivity.this.startActivity(LoginActivity.this.intent);
            }
        });
        findViewById(R.id.btn_enter).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String name = LoginActivity.this.et_name.getText().toString();
                String pwd = LoginActivity.this.et_pwd.getText().toString();
                // Inputs are not trimmed, so this check catches only fully empty fields; an entry
                // made only of spaces goes on to the lookup.
                if (name.isEmpty() || pwd.isEmpty()) {
                    Toast.makeText(LoginActivity.this, "请输入账号或者密码", Toast.LENGTH_LONG).show();
                    return;
                }
                LoginActivity.this.db = LoginActivity.this.myHelper.getReadableDatabase();
                // Reads every row of the user table and scans them in Java rather than filtering
                // in SQL. The loop stops at the first row whose account and password both match.
                Cursor cursor = LoginActivity.this.db.query("user", null, null, null, null, null, null);
                boolean is_exist = false;
                if (cursor.getCount() == 0) {
                    Toast.makeText(LoginActivity.this, "密码错误或账号不存在", Toast.LENGTH_SHORT).show();
                } else {
                    if (cursor.moveToFirst()) {
                        do {
                            // Relies on column order: index 1 is the account, 2 is the stored hash
                            // that MyHelper.matches checks against the typed password, and 3 is
                            // the avatar integer.
                            if (name.equals(cursor.getString(1)) && MyHelper.matches(pwd, cursor.getString(2))) {
                                LoginActivity.account = cursor.getString(1);
                                // password receives the stored value from column 2, not the typed
                                // text.
                                LoginActivity.password = cursor.getString(2);
                                LoginActivity.avatar = cursor.getInt(3);
                                LoginActivity.this.intent = new Intent(LoginActivity.this, MainActivity.class);
                                LoginActivity.this.startActivity(LoginActivity.this.intent);
                                Toast.makeText(LoginActivity.this, "登陆成功", Toast.LENGTH_SHORT).show();
                                is_exist = true;
                                break;
                            }
                        } while (cursor.moveToNext());
                    }
                    // A non-empty table with no matching row gives the same message as an empty
                    // table, so a wrong password and an unknown account look the same.
                    if (!is_exist) {
                        Toast.makeText(LoginActivity.this, "密码错误或账号不存在", Toast.LENGTH_SHORT).show();
                    }
                }
                // The cursor and database are closed after every attempt, and the next click opens
                // the database again through the helper.
                cursor.close();
                LoginActivity.this.db.close();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the helper releases the connection opened in onCreate.
        this.myHelper.close();
    }
}
