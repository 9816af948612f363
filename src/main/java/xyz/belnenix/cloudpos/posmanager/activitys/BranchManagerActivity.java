/*
 * Lists the managers of the branch passed in the "bean" extra. Reloads come from a swipe refresh,
 * from opening the screen, and from an add that returns RESULT_OK. Per-row edit, delete, customer
 * and view actions go through adapter listeners that hold this activity. Adding is offered only
 * when the branch's add-user power is not 2.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.BranchManagerAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.BranchManagerBean;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;

public class BranchManagerActivity extends BaseActivity implements View.OnClickListener {
    EListView listView;
    SwipeRefreshLayout refreshLayout;
    BranchManagerAdapter adapter;
    /**
     * The same list is given to the adapter, so the list requests fill this instance.
     */
    List<BranchManagerBean> managers;
    /**
     * Paging state: page is reset to 1 and reload set to true when an add returns RESULT_OK.
     */
    short page = 1;
    boolean reload = false;
    BranchSetupBean.Info bankInfo = null;
    private LinearLayout rightButton;
    private boolean canAdd = true;

    @Override
    protected String getTitleText() {
        return "商户经理";
    }

    @Override
    protected void initView() {
        bankInfo = (BranchSetupBean.Info) getIntent().getSerializableExtra("bean");

        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        listView = (EListView) findViewById(R.id.ll_listView);
        rightButton = (LinearLayout) findViewById(R.id.right_button);
        rightButton.setOnClickListener(this);
        // A power of 2 hides the add button. canAdd is false in that case and is passed to the
        // adapter.
        if (bankInfo.getAdduserpower() == 2) {
            canAdd = false;
            rightButton.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue, R.color.material_blue_grey_900);
        managers = new ArrayList<>();
        adapter = new BranchManagerAdapter(this, managers, canAdd);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new BranchManagerRefreshListener(this));
        adapter.setChangeListener(new BranchManagerEditListener(this));
        adapter.setDeleteListener(new BranchManagerDeleteListener(this));
        adapter.setClaimListener(new BranchManagerCustomersListener(this));
        adapter.setQueryListener(new BranchManagerViewListener(this));
    }


    public void loadManagers() {
        Map<String, String> params = new HashMap<>();
        // The branch id is posted to Bank/listBdm; BranchManagerListRequest gets this activity and
        // the dialog.
        params.put("bankid", bankInfo.getId());
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        new BranchManagerListRequest(this, progressDialog).post("Bank", "listBdm", params);
    }

    final void deleteManager(BranchManagerBean manager) {
        Map<String, String> params = new HashMap<>();
        params.put("managerid", manager.getId());
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("删除中...");
        progressDialog.show();
        // The manager is passed to BranchManagerDeleteRequest along with the request, together
        // with its id in managerid.
        new BranchManagerDeleteRequest(this, progressDialog, manager).post("Bank", "managerDel", params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A successful add or edit from AddManagerActivity (request 16) restarts from page 1
            // with reload set, then fetches the list again.
            case 16:  //添加
                if (resultCode == Activity.RESULT_OK) {
                    page = 1;
                    reload = true;
                    loadManagers();
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_button:
                Intent intent = new Intent(this, AddManagerActivity.class);
                // AddManagerActivity reads "name" as the branch name shown on top and "id" as the
                // bankid sent when adding.
                intent.putExtra("name", bankInfo.getBankname());
                intent.putExtra("id", bankInfo.getId());
                startActivityForResult(intent, 16);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_branchmanager);
        super.onCreate(savedInstanceState);
        ActivityStack.add(this.getClass().getName(), this);
        // Runs after super.onCreate because it reads bankInfo, which initView assigns.
        loadManagers();
    }
}
