/*
 * Shows one strategy's detail from three string extras. title goes to the window title and to
 * tv_title, context to tv_context and str to tv_str. A missing extra is null, which leaves that
 * text view empty.
 */
package com.drarorix;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class VideoPlayActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        Intent intent = getIntent();
        setTitle(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_context)).setText(intent.getStringExtra("context"));
        ((TextView) findViewById(R.id.tv_str)).setText(intent.getStringExtra("str"));
    }
}
