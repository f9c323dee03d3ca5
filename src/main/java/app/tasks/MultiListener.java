/*
 * One class implements several callback interfaces; what the untyped target field holds depends on
 * which callback is used and, for onResult, on index. Index 9 creates a one-count CountDownLatch
 * as target, and onDone, onError and onSuccess each count it down, so a thread waiting on it wakes
 * on any outcome. With index 4, onResult fills the album banner and makes a new index-3 listener
 * whose target is this listener; that listener's banner click unwraps the chain to reach the
 * fragment. Other callbacks cast target to a sticker fragment, a scaler, or a Context used for
 * identifier lookups.
 */
package app.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.V_2;
import com.blankj.utilcode.util.m_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.youth.banner.listener.OnBannerListener;

import app.imgedit.task.ThumbnailBannerAdapter;

import click.ItemClickTask;

import flc.ast.fragment.AlbumManagerFragment;
import flc.ast.fragment.PicEditFragment;
import flc.ast.fragment.StickerFragment;

import gesture.ZoomListener;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import loader.ViewerLoader;

import photo.PhotoScaler;

import result.ResultListener;

import stark.common.bean.StkResBean;

import sticker.StickerPickListener;

import task.DoneListener;
import task.ErrorListener;
import task.SuccessListener;

/**
 * 多种监听实现的集合
 */
public final class MultiListener implements ResultListener, OnItemClickListener, OnBannerListener, StickerPickListener, ZoomListener, DoneListener, ErrorListener, SuccessListener {

    /** 模式 */
    public final int index;
    /**
     * Each method casts this field to the type it needs, so a listener built with a target of the
     * wrong type fails with ClassCastException at that cast.
     */
    public Object target;

    /**
     * Only index 9 creates a target here; with any other index, target stays null.
     */
    public MultiListener(int i) {
        this.index = i;
        switch (i) {
            case 9:
                this.target = new CountDownLatch(1);
                return;
            default:
                return;
        }
    }

    public MultiListener(Object target, int i) {
        this.index = i;
        this.target = target;
    }

    // AlbumManagerFragment点击Banner图片
    @Override
    public void OnBannerClick(Object o, int i) {
        // The banner item is cast to StkResBean, and its URL is passed to m_2.b.
        StkResBean stkResBean = (StkResBean) o;
        m_2 viewer = m_2.b(stkResBean.getUrl());
        viewer.b_3.b = new ViewerLoader(15);
        // target is the index-4 listener that built this one, and that listener's own target is
        // the AlbumManagerFragment; this is why target is unwrapped twice.
        viewer.c((AlbumManagerFragment) ((MultiListener) this.target).target, null);
    }

    // StickerFragment选择贴图
    @Override
    public void onStickerPicked(String name) {
        StickerFragment fragment = (StickerFragment) this.target;
        // The fragment turns the picked name into a sticker and adds it to its sticker view.
        StickerFragment.getStickerView(fragment).addSticker(StickerFragment.createSticker(fragment, name));
    }

    @Override
    public void onDone() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public void onError(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Maps i to one of six identifier content URIs, where cases 1, 2 and 4 append str, and reads
     * the "value" column of the first row using the Context held in target. It returns null for an
     * unknown i, when the query throws, or when the cursor is null or has no rows.
     */
    public String getVivoIdentifier(int i, String str) {
        Uri uri;
        Cursor query = null;
        String str2 = null;
        switch (i) {
            case 0:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID");
                break;
            case 1:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/VAID_" + str);
                break;
            case 2:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/AAID_" + str);
                break;
            case 3:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/UDID");
                break;
            case 4:
                uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAIDSTATUS_" + str);
                break;
            case 5:
                uri = Uri.parse("content://com.vivo.abe.exidentifier/guid");
                break;
            default:
                uri = null;
                break;
        }
        if (uri == null) {
            return null;
        }
        try {
            query = ((Context) this.target).getContentResolver().query(uri, null, null, null, null);
            if (query != null) {
                if (query.moveToNext()) {
                    str2 = query.getString(query.getColumnIndex("value"));
                }
            } else {
                Log.d("VMS_SDK_DB", "return cursor is null,return");
            }
        } catch (Exception e) {
            Log.e("VMS_SDK_DB", "return cursor is error");
            return null;
        } finally {
            // The finally block closes the cursor on every exit, including the early return from
            // the catch block.
            if (query != null) {
                query.close();
            }
        }
        return str2;
    }

    // 缩放
    public void onZoom(float scale, float focusX, float focusY) {
        PhotoScaler scaler = (PhotoScaler) this.target;
        // Scaling is skipped only when the current scale has already reached maxScale and the step
        // would not shrink it. For example, at the cap a step of 1.2 or 1.0 is ignored, while 0.8
        // still zooms out.
        if (!(scaler.getScale() < scaler.maxScale) && !(scale < 1.0F)) {
            return;
        }
        scaler.scaleMatrix.postScale(scale, scale, focusX, focusY);
        scaler.applyMatrix();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The adapter, view and position are not passed on; an ItemClickTask holding this listener
        // and 9 is posted to a Handler on the current thread's looper.
        new Handler().post(new ItemClickTask(this, 9));
    }

    @Override
    public void onResult(boolean ok, String message, Object data) {
        // Index 4 serves AlbumManagerFragment and every other index serves PicEditFragment; in
        // both cases, on failure the message goes to V_2.b and the list is not used.
        switch (this.index) {
            case 4:
                List list = (List) data;
                // On failure the message is shown and the list is ignored.
                if (!ok) {
                    V_2.b(message);
                    return;
                }
                ((AlbumManagerFragment) this.target).mDataBinding.banner.setAdapter(new ThumbnailBannerAdapter(list)).setOnBannerListener(new MultiListener(this, 3));
                return;
            default:
                List list2 = (List) data;
                if (!ok) {
                    V_2.b(message);
                    return;
                } else {
                    PicEditFragment.getAdapter((PicEditFragment) this.target).setList(list2);
                    return;
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }
}
