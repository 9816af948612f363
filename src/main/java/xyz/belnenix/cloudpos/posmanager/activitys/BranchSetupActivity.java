/*
 * Shows the top level of the branch hierarchy as a paged list under a header of counts, fetched
 * from Bank bankList twenty entries at a time. onCreate loads page one. The refresh, load-more and
 * row listeners are built with this activity, call back into reload, showEditDialog, saveBank and
 * updateStats, and share its package-private fields. pageIndex and refreshing carry paging state
 * between those calls, and bankStat feeds the header. The static parentIds list is the stack of
 * parent ids that nested BranchSetupNextActivity screens push and pop; this screen never adds to
 * it.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.adapters.BranchSetupAdapter;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean;
import xyz.belnenix.cloudpos.posmanager.beans.BranchSetupBean.Info;
import xyz.belnenix.cloudposlib.bases.BaseActivity;
import xyz.belnenix.cloudposlib.config.ActivityStack;
import xyz.belnenix.cloudposlib.ui.ProgressDialog;
import xyz.belnenix.cloudposlib.views.EListView;
import xyz.belnenix.cloudposlib.views.UIEditAlert;

public class BranchSetupActivity extends BaseActivity implements View.OnClickListener {

    SwipeRefreshLayout refreshLayout;
    EListView listView;
    List<Info> branches;
    BranchSetupAdapter adapter;

    /**
     * Page number of the next bankList request; it starts at 1 and reload puts it back to 1.
     */
    short pageIndex = 1;
    boolean refreshing = false;

    private TextView nameText;
    private TextView levelOrgText;
    private TextView levelManagerText;
    private TextView allOrgText;
    private TextView allManagerText;
    BranchSetupBean bankStat = null;
    private View headerView = null;
    String bankId;
    String bankName;

    private TextView addButton;

    /**
     * Shared by every BranchSetupNextActivity instance: each one pushes its parent id when its
     * views are set up and pops the last entry on destroy, so the last entry names the level
     * currently being listed.
     */
    public static List<String> parentIds = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_branchsertup);
        super.onCreate(savedInstanceState);
        ActivityStack.add(getClass().getName(), this);
        loadBankList();
    }

    @Override
    protected String getTitleText() {
        return "权限设置";
    }

    @Override
    protected void initView() {
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        listView = (EListView) findViewById(R.id.ll_listView);
        addButton = (TextView) findViewById(R.id.ll_add);
        addButton.setOnClickListener(this);
        // The add button stays in the layout but is hidden on this screen, while the nested screen
        // leaves it visible.
        addButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue,R.color.material_blue_grey_900);
        branches = new ArrayList<Info>();

        // The header is inflated once and reused, and removing it before adding it again keeps a
        // repeated initData from stacking two copies above the list.
        if (headerView == null) {
            headerView = LayoutInflater.from(activity).inflate(R.layout.manage_header, null);
        }
        listView.removeHeaderView(headerView);
        // 机构头部信息
        nameText = (TextView) headerView.findViewById(R.id.tv_name);
        levelOrgText = (TextView) headerView.findViewById(R.id.tv_level_organization);
        levelManagerText = (TextView) headerView.findViewById(R.id.tv_level_manager);
        allOrgText = (TextView) headerView.findViewById(R.id.tv_all_organization);
        allManagerText = (TextView) headerView.findViewById(R.id.tv_all_manager);

        listView.addHeaderView(headerView);

        adapter = new BranchSetupAdapter(this, branches);
        listView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(new BranchSetupTopRefreshListener(this));
        adapter.setSubBranchesListener(new BranchSetupSubBranchesListener(this));

        adapter.setRenameListener(new BranchSetupEditListener(this));

        adapter.setManagersListener(new BranchSetupManagersListener(this));

        listView.setAutoLoadingListener(new BranchSetupLoadingListener(this));
    }

    public void loadBankList() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(20));
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        // No parentid is sent, unlike on the nested screen, so this request asks for the top
        // level. The progress dialog goes to the request object along with this activity.
        new BranchSetupListRequest(this, progress).post("Bank", "bankList", params);
    }

    @Override
    public void onClick(View v) {
    }

    final void showEditDialog() {
        UIEditAlert.Builder builder = new UIEditAlert.Builder(activity);
        builder.setTitle("修改机构名称");
        builder.setMessage("请输入机构名称");
        builder.setNegativeButton("取消",null);
        builder.setPositiveButton("确定", new BranchNameDialogListener(BranchSetupActivity.this, builder));
        builder.create().show();
    }

    /**
     * bankId and bankName must already hold the branch and its new name, and both are posted to
     * Bank banksav exactly as stored.
     */
    final void saveBank() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bankid", bankId);
        params.put("bankname", bankName);
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        new ModifyBranchRequest(this, progress).post("Bank", "banksav", params);
    }

    /**
     * Starts over from page one with auto-loading re-enabled and refreshing set to true; nothing
     * in this class reads or clears that flag.
     */
    final void reload() {
        listView.setCanAutoLoading(true);
        pageIndex = 1;
        refreshing = true;
        loadBankList();
    }
    
    /**
     * Copies bankStat into the header with each count on a line under its label, so
     * count_current_bank 5 shows the current-level label with 5 beneath it. While bankStat is
     * null, the header keeps its old text.
     */
    final void updateStats() {
        if (bankStat != null) {
            nameText.setText(bankStat.bank_statis.bankname);
            levelOrgText.setText("本级机构\n" + bankStat.bank_statis.count_current_bank);
            levelManagerText.setText("本级商户经理\n" + bankStat.bank_statis.count_current_manager);
            allOrgText.setText("全部下属机构\n" + bankStat.bank_statis.count_subordinate_bank);
            allManagerText.setText("全部下属商户经理\n" + bankStat.bank_statis.count_subordinate_manager);
        }
    }
}
