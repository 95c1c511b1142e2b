/*
 * Stand-in for the com.vip.search search widget, which no package registry serves: a small working
 * replacement built in code, with only the members this app calls; see README.md.
 */
package com.vip.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The hot list with its icons, then the search history, newest first; a tap reports (content, index). */
public class SearchList extends LinearLayout {
    private final LinearLayout hotView;
    private final LinearLayout historyView;
    private final List<String> history = new ArrayList<>();
    private Function2<String, Integer, Unit> onHotItemClick;
    private Function2<String, Integer, Unit> onHistoryItemClick;

    public SearchList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        hotView = section("热门搜索");
        historyView = section("搜索历史");
    }

    private LinearLayout section(String title) {
        TextView header = new TextView(getContext());
        header.setText(title);
        header.setPadding(16, 24, 16, 8);
        addView(header);
        LinearLayout items = new LinearLayout(getContext());
        items.setOrientation(VERTICAL);
        addView(items);
        return items;
    }

    private TextView item(final String content, final int index, final boolean hot) {
        TextView view = new TextView(getContext());
        view.setText(content);
        view.setPadding(16, 12, 16, 12);
        view.setCompoundDrawablePadding(12);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Function2<String, Integer, Unit> listener = hot ? onHotItemClick : onHistoryItemClick;
                if (listener != null) {
                    listener.invoke(content, index);
                }
            }
        });
        return view;
    }

    public void setHotList(List<SearchBean> list) {
        hotView.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            SearchBean bean = list.get(i);
            TextView view = item(bean.getContent(), i, true);
            if (bean.getShowLeftIcon()) {
                view.setCompoundDrawables(bean.getLeftIcon(), null, null, null);
            }
            hotView.addView(view);
        }
    }

    /** Puts the content at the top of the history, once. */
    public void doSearchContent(String content) {
        history.remove(content);
        history.add(0, content);
        historyView.removeAllViews();
        for (int i = 0; i < history.size(); i++) {
            historyView.addView(item(history.get(i), i, false));
        }
    }

    public void setOnHotItemClickListener(Function2<String, Integer, Unit> listener) {
        onHotItemClick = listener;
    }

    public void setOnHistoryItemClickListener(Function2<String, Integer, Unit> listener) {
        onHistoryItemClick = listener;
    }
}
