/*
 * Shows an employee's remarks, with each row holding the remark text and its date-time from
 * parallel arrays indexed alike. The row count comes from remarks_id, so emp_remarks and
 * remarks_datetime must be at least as long. Each row has two tap targets that share one callback
 * and are told apart by an action string. The delete button sends "delete" and the row frame sends
 * "view detail", both with the row index.
 */
package com.belnerio.teacherattendance;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class Ad_Remarks_List extends RecyclerView.Adapter<Ad_Remarks_List.HorizontalViewHolder> {

    View view;

    private final Activity context;

    private String[] remarks_id,emp_remarks,remarks_datetime;

    WebAddress wa = new WebAddress();
    String img_url = wa.WEB_URL;

    private final Ad_Remarks_List.OnItemClickListener listener;

    /**
     * These two strings are the only action values this adapter sends, and callers must compare
     * them exactly.
     */
    public interface OnItemClickListener {

        void onItemClick(int position, String action);
        void onItemLongPress(int position);
    }

    public Ad_Remarks_List(Activity context, String[] remarks_id, String[] emp_remarks, String[] remarks_datetime, OnItemClickListener listener) {

        this.context = context;
        this.remarks_id = remarks_id;
        this.emp_remarks = emp_remarks;
        this.remarks_datetime = remarks_datetime;
        this.listener = listener;
    }

    @Override
    public Ad_Remarks_List.HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_remarks_list, parent, false);
        return new Ad_Remarks_List.HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(Ad_Remarks_List.HorizontalViewHolder holder, final int position) {

    // If either array is too short or an entry fails to bind, the exception is caught here. The
    // row then keeps the text a recycled holder last had, while both listeners below are still
    // attached.
    try {
        holder.txt_remarks.setText(emp_remarks[position]);
        holder.txt_remarks_datetime.setText(remarks_datetime[position]);

    }catch (Exception | OutOfMemoryError ignored){
    }
        // The lambda captures this bind's position, so both actions report the index the row had
        // when it was bound.
        holder.btn_delete.setOnClickListener(v -> listener.onItemClick(position,"delete"));

        holder.fl_category.setOnClickListener(v -> {
            listener.onItemClick(position,"view detail");
        });
    }

    @Override
    public int getItemCount() {
        // The length of remarks_id sets the row count even though remarks_id is never shown.
        return remarks_id.length;
    }

    public class HorizontalViewHolder extends RecyclerView.ViewHolder {
        TextView txt_remarks,txt_remarks_datetime;
        Button btn_delete;
        FrameLayout fl_category;

        public HorizontalViewHolder(View itemView) {
            super(itemView);

            txt_remarks = itemView.findViewById(R.id.txt_remarks);
            txt_remarks_datetime = itemView.findViewById(R.id.txt_remarks_datetime);
            btn_delete = itemView.findViewById(R.id.btn_delete);
            fl_category = itemView.findViewById(R.id.fl_category);

        }
    }
}
