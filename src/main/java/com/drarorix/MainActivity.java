/*
 * Hosts three tab screens in one container. Each of the views tab1, tab2 and tab3 swaps in a new
 * Layout1, Layout2 or Layout3 fragment through show, and Layout1 is shown on a first start.
 */
package com.drarorix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.tab1).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(new Layout1());
            }
        });
        findViewById(R.id.tab2).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(new Layout2());
            }
        });
        findViewById(R.id.tab3).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                show(new Layout3());
            }
        });
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the fragment that was shown. Adding another here would replace that fragment.
        if (savedInstanceState == null) {
            show(new Layout1());
        }
    }

    /**
     * replace removes whatever fragment sits in R.id.content, so only the fragment just passed is
     * shown there. commit is asynchronous and takes effect on a later pass of the main looper.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }
}
