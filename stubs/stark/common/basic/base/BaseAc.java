// Stand-in for the maker's framework: the activity base.
package stark.common.basic.base;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;

import java.lang.reflect.*;

public abstract class BaseAc<DB> extends Activity {
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    protected abstract int layoutId();

    /** The binding, DB, gets in each field the view whose id has the field's name; DB View binds nothing. */
    @SuppressWarnings("unchecked")
    static <DB> DB bind(Object owner, View root) {
        Type type = ((ParameterizedType) owner.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (type == View.class) return null;
        try {
            Object binding = ((Class<?>) type).getConstructor().newInstance();
            for (Field field : binding.getClass().getFields()) {
                field.set(binding, root.findViewById(root.getResources().getIdentifier(field.getName(), "id", root.getContext().getPackageName())));
            }
            return (DB) binding;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(layoutId());
        mDataBinding = bind(this, findViewById(android.R.id.content));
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
