/*
 * Loads pictures in the background through MediaLoader.loadMedia, using the activity's context and
 * argument 1. On the result it either fills the picture adapter and shows the list, or, for an
 * empty list, hides the list and shows the empty view.
 */
package app.tasks;

import android.view.View;

import flc.ast.activity.SelPicActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader;

import stark.common.basic.utils.RxUtil;

/**
 * 加载本地相册
 */
public final class SelPicLoadCallback implements RxUtil.Callback<List> {

    /** SelPicActivity */
    public final SelPicActivity activity;

    public SelPicLoadCallback(SelPicActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(List list) {
        // The list and the empty view are always set to opposite visibility, so only one of them
        // shows.
        if (list.size() > 0) {
            SelPicActivity.getPicAdapter(activity).setList(list);
            activity.mDataBinding.picList.setVisibility(View.VISIBLE);
            activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        activity.mDataBinding.picList.setVisibility(View.GONE);
        activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void doBackground(ObservableEmitter<List> observableEmitter) {
        observableEmitter.onNext(MediaLoader.loadMedia(this.activity.mContext, 1));
    }
}
