/*
 * Runnable with two jobs chosen by mode. Mode 0 clicks the photo or video button that matches the
 * static CameraActivity.sPos. Any other mode adds one to the activity's recording seconds, shows
 * the formatted time, and reposts the activity's timer runnable one second later.
 */
package app.tasks;

import flc.ast.activity.CameraActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * CameraActivity 按当前模式触发按钮，或每秒更新计时
 */
public final class CameraTickTask implements Runnable {

    /** 模式 */
    public final int mode;

    public final CameraActivity activity;

    public CameraTickTask(CameraActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = CameraActivity.sPos;
                // An sPos other than 0 or 1 clicks nothing and simply returns.
                if (i == 0) {
                    this.activity.mDataBinding.photoButton.performClick();
                    return;
                } else if (i == 1) {
                    this.activity.mDataBinding.videoButton.performClick();
                    return;
                } else {
                    return;
                }
            default:
                CameraActivity.setRecordSeconds(activity, CameraActivity.getRecordSeconds(activity) + 1);
                // getMmss is given milliseconds, so the seconds count is multiplied by 1000; for
                // example 75 seconds becomes 75000.
                this.activity.mDataBinding.timeText.setText(TimeUtil.getMmss(CameraActivity.getRecordSeconds(activity) * 1000L));
                // Each tick schedules the next one 1000 ms later through the activity's handler,
                // so one start gives a count that rises once a second.
                CameraActivity.getHandler(this.activity).postDelayed(CameraActivity.getTimerRunnable(this.activity), 1000);
                return;
        }
    }
}
