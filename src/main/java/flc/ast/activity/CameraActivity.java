/*
 * Camera screen built on the legacy Camera API: the camera is opened on resume and released on
 * pause, and the shutter saves a JPEG or starts or stops a MediaRecorder depending on which mode
 * button is selected. Photos and videos become new MediaStore entries. The recorder, the open
 * video descriptor and the posted timer tick form one piece of state that stopRecording tears down
 * together, and the static accessors expose that timer state to code outside the class.
 */
package flc.ast.activity;

import android.content.*;
import android.hardware.*;
import android.media.*;
import android.net.*;
import android.os.*;
import android.provider.*;
import android.view.*;

import java.io.*;

import app.tasks.*;
import flc.ast.*;
import flc.ast.databinding.*;
import stark.common.basic.base.*;

public class CameraActivity extends BaseAc<ActivityCameraBinding> {
    public static int sPos;
    private int recordSeconds;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a field so the same instance can be posted while recording and removed in
     * stopRecording.
     */
    private final Runnable timerRunnable = new CameraTickTask(this, 1);
    private Camera camera;
    private MediaRecorder recorder;
    private ParcelFileDescriptor videoFile;

    @Override
    protected int layoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        mDataBinding.photoButton.setOnClickListener(v -> setVideoMode(false));
        mDataBinding.videoButton.setOnClickListener(v -> setVideoMode(true));
        mDataBinding.shutter.setOnClickListener(v -> shoot());
        handler.post(new CameraTickTask(this, 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        camera = Camera.open();
        // Preview setup is posted through the preview view instead of running inline in onResume.
        mDataBinding.preview.post(() -> {
            try {
                camera.setPreviewDisplay(mDataBinding.preview.getHolder());
                camera.startPreview();
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A running recording is stopped first because the recorder holds the unlocked camera.
        if (recorder != null) stopRecording();
        camera.release();
    }

    private void setVideoMode(boolean video) {
        mDataBinding.photoButton.setSelected(!video);
        mDataBinding.videoButton.setSelected(video);
    }

    private ParcelFileDescriptor newMedia(Uri collection, String name) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + name);
        // Inserts a new row named by current milliseconds plus the suffix, e.g. 12345 and ".jpg"
        // give "12345.jpg", and opens it for writing; the caller must close the descriptor.
        return getContentResolver().openFileDescriptor(getContentResolver().insert(collection, values), "w");
    }

    private void shoot() {
        // Photo mode takes a picture; video mode with no recorder starts recording; video mode
        // while recording stops it.
        if (!mDataBinding.videoButton.isSelected()) {
            camera.takePicture(null, null, (data, cam) -> {
                try (ParcelFileDescriptor file = newMedia(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ".jpg");
                     FileOutputStream out = new FileOutputStream(file.getFileDescriptor())) {
                    out.write(data);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // The camera stops previewing after a capture, so the preview is restarted whether
                // or not the write succeeded.
                cam.startPreview();
            });
        } else if (recorder == null) {
            try {
                videoFile = newMedia(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, ".mp4");
                // The camera must be unlocked before MediaRecorder can use it; stopRecording locks
                // it again.
                camera.unlock();
                recorder = new MediaRecorder();
                recorder.setCamera(camera);
                // MediaRecorder requires this order: sources, then output format, then encoders
                // and output, then prepare before start.
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                recorder.setOutputFile(videoFile.getFileDescriptor());
                recorder.setPreviewDisplay(mDataBinding.preview.getHolder().getSurface());
                recorder.prepare();
                recorder.start();
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here means no counter reset and no timer for a recording that never
                // started.
                return;
            }
            recordSeconds = 0;
            mDataBinding.timeText.setText(R.string.zero_time);
            // The counter starts at 0 and the first tick comes one second after recording begins.
            handler.postDelayed(timerRunnable, 1000);
        } else {
            stopRecording();
        }
    }

    private void stopRecording() {
        // The tick is removed first so none runs after the recorder is gone.
        handler.removeCallbacks(timerRunnable);
        recorder.stop();
        recorder.release();
        // A null recorder is how shoot tells a new recording from stopping the current one.
        recorder = null;
        camera.lock();
        try {
            videoFile.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static int getRecordSeconds(CameraActivity activity) {
        return activity.recordSeconds;
    }

    public static void setRecordSeconds(CameraActivity activity, int seconds) {
        activity.recordSeconds = seconds;
    }

    public static Handler getHandler(CameraActivity activity) {
        return activity.handler;
    }

    public static Runnable getTimerRunnable(CameraActivity activity) {
        return activity.timerRunnable;
    }
}
