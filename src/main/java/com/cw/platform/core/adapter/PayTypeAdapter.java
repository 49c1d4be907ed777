/*
 * Shows a list of PayType as single-choice rows from the platform's stock layout. The checked row
 * is the one at the stored selection index, and setSelection moves that index and redraws. Row ids
 * are positions in the caller's list.
 */
package com.cw.platform.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.cw.platform.core.bean.PayType;

import java.util.List;

/**
 * 支付方式列表：每行一种支付方式，选中的一行打勾。
 */
public class PayTypeAdapter extends BaseAdapter {

    private final Context context;
    private final List<PayType> payTypes;
    /**
     * Index into payTypes; a value outside the list, such as -1, leaves every row unchecked.
     */
    private int selection;

    /**
     * @param useVoucher 页面是否使用代金券；各行显示与之无关
     * @param selection 选中的位置
     */
    public PayTypeAdapter(Context context, boolean useVoucher, List<PayType> payTypes, int selection) {
        this.context = context;
        this.payTypes = payTypes;
        this.selection = selection;
    }

    /**
     * 选中 position 一行并刷新列表
     */
    public void setSelection(int position) {
        selection = position;
        notifyDataSetChanged();
    }

    public PayType getPayType(int position) {
        return payTypes.get(position);
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public Object getItem(int position) {
        return getPayType(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row always comes from this adapter, so it is a CheckedTextView.
        CheckedTextView row = (CheckedTextView) convertView;
        if (row == null) {
            row = (CheckedTextView) LayoutInflater.from(context)
                    .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        }
        row.setText(getPayType(position).getName());
        // Set on every bind because a reused row keeps its old checked state. With selection 1,
        // rows 0 and 2 come out unchecked even if they reuse the row that showed row 1.
        row.setChecked(position == selection);
        return row;
    }
}
