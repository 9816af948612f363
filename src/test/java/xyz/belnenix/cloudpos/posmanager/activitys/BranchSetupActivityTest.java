/*
 * Exercises the branch tree screens against ServerTest's branches and managers tables. The tests
 * cover listing a level page by page, refreshing, renaming, adding one level down, and the
 * refusals caused by the member's rights or a branch's level. The static helpers openTop, item and
 * text are also used by the manager tests. Dialog steps act on the latest dialog Robolectric
 * recorded.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.testing.ServerTest;

public class BranchSetupActivityTest extends ServerTest {

	@Before
	public void login() {
		loginAs("1");
	}

	/**
	 * Waits until the list holds the given number of branch entries, which excludes the header, so
	 * callers can read rows at once.
	 */
	static BranchSetupActivity openTop(int rows) {
		BranchSetupActivity a = Robolectric.buildActivity(BranchSetupActivity.class, new Intent().putExtra("parentid", "")).setup().get();
		idleUntil(() -> a.branches.size() == rows);
		return a;
	}

	/** Position 0 is the header, then the rows. */
	static View item(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	/**
	 * Throws ClassCastException if the id does not name a TextView under parent.
	 */
	static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/**
	 * Writes the record straight into the server table under the given parent, so the next request
	 * returns it.
	 */
	private void addBranch(String id, String name, String parent) {
		JsonObject b = new JsonObject();
		b.addProperty("id", id);
		b.addProperty("bankname", name);
		b.addProperty("parentid", parent);
		server.table("branches").add(b);
	}

	/**
	 * Acts on whichever dialog was shown last, so it must follow the click that opens the dialog.
	 */
	private Dialog typeName(String name) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.content_tv)).setText(name);
		dialog.findViewById(R.id.positiveButton).performClick();
		return dialog;
	}

	@Test
	public void browsesTheTreePageByPageRefreshesAndGoesALevelDownAndBack() {
		// Twenty extra branches under 101 raise the level to 23 branches, more than one page of
		// 20.
		for (int i = 0; i < 20; i++) {
			addBranch("2" + i, "新区支行" + i, "101");
		}
		BranchSetupActivity a = openTop(20);
		View header = item(a.listView, 0);
		assertEquals("杭州分行", text(header, R.id.tv_name));
		// The header counts this level and everything below it. With the added branches, the level
		// count is 23 and the total below is 26.
		assertEquals("本级机构\n23", text(header, R.id.tv_level_organization));
		assertEquals("本级商户经理\n1", text(header, R.id.tv_level_manager));
		assertEquals("全部下属机构\n26", text(header, R.id.tv_all_organization));
		assertEquals("全部下属商户经理\n6", text(header, R.id.tv_all_manager));
		assertEquals("西湖支行", text(item(a.listView, 1), R.id.tv_name));
		assertEquals("(2)", text(item(a.listView, 1), R.id.num));
		assertEquals("(2)", text(item(a.listView, 1), R.id.tv_menagernum));

		// Paging fires when the scroll listener reports idle after the last row is selected. The
		// listener is read from the ListView by reflection and called directly, and the next page
		// brings the list to 23.
		a.listView.setSelection(a.listView.getCount() - 1);
		shadowOf(a.getMainLooper()).idle();
		AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(a.listView, "mOnScrollListener");
		scroll.onScrollStateChanged(a.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		idleUntil(() -> a.branches.size() == 23);
		assertEquals("新区支行19", a.branches.get(22).getBankname());

		server.find("branches", "102").addProperty("bankname", "西湖中心支行");
		((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(a.refreshLayout, "mListener")).onRefresh();
		idleUntil(() -> a.branches.size() == 20);
		assertEquals("西湖中心支行", text(item(a.listView, 1), R.id.tv_name));

		item(a.listView, 1).findViewById(R.id.tv_r).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		// Going down passes the clicked branch's id as parentid.
		assertEquals("102", next.getStringExtra("parentid"));
		// parentIds is static and shared between screens. Its size is recorded so the lower screen
		// can be shown to leave it unchanged once destroyed.
		int depth = BranchSetupActivity.parentIds.size();
		ActivityController<BranchSetupNextActivity> c = Robolectric.buildActivity(BranchSetupNextActivity.class, next).setup();
		BranchSetupNextActivity n = c.get();
		idleUntil(() -> n.branches.size() == 2);
		assertEquals("西湖中心支行", text(item(n.listView, 0), R.id.tv_name));
		assertEquals("文三路营业部", text(item(n.listView, 1), R.id.tv_name));
		n.onBackPressed();
		assertTrue(n.isFinishing());
		// Finishing alone does not run teardown, so the controller drives pause, stop and destroy
		// before the sizes are compared.
		c.pause().stop().destroy();
		assertEquals(depth, BranchSetupActivity.parentIds.size());
	}

	@Test
	public void renamesABranch() {
		BranchSetupActivity a = openTop(3);
		item(a.listView, 1).findViewById(R.id.tv_see).performClick();
		// An empty name is refused with a toast, and the dialog stays open for another try.
		Dialog dialog = typeName("");
		assertEquals("修改机构名称", text(dialog.getWindow().getDecorView(), R.id.title_tv));
		assertEquals("分行名不能为空", ShadowToast.getTextOfLatestToast());
		assertTrue(dialog.isShowing());

		// A valid name closes the dialog. The first branch entry and server record 102 both take
		// the new name.
		typeName("西湖中心支行");
		assertFalse(dialog.isShowing());
		idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()) && "西湖中心支行".equals(a.branches.get(0).getBankname()));
		assertEquals("西湖中心支行", server.find("branches", "102").get("bankname").getAsString());
	}

	@Test
	public void addsASubBranchAlsoAfterACancelledRename() {
		BranchSetupActivity a = openTop(3);
		item(a.listView, 1).findViewById(R.id.tv_r).performClick();
		BranchSetupNextActivity n = Robolectric.buildActivity(BranchSetupNextActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		idleUntil(() -> n.branches.size() == 2);
		n.findViewById(R.id.ll_add).performClick();
		assertEquals("添加机构名称", text(typeName("古荡营业部").getWindow().getDecorView(), R.id.title_tv));
		idleUntil(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()) && n.branches.size() == 3);
		assertEquals("古荡营业部", n.branches.get(2).getBankname());

		item(n.listView, 1).findViewById(R.id.tv_see).performClick();
		// Cancelling a rename must not carry over into the next add. That add still shows the add
		// title, creates a fourth branch, and leaves records 105 and 102 unchanged.
		ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
		n.findViewById(R.id.ll_add).performClick();
		assertEquals("添加机构名称", text(typeName("翠苑营业部").getWindow().getDecorView(), R.id.title_tv));
		idleUntil(() -> n.branches.size() == 4);
		assertEquals("翠苑营业部", n.branches.get(3).getBankname());
		assertEquals("文三路营业部", server.find("branches", "105").get("bankname").getAsString());
		assertEquals("西湖支行", server.find("branches", "102").get("bankname").getAsString());
	}

	@Test
	public void refusesWhatTheRightsOrTheLevelForbid() {
		// The extra branch gives a fourth row at position 4; renaming it is refused because of its
		// level.
		addBranch("", "总行营业部", "101");
		BranchSetupActivity a = openTop(4);
		item(a.listView, 4).findViewById(R.id.tv_see).performClick();
		assertEquals("一级分行不可以修改", ShadowToast.getTextOfLatestToast());

		JsonObject me = server.find("managers", "1");
		// With both rights lowered, rename and add are refused with toasts. That add opened no
		// dialog is checked by the latest dialog still being the one seen before the click.
		me.addProperty("adduserpower", 2);
		me.addProperty("addbankpower", 2);
		BranchSetupActivity b = openTop(4);
		item(b.listView, 1).findViewById(R.id.tv_see).performClick();
		assertEquals("权限不足", ShadowToast.getTextOfLatestToast());
		item(b.listView, 1).findViewById(R.id.tv_r).performClick();
		BranchSetupNextActivity n = Robolectric.buildActivity(BranchSetupNextActivity.class, shadowOf(b).getNextStartedActivity()).setup().get();
		Dialog before = ShadowDialog.getLatestDialog();
		n.findViewById(R.id.ll_add).performClick();
		assertEquals("权限不足!", ShadowToast.getTextOfLatestToast());
		assertEquals(before, ShadowDialog.getLatestDialog());

		// With power also lowered, going down is refused with a toast, and the managers action
		// starts no activity.
		me.addProperty("power", "2");
		BranchSetupActivity c = openTop(4);
		item(c.listView, 1).findViewById(R.id.tv_r).performClick();
		assertEquals("您没有权限", ShadowToast.getTextOfLatestToast());
		item(c.listView, 1).findViewById(R.id.tv_xg).performClick();
		assertNull(shadowOf(c).getNextStartedActivity());
	}
}
