/*
 * Holds one accept row's index label and its code and name EditTexts; MposAcceptAdapter.getView
 * stores it as the row's tag.
 */
package xyz.belnenix.cloudpos.posmanager.activitys;

import android.widget.EditText;
import android.widget.TextView;

public class AcceptItemHolder {
    final MposAcceptAdapter adapter;

    public AcceptItemHolder(MposAcceptAdapter adapter) {
        this.adapter = adapter;
    }

    TextView figureView;
    EditText codeEdit, nameEdit;

}
