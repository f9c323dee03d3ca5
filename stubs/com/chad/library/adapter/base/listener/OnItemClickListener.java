// Stand-in for the list adapter library.
package com.chad.library.adapter.base.listener;

import android.view.*;

import com.chad.library.adapter.base.*;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
