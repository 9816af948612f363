/*
 * Backs a list of editable accept rows, each showing a 1-based index plus a code field and a name
 * field from MposAcceptBean. Touch listeners write the last-touched row and field into
 * codeFieldFocused, focusedPosition and the focused EditText fields. getView reads that shared
 * state to request focus again whenever rows are rebuilt. Each row also gets text watchers built
 * from this adapter and its position.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import xyz.belnenix.cloudpos.posmanager.R;
import xyz.belnenix.cloudpos.posmanager.beans.MposAcceptBean;

public class MposAcceptAdapter extends BaseAdapter {
    public MposAcceptAdapter(MposAcceptActivity activity, Context context, List<MposAcceptBean> beans) {
        super();
        this.activity = activity;
        this.context = context;
        this.beans = beans;
    }

    private Context context;

    List<MposAcceptBean> beans;

    /**
     * Starts true, and focusedPosition starts at 0, so before any touch row 0's code field is the
     * one getView focuses.
     */
    boolean codeFieldFocused = true;
    int focusedPosition;
    EditText focusedCodeEdit, focusedNameEdit;
    final MposAcceptActivity activity;

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is replaced, so listeners from an
        // earlier row view never carry over.
        AcceptItemHolder viewHolder = new AcceptItemHolder(this);
        convertView = View.inflate(context, R.layout.item_list_mpos_accept, null);
        viewHolder.figureView = (TextView) convertView.findViewById(R.id.tv_figure);
        viewHolder.codeEdit = (EditText) convertView.findViewById(R.id.et_code_num);
        viewHolder.nameEdit = (EditText) convertView.findViewById(R.id.et_code_name);
        convertView.setTag(viewHolder);

        if (null != focusedCodeEdit) {
            focusedCodeEdit.requestFocus();
        }

        if (null != focusedNameEdit) {
            focusedNameEdit.requestFocus();
        }

        // The label is position + 1 followed by "、", so position 0 shows "1、".
        viewHolder.figureView.setText(String.valueOf(position + 1) + "、");
        viewHolder.nameEdit.setText(beans.get(position).name);
        viewHolder.codeEdit.setText(beans.get(position).code);

        viewHolder.codeEdit.setOnTouchListener(new ItemCodeTouchListener(this, position));
        viewHolder.nameEdit.setOnTouchListener(new ItemNameTouchListener(this, position));
        viewHolder.codeEdit.addTextChangedListener(new ItemCodeTextWatcher(this, position));
        viewHolder.nameEdit.addTextChangedListener(new ItemNameTextWatcher(this, position));

        // A focusedPosition of -1 skips this step; otherwise only that row asks for focus, on the
        // field chosen by codeFieldFocused.
        if (-1 != focusedPosition) {
            if (focusedPosition == position) {
                if (codeFieldFocused) {
                    viewHolder.codeEdit.requestFocus();
                } else {
                    viewHolder.nameEdit.requestFocus();
                }
            }
        }

        // Repeated after the row's own request, so a stored EditText (the name one last) is the
        // final view asked for focus.
        if (null != focusedCodeEdit) {
            focusedCodeEdit.requestFocus();
        }

        if (null != focusedNameEdit) {
            focusedNameEdit.requestFocus();
        }

        return convertView;
    }
}
