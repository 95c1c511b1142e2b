/*
 * Owns the user table in user.db and turns passwords into salted PBKDF2 strings. The public hash
 * draws a random salt for the private overload, which derives the key. matches takes the salt back
 * out of a stored value and derives again with it, so both paths must keep the same iteration
 * count, key length and encoding. Schema version 2 means hashed passwords, and onUpgrade rewrites
 * older rows.
 */
package com.drarorix;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class MyHelper extends SQLiteOpenHelper {

    public MyHelper(Context context) {
        super(context, "user.db", null, 2);
    }

    /** The password column holds this salted PBKDF2 hash ("salt:key" in Base64), never the password. */
    public static String hash(String password) {
        // There are 16 random bytes on each call, so hashing one password twice gives two
        // different strings. Compare only through matches.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return hash(password, salt);
    }

    private static String hash(String password, byte[] salt) {
        try {
            // The derivation uses 10000 iterations and a 256-bit key, and changing either stops
            // every stored value from matching. Worked example: 16 salt bytes encode to 24 Base64
            // characters and 32 key bytes to 44, so the result is 69 characters.
            byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(key, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the password gives the stored hash. */
    public static boolean matches(String password, String stored) {
        // A null value, or one without a colon, gives -1, and a colon in first place gives 0.
        // Either case returns false before any decoding. Otherwise the text before the colon is
        // the salt, and the whole recomputed string is compared with isEqual.
        int split = stored == null ? -1 : stored.indexOf(':');
        return split > 0 && MessageDigest.isEqual(stored.getBytes(),
                hash(password, Base64.decode(stored.substring(0, split), Base64.NO_WRAP)).getBytes());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table user(_id integer primary key autoincrement, account varchar(40), password varchar(40), image integer)");
    }

    /** Version 1 kept passwords as plain text: they are hashed in place. */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 2) {
            // The query skips rows whose password is null. Every other row is rewritten with its
            // own new salt.
            try (Cursor cursor = db.rawQuery("select _id, password from user where password is not null", null)) {
                while (cursor.moveToNext()) {
                    db.execSQL("update user set password = ? where _id = ?", new Object[]{hash(cursor.getString(1)), cursor.getLong(0)});
                }
            }
        }
    }
}
