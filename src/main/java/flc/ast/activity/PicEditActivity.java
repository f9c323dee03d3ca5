/*
 * Picture editor hosting eight tool fragments: a tool button swaps its fragment into the panel and
 * trades the main bar for the tool bar, apply asks the current tool to commit, and back removes
 * the tool and restores the plain image with every overlay hidden. mainBitmap is the one shared
 * picture; tools read it when attached and write it through changeMainBitmap, and saving reads it
 * through getEditedBitmap.
 */
package flc.ast.activity;

import android.graphics.*;
import android.net.*;
import android.view.*;
import android.widget.*;

import com.stark.imgedit.view.*;

import java.io.*;

import app.tasks.*;
import flc.ast.*;
import flc.ast.fragment.*;
import stark.common.basic.base.*;

public class PicEditActivity extends BaseAc<View> {
    public static final String EXTRA_URI = "uri";
    public EditImageView mImgView;
    public CropView mCropView;
    public RotateImageView mRotateImageView;
    public PaintView mPaintView;
    public StickerView mStickerView;
    public TextStickerView mTextStickerView;
    private Bitmap mainBitmap;
    private BaseEditFragment<?> current;

    @Override
    protected int layoutId() {
        return R.layout.activity_pic_edit;
    }

    @Override
    protected void initView() {
        mImgView = findViewById(R.id.imgView);
        mCropView = findViewById(R.id.cropView);
        mRotateImageView = findViewById(R.id.rotateView);
        mPaintView = findViewById(R.id.paintView);
        mStickerView = findViewById(R.id.stickerView);
        mTextStickerView = findViewById(R.id.textStickerView);
        // The extra holds a uri string; an IOException while opening or reading finishes the
        // activity.
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(getIntent().getStringExtra(EXTRA_URI)))) {
            changeMainBitmap(BitmapFactory.decodeStream(in), false);
        } catch (IOException e) {
            finish();
        }
        // Paired by index with R.array.tools, which needs at least eight names; each instance is
        // reused every time its tool is reopened.
        BaseEditFragment<?>[] tools = {new BeautyFragment(), new ColorTuneFragment(), new CropFragment(), new FilterFragment(),
                new PaintFragment(), new RotateFragment(), new StickerFragment(), new TextFragment()};
        String[] names = getResources().getStringArray(R.array.tools);
        ViewGroup toolRow = findViewById(R.id.tools);
        for (int i = 0; i < tools.length; i++) {
            BaseEditFragment<?> tool = tools[i];
            Button button = new Button(this);
            button.setText(names[i]);
            button.setOnClickListener(v -> openTool(tool));
            toolRow.addView(button);
        }
        findViewById(R.id.save).setOnClickListener(v -> {
            showDialog(getString(R.string.saving));
            // The saving dialog is shown first; run only hands PicSaveCallback to RxUtil.
            new PicSaveTask(this).run();
        });
        findViewById(R.id.apply).setOnClickListener(v -> current.apply());
        findViewById(R.id.back).setOnClickListener(v -> backToMain());
    }

    private void openTool(BaseEditFragment<?> tool) {
        current = tool;
        // commitNow attaches the fragment synchronously, so its onAttach has read the current
        // picture before the bars switch.
        getFragmentManager().beginTransaction().replace(R.id.panel, tool).commitNow();
        findViewById(R.id.mainBar).setVisibility(View.GONE);
        findViewById(R.id.toolBar).setVisibility(View.VISIBLE);
    }

    public void backToMain() {
        // Removed synchronously so a later openTool of the same instance attaches it fresh.
        if (current != null) getFragmentManager().beginTransaction().remove(current).commitNow();
        current = null;
        // Replaces any preview a tool drew into mImgView, such as a color-tune result, with the
        // committed picture.
        mImgView.setImageBitmap(mainBitmap);
        mImgView.setVisibility(View.VISIBLE);
        // Hides every overlay a tool may have shown, so the next tool starts with only mImgView
        // visible.
        for (View layer : new View[]{mCropView, mRotateImageView, mPaintView, mStickerView, mTextStickerView}) layer.setVisibility(View.GONE);
        findViewById(R.id.mainBar).setVisibility(View.VISIBLE);
        findViewById(R.id.toolBar).setVisibility(View.GONE);
    }

    /** Makes the bitmap the main picture; this editor keeps no undo list, so recordChange changes nothing. */
    public void changeMainBitmap(Bitmap bitmap, boolean recordChange) {
        mainBitmap = bitmap;
        mImgView.setImageBitmap(bitmap);
    }

    public Bitmap getMainBit() {
        return mainBitmap;
    }

    public static Bitmap getEditedBitmap(PicEditActivity activity) {
        return activity.mainBitmap;
    }
}
