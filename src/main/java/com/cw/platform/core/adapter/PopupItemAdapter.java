/*
 * Builds one plain text row per PopupItem. Taps and long presses on a row go to the menu's
 * PopupListener, together with that row's item.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cw.platform.core.bean.PopupItem;
import com.cw.platform.core.view.PopupMenu;

import java.util.List;

/**
 * 下拉菜单的列表：每行一项，点击和长按交给菜单的监听。
 */
public class PopupItemAdapter extends BaseAdapter {

    private final Context context;
    private final List<PopupItem> items;
    /**
     * One listener is shared by every row.
     */
    private final PopupMenu.PopupListener listener;

    public PopupItemAdapter(Context context, List<PopupItem> items, PopupMenu.PopupListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final PopupItem item = items.get(position);
        // A new row is inflated on every call, with no reuse of convertView, so each row's
        // listeners always hold the item for its own position.
        TextView row = (TextView) LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_1, parent, false);
        row.setText(item.getName());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemSelected(item);
            }
        });
        row.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongPress(item);
                // Returning true consumes the long press, so no click fires after it.
                return true;
            }
        });
        return row;
    }
}
