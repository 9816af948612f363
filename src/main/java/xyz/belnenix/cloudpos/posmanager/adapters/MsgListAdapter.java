/*
 * Renders MsgListBean messages into item_msg rows with a title, a line naming the source bank and
 * manager, a relative send time and an unread dot over the image. getView parses each ctime with a
 * "yyyy-MM-dd HH:mm" pattern and hands the Date to formatMessageTime, which picks a clock time,
 * 昨天, a weekday or a full date depending on how far back it lies. A BadgeView is built once per
 * inflated row and kept in the MsgItemHolder, and every bind either shows or hides it.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MsgListBean;
import xyz.belnenix.cloudpos.posmanager.helpers.BadgeHelper;
import xyz.belnenix.cloudpos.posmanager.validation.Validator;
import xyz.belnenix.cloudposlib.views.BadgeView;

/**
 * 消息列表展示的适配器
 */
public class MsgListAdapter extends BaseAdapter {

	LayoutInflater inflater;
	private Context			context;
	List<MsgListBean> messages;

	public MsgListAdapter(Context context, List<MsgListBean> messages) {
		this.context = context;
		this.messages = messages;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override public int getCount() {
		// messages is used without a null check, so the constructor must receive a list.
		return messages.size();
	}

	@Override public Object getItem(int position) {
		return messages.get(position);
	}

	@Override public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		MsgItemHolder holder;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_msg, null);
			holder = new MsgItemHolder(this);

			holder.titleView=(TextView) convertView.findViewById(R.id.title_tv);
			holder.timeView=(TextView) convertView.findViewById(R.id.time_tv);
			holder.contentView = (TextView) convertView.findViewById(R.id.content_tv);
			holder.imageView = (ImageView) convertView.findViewById(R.id.img_msg);
			// The badge is tied to this row's image view once, when the row is created; later
			// binds only configure and toggle it.
			holder.badgeView = new BadgeView(context, holder.imageView);

			convertView.setTag(holder);
		} else {
			holder = (MsgItemHolder) convertView.getTag();
		}
		//--------------------设置相应时间显示样式--------------------
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		// A ctime not in "yyyy-MM-dd HH:mm" form is logged and shown as it came.
		Date formatTime = null;
		try {
			// DateFormat.parse(String) need not use the whole string, so a ctime with trailing
			// text such as seconds still parses to its minute.
			formatTime = sdf.parse(messages.get(position).getCtime());
			holder.timeView.setText(formatMessageTime(formatTime));
		} catch (ParseException e) {
			e.printStackTrace();
			holder.timeView.setText(messages.get(position).getCtime());
		}
		MsgListBean bean = messages.get(position);
		holder.titleView.setText(messages.get(position).getTitle());
		// Bank and manager are joined into a fixed phrase; a null value appears as the text "null"
		// through string concatenation.
		holder.contentView.setText("(来自所属" + messages.get(position).getManager_bank() + "的" + messages.get(position).getManager() +
						")");
		//要重置小红点,不然会导致重复利用时错乱
		BadgeHelper badgeHelper = new BadgeHelper();
		// equals is called on isread, so it must be non-null; only "2" configures and shows the
		// dot at the top right, and any other value hides it.
		if (bean.getIsread().equals("2")) {
			badgeHelper.setupDotBadge(context, holder.badgeView, BadgeView.POSITION_TOP_RIGHT, 0, 0);
			holder.badgeView.show();
		} else {
			holder.badgeView.hide();
		}
		return convertView;
	}

	/**
	 * 格式化发送时间的方法
	 * */
	private static String formatMessageTime(final Date date) {
		String messageDate = null;
		// The message time is read through a Calendar in the default time zone, the same zone used
		// for today's cutoff.
		final Calendar targetDate = Calendar.getInstance();
		targetDate.setTime(date);
		final Date now = new Date();
		final Calendar today = Calendar.getInstance();
		today.setTime(now);
		// The cutoff is today's midnight, 00:00:00.000.
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);

		// The year is compared before today is moved back a day, so it is always the current year
		// that decides the format chosen at the end.
		boolean yearEquality = (targetDate.get(Calendar.YEAR) == today.get(Calendar.YEAR));

		// A message from today's cutoff on shows only its time, such as 09:05.
		if (!targetDate.before(today)) // today
		{
			// Only the lower bound is checked, so a time later than now also lands in this branch
			// and shows as a 24-hour HH:mm.
			messageDate = new SimpleDateFormat("HH:mm").format(date);
		} else // other day
		{
			// yesterday
			today.add(Calendar.DAY_OF_MONTH, -1);
			// The cutoff has moved back one day, so anything from it on counts as yesterday.
			if (!targetDate.before(today)) {
				// Example: on an afternoon, a message from yesterday at 23:59 or at 00:00 is at or
				// after the moved cutoff and shows 昨天, while one from two days back falls through.
				messageDate = "昨天";
			} else {
				// Older messages rely on Validator.isThisWeek; when it returns true, pattern "E"
				// prints the abbreviated weekday name in the default locale.
				final boolean checkWeek = Validator.isThisWeek(date);
				if (checkWeek) {
					SimpleDateFormat formatter = new SimpleDateFormat("E");
					messageDate = formatter.format(targetDate.getTime());
				} else {
					// A date in the current year uses slash separators and one from an earlier
					// year uses dashes; both keep the full year.
					if (yearEquality) {
						messageDate = new SimpleDateFormat("yyyy/MM/dd").format(date);
					} else {
						messageDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
					}
				}
			}
		}
		// Every branch assigns messageDate, so the initial null is never returned.
		return messageDate;
	}


}
