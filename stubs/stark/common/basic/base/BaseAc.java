// Stand-in for the maker's framework: the activity base.
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public abstract class BaseAc<DB> extends Activity {
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    protected abstract int layoutId();

    protected DB bind(View root) {
        return null;
    }

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(layoutId());
        mDataBinding = bind(findViewById(android.R.id.content));
        initView();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String message) {
        if (mDialog == null) mDialog = new ProgressDialog(this);
        mDialog.setMessage(message);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }
}
