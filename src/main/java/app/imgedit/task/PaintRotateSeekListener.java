/*
 * Shares one seek-bar listener between the paint and rotate fragments, with the index choosing the
 * behaviour. Index 0 changes the paint stroke width live as the bar moves. Any other index sets
 * the rotation angle only when the user releases the bar.
 */
package app.imgedit.task;

import android.widget.SeekBar;

import flc.ast.BaseEditFragment;
import flc.ast.fragment.PaintFragment;
import flc.ast.fragment.RotateFragment;

public final class PaintRotateSeekListener implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch(index) {
            case 0:
                PaintFragment paintfragment = (PaintFragment)fragment;
                // Stroke width grows by 2 per progress step, starting at 5
                PaintFragment.setPaintWidth(paintfragment, progress * 2 + 5);
                PaintFragment.applyPaintWidth(paintfragment);
                return;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekbar) {
        switch(index) {
            case 0:
                return;
            default:
                // This cast holds only if every listener built with a nonzero index was given a
                // RotateFragment.
                RotateFragment rotatefragment = (RotateFragment)fragment;
                RotateFragment.setRotateAngle(rotatefragment, seekbar.getProgress());
                RotateFragment.applyRotate(rotatefragment);
                return;
        }
    }

    public final BaseEditFragment fragment;
    public final int index;

    public PaintRotateSeekListener(BaseEditFragment baseeditfragment, int i) {
        this.index = i;
        this.fragment = baseeditfragment;
    }
}
