/*
 * Text tool: the input is handed to the activity's text sticker view as its textView, every change
 * to the typed text is pushed to that view, and apply runs TextCallback behind the working dialog.
 */
package flc.ast.fragment;

import android.text.*;
import android.view.*;
import android.widget.*;

import com.stark.imgedit.view.*;

import app.imgedit.task.*;
import flc.ast.*;

public class TextFragment extends BaseEditFragment<View> implements TextWatcher {
    @Override
    protected int layoutId() {
        return R.layout.fragment_text;
    }

    @Override
    protected void initView() {
        EditText input = getView().findViewById(R.id.textInput);
        input.addTextChangedListener(this);
        getTextStickerView(this).textView = input;
        getTextStickerView(this).setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The whole current text is sent each time, not just the changed part.
        getTextStickerView(this).setText(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void apply() {
        runWithDialog(new TextCallback(this));
    }

    public static TextStickerView getTextStickerView(TextFragment fragment) {
        return fragment.mImgEditActivity.mTextStickerView;
    }
}
