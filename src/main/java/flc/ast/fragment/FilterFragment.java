/*
 * Filter tool: a grid of filter names from R.array.filters, where a tap runs FilterCallback behind
 * the working dialog; the inherited apply commits the stored result.
 */
package flc.ast.fragment;

import android.graphics.*;
import android.view.*;
import android.widget.*;

import app.imgedit.task.*;
import flc.ast.*;

public class FilterFragment extends BaseEditFragment<View> {
    @Override
    protected int layoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    protected void initView() {
        GridView filters = getView().findViewById(R.id.filterList);
        filters.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.filters)));
        filters.setOnItemClickListener((parent, view, position, id) -> {
            // The tapped position is the filter's index in R.array.filters.
            runWithDialog(new FilterCallback(this, position));
        });
    }

    /**
     * Public static accessors expose the protected source and result bitmaps to code in other
     * packages.
     */
    public static Bitmap getSourceBitmap(FilterFragment fragment) {
        return fragment.sourceBitmap;
    }

    public static void setResultBitmap(FilterFragment fragment, Bitmap bitmap) {
        fragment.resultBitmap = bitmap;
    }

    public static Bitmap getResultBitmap(FilterFragment fragment) {
        return fragment.resultBitmap;
    }
}
