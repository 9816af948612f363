/*
 * Every activity started through start is tracked and torn down after the test, in the pause,
 * stop, destroy order the lifecycle needs. This keeps screens that registered on a bus from
 * receiving events in later tests. startNext checks that the next launched intent targets the
 * expected class before building it. The static helpers reach views and listeners that Robolectric
 * does not expose, two of them by reflection on private framework field names.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import xyz.belnenix.testing.ServerTest;

/** What the screen tests of this package share: starting screens as their callers do, reading rows and badges, pulling and scrolling lists. */
abstract class ScreenTest extends ServerTest {
	/**
	 * Controllers in the order they were started. JUnit makes a new test instance per test, so
	 * each test starts with an empty list.
	 */
	private final List<ActivityController<?>> started = new ArrayList<>();

	/** Starts an activity as its caller's intent asks; it is destroyed after the test (its bus registration with it). */
	<T extends Activity> T start(Class<T> type, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
		started.add(c);
		return c.get();
	}

	<T extends Activity> T startNext(Activity from, Class<T> type) {
		Intent next = shadowOf(from).getNextStartedActivity();
		// Comparing the class name first turns a wrong navigation into a clear assertion failure
		// rather than a screen built from the wrong intent.
		assertEquals(type.getName(), next.getComponent().getClassName());
		return start(type, next);
	}

	@After
	public void destroyActivities() {
		for (ActivityController<?> c : started) {
			c.pause().stop().destroy();
		}
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static View row(ListView list, int position) {
		// Asks the adapter for a freshly built row (null convertView), so a row's current data can
		// be read without the list having laid it out.
		return list.getAdapter().getView(position, null, list);
	}

	/** The BadgeView that BadgeView(context, target) put beside the target. */
	static TextView badge(View target) {
		// Child index 1 relies on the badge being added to the target's parent right after the
		// target. A layout that gives that parent other children breaks this.
		return (TextView) ((ViewGroup) target.getParent()).getChildAt(1);
	}

	/**
	 * Calls the listener kept in SwipeRefreshLayout's private mListener field directly, skipping
	 * the touch gesture. This breaks if the support library renames that field.
	 */
	static void pullToRefresh(SwipeRefreshLayout layout) {
		((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(layout, "mListener")).onRefresh();
	}

	/** Scrolls to the last row and lets the list stop there, as a user's fling does. */
	static void scrollToEnd(ListView list) {
		list.setSelection(list.getCount() - 1);
		// Setting the selection alone does not lay out rows under Robolectric. Measuring and
		// laying out at a fixed 480x800 makes the visible positions reflect the new selection
		// before the idle scroll state is reported.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		((AbsListView.OnScrollListener) ReflectionHelpers.getField(list, "mOnScrollListener"))
				.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}
}
