/*
 * Base support fragment that captures its host activity in onCreate. In onCreateView it builds the
 * root view, then calls the view, data, listener and loading hooks in that order. It also keeps
 * one progress dialog.
 */
package xyz.belnenix.cloudposlib.bases;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import xyz.belnenix.cloudposlib.ui.ProgressDialog;

public abstract class BaseFragment extends Fragment {

    public Activity activity;

    public View rootView;
    private ProgressDialog progressDialog;


    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListeners();

    protected abstract void loadData();

    /**
     * Uses the activity captured in onCreate, so it must not run before that. Any dialog already
     * showing is dismissed first.
     */
    protected void showProgress(String content) {
        dismissProgress();
        progressDialog = new ProgressDialog(activity);
        if(!TextUtils.isEmpty(content)){
            progressDialog.setMessage(content);
        }
        progressDialog.show();
    }

    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
        // rootView is assigned before the hooks run, so initView and later steps can find child
        // views in it. loadData runs last, after listeners are set.
        rootView = createView(inflater, container);
        initView();
        initData();
        setListeners();
        loadData();

		return rootView;
	}
}
