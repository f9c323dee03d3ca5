// Stand-in for the maker's framework: the fragment base.
package stark.common.basic.base;

import android.app.*;
import android.content.*;
import android.os.*;
import android.view.*;

public abstract class BaseFragment<DB> extends Fragment {
    public DB mDataBinding;
    public Context mContext;

    protected abstract int layoutId();

    protected abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View root = inflater.inflate(layoutId(), container, false);
        mDataBinding = BaseAc.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initView();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }

    public void showDialog(String message) {
        ((BaseAc<?>) getActivity()).showDialog(message);
    }

    public void dismissDialog() {
        ((BaseAc<?>) getActivity()).dismissDialog();
    }
}
