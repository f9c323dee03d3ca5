// Stand-in for the list adapter library.
package com.chad.library.adapter.base;

import android.view.*;
import android.widget.*;

import com.chad.library.adapter.base.listener.*;

import java.util.*;

/**
 * A BaseAdapter for list views in this stub, whereas the library's adapter is a RecyclerView
 * adapter.
 */
public abstract class BaseQuickAdapter<T> extends BaseAdapter {
    private final int layoutResId;
    private List<T> data = new ArrayList<>();
    private OnItemClickListener listener;

    public BaseQuickAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    protected abstract void convert(View itemView, T item);

    public void setList(List<T> list) {
        data = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        convert(view, getItem(position));
        view.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(this, v, position);
        });
        return view;
    }
}
