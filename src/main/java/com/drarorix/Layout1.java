/*
 * Shows a grid of eight entries, each with a name and a remote image, and opens GameActivity for
 * the tapped entry. The entries live in three static parallel lists (ids, name, images) that
 * onCreateView clears and refills. The inner adapter reads those same lists by position, so index
 * i in each list describes one grid cell. A tap passes that cell's id and name as extras.
 */
package com.drarorix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class Layout1 extends Fragment implements View.OnClickListener {
    private View layoutView;
    private Context context;
    private GridView mGridView;

    MyBaseAdapter mAdapter = new MyBaseAdapter();
    /**
     * These lists are static, so every instance of the fragment shares them, and so does any other
     * code that reads them. All three must stay the same length.
     */
    public static List<String> images = new ArrayList<>();
    public static List<String> name = new ArrayList<>();
    public static List<String> ids = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        layoutView = inflater.inflate(R.layout.layout1, container, false);
        context = layoutView.getContext();
        mGridView = layoutView.findViewById(R.id.gv);

        // Clearing first stops each call to onCreateView from appending another copy of every
        // entry to the static lists.
        images.clear();
        name.clear();
        ids.clear();

        ids.add("1");
        name.add("欧普/OPPLE");
        images.add("https://pic1.zhimg.com/v2-a2731d518d46029db3f5b0ba7eef41e3_720w.jpg?source=b555e01d");
        ids.add("2");
        name.add("飞利浦/Philips");
        images.add("https://pic1.zhimg.com/v2-cf0f5c84a7114a446a51863fa78ac9fa_720w.jpg?source=b555e01d");
        ids.add("3");
        name.add("Panasonic/松下");
        images.add("https://pic1.zhimg.com/v2-d2173a332eded50d09e361ef98dbcfbc_720w.jpg?source=b555e01d");

        ids.add("4");
        name.add("雷士/NVC");
        images.add("https://picx.zhimg.com/v2-44d47306065bc124aee5a9190bc8bd13_720w.jpg?source=b555e01d");
        ids.add("5");
        name.add("佛山照明/FSL");
        images.add("https://picx.zhimg.com/v2-bc49ec8b479fc0357aba274a28102fdc_720w.jpg?source=b555e01d");
        ids.add("6");
        name.add("三雄极光");
        images.add("https://picx.zhimg.com/v2-c8c35bffeb67f45d476c6c0e15cbd029_720w.jpg?source=b555e01d");
        ids.add("7");
        name.add("欧司朗/Osram");
        images.add("https://picx.zhimg.com/v2-a204b82bf4f8088a09ceed414832403b_720w.jpg?source=b555e01d");
        ids.add("8");
        name.add("月影凯顿");
        images.add("http://www.yueyinglighting.com/images/logo2.png");

        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Grid position i is used directly as the index into ids and name. This works
                // because the adapter builds its cells from the same lists in the same order.
                Intent intent = new Intent(context, GameActivity.class);
                intent.putExtra("id", ids.get(i));

                intent.putExtra("name", name.get(i));

                startActivity(intent);
            }
        });
        return layoutView;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count comes from images alone. name is read at the same positions, so a shorter
            // name list would throw IndexOutOfBoundsException in getView.
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh cell is inflated on every call and convertView is ignored. context is the
            // field set in onCreateView, which runs before the grid asks for any view.
            View view = View.inflate(context, R.layout.game_item, null);
            TextView game_name = view.findViewById(R.id.game_name);
            game_name.setText(name.get(position));
            MyImageView imageView = view.findViewById(R.id.recommend_image);
            // Passes the image address string to MyImageView.setImageURL for this cell.
            imageView.setImageURL(images.get(position));
            return view;
        }

    }

}
