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
import xyz.belnenix.cloudposlib.views.EToast;
import xyz.belnenix.cloudposlib.views.UIEditAlert;

/**
 * Nested branch list for the "parentid" intent extra. Each instance pushes that id onto
 * BranchSetupActivity.parentIds and pops on destroy, so every level queries its own parent.
 */
public class BranchSetupNextActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Only compared against "1" in showEditDialog; any other value, including null, gives the add
     * title.
     */
    String actionType;
    SwipeRefreshLayout refreshLayout;
    EListView listView;
    List<Info> branches;
    BranchSetupAdapter adapter;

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
        // loadBankList and addBank read the last element of parentIds and throw
        // IndexOutOfBoundsException on an empty list, so this push must happen before the first
        // load. A missing extra pushes null, which is then sent as parentid.
        String parentid = getIntent().getStringExtra("parentid");
        BranchSetupActivity.parentIds.add(parentid);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refresh);
        listView = (EListView) findViewById(R.id.ll_listView);
        addButton = (TextView) findViewById(R.id.ll_add);
        // Unlike the top level, the add button stays visible here and opens the dialog.
        addButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        refreshLayout.setColorSchemeResources(R.color.app_blue,R.color.material_blue_grey_900);
        branches = new ArrayList<Info>();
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
        refreshLayout.setOnRefreshListener(new BranchSetupRefreshListener(this));
        adapter.setRecordListener(new BranchSetupItemListener(this));
        adapter.setSeeListener(new BranchEditListener(this));
        adapter.setEditListener(new BranchManageListener(this));
        listView.setAutoLoadingListener(new BranchLoadMoreListener(this));
    }

    public void loadBankList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageindex", String.valueOf(pageIndex));
        params.put("pagesize", String.valueOf(20));
        // The top of the stack is this screen's own parent id.
        params.put("parentid",  BranchSetupActivity.parentIds.get(BranchSetupActivity.parentIds.size() - 1));
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        new BranchListRequest(this, progress).post("Bank", "bankList", params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_add:
                // A "brankpower" of 2 blocks adding with a toast. A missing extra defaults to 0,
                // which allows it.
                if (getIntent().getIntExtra("brankpower",0) == 2) {
                    EToast.show(activity, "权限不足!");
                } else {
                    actionType = "";
                    showEditDialog();
                }
                break;
            default:
                break;
        }
    }

    final void showEditDialog() {
        UIEditAlert.Builder builder = new UIEditAlert.Builder(activity);
        // Calling equals on the literal keeps a null actionType from throwing.
        if ("1".equals(actionType)) {
            builder.setTitle("修改机构名称");
        } else {
            builder.setTitle("添加机构名称");
        }
        builder.setMessage("请输入机构名称");
        builder.setNegativeButton("取消",null);
        builder.setPositiveButton("确定", new BranchNameClickListener(BranchSetupNextActivity.this, builder));
        builder.create().show();
    }

    final void saveBank() {
        Map<String, String> params = new HashMap<>();
        params.put("bankid", bankId);
        params.put("bankname", bankName);
        ProgressDialog progress = new ProgressDialog(activity);
        progress.show();
        new BranchUpdateRequest(this, progress).post("Bank", "banksav", params);
    }

    final void reload() {
        listView.setCanAutoLoading(true);
        pageIndex = 1;
        refreshing = true;
        loadBankList();
    }

    /**
     * Creates a child branch named bankName under the parent on top of the stack. bankName must be
     * set first.
     */
    final void addBank() {
        ProgressDialog progress = new ProgressDialog(this);
        progress.show();

        Map<String, String> params = new HashMap<>();
        params.put("parentid", BranchSetupActivity.parentIds.get(BranchSetupActivity.parentIds.size() - 1));
        params.put("bankname", bankName);
        new BranchAddRequest(this, progress).post("Bank", "bankAdd", params);
    }

    final void updateStats() {
        if (bankStat != null) {
            nameText.setText(bankStat.bank_statis.bankname);
            levelOrgText.setText("本级机构\n" + bankStat.bank_statis.count_current_bank);
            levelManagerText.setText("本级商户经理\n" + bankStat.bank_statis.count_current_manager);
            allOrgText.setText("全部下属机构\n" + bankStat.bank_statis.count_subordinate_bank);
            allManagerText.setText("全部下属商户经理\n" + bankStat.bank_statis.count_subordinate_manager);
        }
    }
    /**
     * Pops only the last entry, whichever instance is being destroyed, so this relies on screens
     * closing in reverse order of opening. The size check keeps an empty stack from throwing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (BranchSetupActivity.parentIds.size() > 0) {
            BranchSetupActivity.parentIds.remove(BranchSetupActivity.parentIds.size() - 1);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
