/*
 * Lists MposSituationBean entries in item_mpos rows showing number, name and a yes/no status. A
 * null list is treated as zero rows. Rows are inflated once and then rebound through an
 * MposItemHolder kept in the view tag.
 */
package xyz.belnenix.cloudpos.posmanager.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MposSituationBean;

/**展示mpos情况的适配器*/
public class MposSituationAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context        context;
    List<MposSituationBean> items;

    public MposSituationAdapter(Context context, List<MposSituationBean> items) {
        this.items = items;
        this.context = context;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // A null list yields 0 rows, so getView is never asked to index it.
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        MposItemHolder holder;
        if (convertView == null) {
            holder = new MposItemHolder();
            // The row is inflated against parent for layout params but not attached; the ListView
            // attaches it.
            convertView = inflater.inflate(R.layout.item_mpos, parent, false);
            holder.statusView = (TextView) convertView.findViewById(R.id.tv_sf);
            holder.numberView = (TextView) convertView.findViewById(R.id.tv_bianhao);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_jiming);
            convertView.setTag(holder);
        } else {
            // A recycled row brings its holder back from the tag, so no views are looked up again.
            holder = (MposItemHolder) convertView.getTag();
        }

        // Every text is rewritten on each bind, because a recycled row still shows the last item
        // it held.
        holder.numberView.setText(items.get(position).getNumber());
        holder.nameView.setText(items.get(position).getMposname());
        // Only a status of exactly 1 shows 是; every other value shows 否, so for example 0 and 2
        // both show 否.
        holder.statusView.setText(items.get(position).getStatus()==1?"是":"否");      

        return convertView;
    }

}
