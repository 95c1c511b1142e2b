/*
 * Search tab. It wires a SearchLayout input and a SearchList of hot and history entries so that
 * submitting text or tapping an entry opens the Search activity with the chosen text in the "game"
 * extra. The hot entries come from the fixed mHotList, which getHotList turns into SearchBean
 * items, choosing a left-hand dot drawable by rank. getHotList reads the context field, so it can
 * run only after onCreateView has set it.
 */
package com.drarorix;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.vip.search.SearchBean;
import com.vip.search.SearchLayout;
import com.vip.search.SearchList;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class Layout2 extends Fragment implements View.OnClickListener {
    private Context context;
    private View layoutView;
    private SearchLayout searchLayout;
    private SearchList searchList;
    /**
     * Double-brace initialisation: an anonymous ArrayList subclass whose instance block adds eight
     * names. Their order sets each entry's rank, and so its icon, in getHotList.
     */
    private ArrayList<String> mHotList = new ArrayList<String>() {
        {
            add("欧普/OPPLE");
            add("飞利浦/Philips");
            add("Panasonic/松下");
            add("雷士/NVC");
            add("佛山照明/FSL");
            add("三雄极光");
            add("欧司朗/Osram");
            add("月影凯顿");
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.layoutView = inflater.inflate(R.layout.layout2, container, false);
        this.context = this.layoutView.getContext();
        this.searchLayout = this.layoutView.findViewById(R.id.search_layout);
        this.searchList = this.layoutView.findViewById(R.id.search_list);
        // The listener takes two Kotlin callbacks. Seen from Java they return Unit, and returning
        // null is accepted as the Unit value. The first callback does nothing with its text.
        this.searchLayout.setOnTextSearchListener(new Function1<String, Unit>() {
            @Override
            public Unit invoke(String content) {
                return null;
            }
        }, new Function1<String, Unit>() {
           @Override
            public Unit invoke(String content) {
                // After Search is started, the same text is also passed to the list's
                // doSearchContent, in that order.
                Intent i = new Intent(context, Search.class);
                i.putExtra("game", content);
                startActivity(i);
                Layout2.this.searchList.doSearchContent(content);
                return null;
            }
        });
        this.searchList.setHotList(getHotList());
        // Hot-item and history-item taps both ignore the index and send only the tapped text to
        // Search.
        this.searchList.setOnHotItemClickListener(new Function2<String, Integer, Unit>() {
            @Override
            public Unit invoke(String content, Integer index) {
                Intent i = new Intent(context, Search.class);
                i.putExtra("game", content);
                startActivity(i);
                return null;
            }
        });
        this.searchList.setOnHistoryItemClickListener(new Function2<String, Integer, Unit>() {
           @Override
            public Unit invoke(String content, Integer index) {
                Intent i = new Intent(context, Search.class);

                i.putExtra("game", content);
                startActivity(i);
                return null;
            }
        });
        this.searchList.setHotList(getHotList());
        return this.layoutView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * Builds one SearchBean per hot name, in list order, each set to show a left icon. With the
     * eight names, indices 0 and 1 get shape_circle_select, index 2 gets shape_circle_ordinary,
     * and indices 3 to 7 get shape_circle_normal.
     */
    private ArrayList<SearchBean> getHotList() {
        ArrayList<SearchBean> list = new ArrayList<>();
        for (int i = 0; i < this.mHotList.size(); i++) {
            SearchBean bean = new SearchBean();
            bean.setContent(this.mHotList.get(i));
            bean.setShowLeftIcon(true);
            Drawable drawable = null;
            if (i < 2) {
                drawable = ContextCompat.getDrawable(this.context, R.drawable.shape_circle_select);
            } else if (i == 2) {
                drawable = ContextCompat.getDrawable(this.context, R.drawable.shape_circle_ordinary);
            } else {
                drawable = ContextCompat.getDrawable(this.context, R.drawable.shape_circle_normal);
            }
            // Each drawable is sized to its minimum width and height because Android draws a
            // drawable only within its bounds, which start empty. getDrawable can return null,
            // hence the guard; a null icon is then passed on unchanged.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            bean.setLeftIcon(drawable);
            list.add(bean);
        }
        return list;
    }
}
