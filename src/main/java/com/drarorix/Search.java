/*
 * Reads the searched text from the game extra and scans Layout1's static name and ids lists in
 * index order. The first name containing that text starts GameActivity with the brand's id and
 * name. If none matches, a toast is shown, and both outcomes finish this screen.
 */
package com.drarorix;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Opens the strategies of the first brand whose name holds the searched text, then closes.
 */
public class Search extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String game = getIntent().getStringExtra("game");
        for (int i = 0; i < Layout1.name.size(); i++) {
            // contains is a plain substring test, so 松下 matches Panasonic/松下.
            if (Layout1.name.get(i).contains(game)) {
                Intent intent = new Intent(this, GameActivity.class);
                intent.putExtra("id", Layout1.ids.get(i));
                intent.putExtra("name", Layout1.name.get(i));
                startActivity(intent);
                finish();
                return;
            }
        }
        Toast.makeText(this, "没有找到相关攻略", Toast.LENGTH_SHORT).show();
        finish();
    }
}
